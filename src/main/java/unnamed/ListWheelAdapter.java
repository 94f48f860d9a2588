/*
 * Serves list items to a wheel. A position outside 0 to size-1 returns an empty string instead of
 * throwing.
 */
package unnamed;

import java.util.List;

/**
 * 列表滚轮适配器
 */
public class ListWheelAdapter<T> implements WheelAdapter {

    /**
     * The list is held by reference, so later changes to it show up in the count.
     */
    private List<T> items;

    public ListWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return "";
    }
}
