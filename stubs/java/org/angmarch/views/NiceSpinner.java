// Stand-in for NiceSpinner (arcadefire), which no registry serves.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A text showing the selected entry of a list (the first one at the start). A tap opens the list
 * in a popup under it; picking an entry shows it and tells the listener.
 */
public class NiceSpinner extends AppCompatTextView {

    private final List<Object> items = new ArrayList<>();
    private OnSpinnerItemSelectedListener listener;
    private ListPopupWindow popup;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> showList());
    }

    /** The entries, shown by their toString(); the first becomes the selected one. */
    public <T> void attachDataSource(List<T> list) {
        items.clear();
        items.addAll(list);
        setText(items.isEmpty() ? "" : String.valueOf(items.get(0)));
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.listener = listener;
    }

    private void showList() {
        if (items.isEmpty()) {
            return;
        }
        popup = new ListPopupWindow(getContext());
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            setText(String.valueOf(items.get(position)));
            popup.dismiss();
            if (listener != null) {
                listener.onItemSelected(this, view, position, id);
            }
        });
        popup.show();
    }
}
