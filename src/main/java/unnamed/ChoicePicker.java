/*
 * Builds a bottom-anchored dialog in code on the activity that ActivityStack reports as top, with
 * one centred row per choice followed by a grey cancel row. The static show creates and displays
 * the menu at once, so setCancelable and setOnMenuItemClickListener are called afterwards on the
 * returned picker. The listener field is read only when a row is tapped, so setting it after show
 * still takes effect. When there is no top activity, or it is finishing, nothing is shown and
 * dialog stays null, so setCancelable and dismiss then do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's bottom menu over the top activity: one row per choice and a cancel row. A tapped row
 * goes to the menu item listener, which returns true to keep the menu open, false to close it.
 */
public class ChoicePicker {
    public interface OnMenuItemClickListener {
        boolean onClick(ChoicePicker picker, CharSequence text, int position);
    }

    private final CharSequence[] items;
    private OnMenuItemClickListener onMenuItemClickListener;
    private Dialog dialog;

    private ChoicePicker(CharSequence[] items) {
        this.items = items;
    }

    /** Shows a menu of the given choices at the bottom of the top activity. */
    public static ChoicePicker show(CharSequence[] items) {
        ChoicePicker picker = new ChoicePicker(items);
        picker.show();
        return picker;
    }

    /**
     * Acts only on the dialog that show already built; when show found no activity, dialog is null
     * and the call is ignored.
     */
    public ChoicePicker setCancelable(boolean cancelable) {
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
        return this;
    }

    public ChoicePicker setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void show() {
        Activity activity = ActivityStack.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            TextView row = row(activity, items[i], 0xFF333333);
            row.setOnClickListener(v -> {
                // With no listener, any row closes the menu; position is the row's index into
                // items, and the text passed back is items at that index.
                if (onMenuItemClickListener == null || !onMenuItemClickListener.onClick(this, items[position], position)) {
                    dismiss();
                }
            });
            content.addView(row);
        }
        TextView cancel = row(activity, "取消", 0xFF999999);
        cancel.setOnClickListener(v -> dismiss());
        content.addView(cancel);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // The window takes the full width and only the height of its rows, so the menu sits
            // along the bottom edge.
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private static TextView row(Activity activity, CharSequence text, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setGravity(Gravity.CENTER);
        // Converts 14dp to pixels with rounding: at density 2.0, 14 * 2 + 0.5 = 28.5 truncates to
        // 28.
        int padding = (int) (14 * activity.getResources().getDisplayMetrics().density + 0.5f);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
