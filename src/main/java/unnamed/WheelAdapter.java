package unnamed;

/**
 * Feeds a wheel: how many items it has and the item at a position.
 */
public interface WheelAdapter {

    int getItemCount();

    Object getItem(int position);
}
