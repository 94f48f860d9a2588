package unnamed;

/**
 * Gives a value for each position.
 */
public interface PositionValueProvider {

    int getValue(int position);
}
