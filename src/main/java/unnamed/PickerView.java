/*
 * Shows up to three linked wheel columns in a bottom dialog and reports the chosen positions on
 * submit. The constructor builds the dialog, title bar and all three NumberPickers once from the
 * builder's settings, and setPicker then stores the option lists and fills the columns from left
 * to right. Each column's items are picked by the current values of the columns to its left, so a
 * change in one column refills every column after it through fillSecond and fillThird. A hidden
 * column reports position 0.
 */
package unnamed;

import android.app.Dialog;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ml.android.module.bean.mine.address.BaseAddress;

import java.util.Collections;
import java.util.List;

/**
 * An options picker built by {@link PickerBuilder}: a bottom dialog with a title bar (cancel,
 * title, submit) over one to three wheel columns. Linked columns follow the one to their left: the
 * second column shows options2[first], the third options3[first][second]. An item shows its name
 * (a region) or its text.
 */
public class PickerView {
    private final PickerBuilder builder;
    private final Dialog dialog;
    /**
     * All three wheels exist from the start and setPicker only hides the second and third, so a
     * column's index in this array never changes.
     */
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<?> options1 = Collections.emptyList();
    /**
     * Null means the second column is hidden, and fillSecond then returns at once; the same holds
     * for options3 and fillThird.
     */
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;

    PickerView(PickerBuilder builder) {
        this.builder = builder;
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);

        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(builder.bgColor);

        LinearLayout bar = new LinearLayout(builder.context);
        bar.setBackgroundColor(builder.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(builder.cancelText, builder.cancelColor);
        // Cancel only closes the dialog, and the listener is not told.
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView title = new TextView(builder.context);
        title.setText(builder.titleText);
        title.setTextColor(builder.titleColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = button(builder.submitText, builder.submitColor);
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            // The wheels keep their values after the dismiss, so reading them here still gives the
            // chosen positions.
            builder.listener.onOptionsSelect(position(0), position(1), position(2), v);
        });
        bar.addView(cancel);
        // Zero width with weight 1 lets the title take all the space between the two buttons,
        // which keeps the buttons at the two ends.
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout columns = new LinearLayout(builder.context);
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = new NumberPicker(builder.context);
            // Keeps focus off the picker's built-in text field, so a tap cannot open the soft
            // keyboard to type a value.
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // Without wrapping, scrolling stops at the first and last item instead of cycling
            // round.
            wheel.setWrapSelectorWheel(false);
            // NumberPicker.setTextSize exists only from API 29; on older devices the wheels keep
            // their default text size.
            if (Build.VERSION.SDK_INT >= 29) {
                // Converts sp to pixels, e.g. 15 sp at a scaled density of 2 gives 30 px.
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                        builder.context.getResources().getDisplayMetrics()));
            }
            columns.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
        // A new first-column value refills the second column at item 0, and that refill in turn
        // refills the third column.
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond(0));
        // A new second-column value refills only the third column, at item 0.
        wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> fillThird(0));
        root.addView(columns);
        dialog.setContentView(root);
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(builder.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.subCalSize);
        // Gives 15 dp in pixels on all four sides, e.g. 45 px at density 3; the cast drops any
        // fraction.
        int pad = (int) (15 * builder.context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** One column of items. */
    public void setItems(List<?> items) {
        setPicker(items, null, null);
    }

    /** Linked columns: options2 and options3 may be null for fewer columns. */
    public void setPicker(List<?> options1, List<? extends List<?>> options2,
                          List<? extends List<? extends List<?>>> options3) {
        // A null first list is treated as empty, which fill shows as one blank, disabled item.
        this.options1 = options1 == null ? Collections.emptyList() : options1;
        this.options2 = options2;
        this.options3 = options3;
        // Visibility is set before filling because position() reads a column's value only while it
        // is visible.
        wheels[1].setVisibility(options2 == null ? NumberPicker.GONE : NumberPicker.VISIBLE);
        wheels[2].setVisibility(options3 == null ? NumberPicker.GONE : NumberPicker.VISIBLE);
        // A stored first position past the end of the list falls back to 0, e.g. 7 with five
        // items.
        int first = builder.selectedPosition < this.options1.size() ? builder.selectedPosition : 0;
        fill(wheels[0], this.options1, first);
        // Must come after the first fill, since fillSecond reads the first column's value to pick
        // its list.
        fillSecond(0);
    }

    /**
     * position is the item to select in the second column, and its list is options2 at the first
     * column's current value.
     */
    private void fillSecond(int position) {
        if (options2 == null) {
            return;
        }
        fill(wheels[1], at(options2, position(0)), position);
        fillThird(0);
    }

    private void fillThird(int position) {
        if (options3 == null) {
            return;
        }
        // The third column's list is options3 at the first column's value, then at the second
        // column's; with the second column hidden, position(1) gives 0, so the first inner list is
        // used.
        List<? extends List<?>> byCity = at(options3, position(0));
        fill(wheels[2], at(byCity, position(1)), position);
    }

    private static <T> List<? extends T> at(List<? extends List<? extends T>> lists, int index) {
        // Returns an empty list for a null outer list, an index out of range or a null entry, so
        // fill never receives null.
        if (lists == null || index < 0 || index >= lists.size() || lists.get(index) == null) {
            return Collections.emptyList();
        }
        return lists.get(index);
    }

    private static void fill(NumberPicker wheel, List<?> items, int position) {
        // Makes one label per item, but at least one: an empty list still gets a single blank
        // label, because the range 0..0 needs a value. For example, three items give labels 0..2
        // and a max of 2.
        String[] labels = new String[Math.max(items.size(), 1)];
        // This blank label only shows when items is empty; otherwise the loop overwrites it.
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            // A region shows its name and any other item its String.valueOf text, so a null item
            // shows as "null".
            labels[i] = item instanceof BaseAddress ? ((BaseAddress) item).getName() : String.valueOf(item);
        }
        // The old labels are dropped before the range changes, so they never have to match the new
        // range, e.g. two old labels against a new max of 4.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        // Clamps the selection to the last label, e.g. position 5 with three labels selects 2.
        wheel.setValue(Math.min(position, labels.length - 1));
        wheel.setEnabled(!items.isEmpty());
    }

    private int position(int column) {
        NumberPicker wheel = wheels[column];
        // A hidden column reports 0, whatever value it last held.
        return wheel.getVisibility() == NumberPicker.VISIBLE ? wheel.getValue() : 0;
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // Layout and gravity are set after show(), giving a full-width window at the bottom of
            // the screen; if getWindow returns null the default layout stays.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
