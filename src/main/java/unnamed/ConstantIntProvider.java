/*
 * Supplies the same integer for every position, fixed when the provider is constructed.
 */
package unnamed;

public class ConstantIntProvider implements PositionValueProvider {
    private int value;

    public ConstantIntProvider(int value) {
        this.value = value;
    }

    @Override
    public int getValue(int position) {
        return value;
    }
}
