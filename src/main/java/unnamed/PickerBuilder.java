package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Sets up an options picker (one to three linked wheel columns in a bottom dialog with cancel and
 * submit) and builds it; the listener gets the submitted column positions.
 */
public class PickerBuilder {

    /** Told the selected position of each column (0 for a column that is not shown). */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    final Context context;
    final OnOptionsSelectListener listener;
    String submitText = "确定";
    String cancelText = "取消";
    String titleText = "";
    int subCalSize = 14;
    int titleSize = 16;
    int contentTextSize = 15;
    int titleColor = Color.BLACK;
    int submitColor = Color.BLUE;
    int cancelColor = Color.BLUE;
    int bgColor = Color.WHITE;
    int titleBgColor = Color.WHITE;
    boolean outSideCancelable = true;
    int selectedPosition;

    public PickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public PickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    public PickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public PickerBuilder setTitleText(String text) {
        titleText = text;
        return this;
    }

    /** Text size (sp) of the cancel and submit buttons. */
    public PickerBuilder setSubCalSize(int size) {
        subCalSize = size;
        return this;
    }

    public PickerBuilder setTitleSize(int size) {
        titleSize = size;
        return this;
    }

    public PickerBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public PickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    /** The submit button's colour (same as {@link #setSubmitColor}). */
    public PickerBuilder setConfirmColor(int color) {
        return setSubmitColor(color);
    }

    public PickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public PickerBuilder setBgColor(int color) {
        bgColor = color;
        return this;
    }

    public PickerBuilder setTitleBgColor(int color) {
        titleBgColor = color;
        return this;
    }

    /** Text size (sp) of the wheel items. */
    public PickerBuilder setContentTextSize(int size) {
        contentTextSize = size;
        return this;
    }

    /** Whether a touch outside the picker closes it. */
    public PickerBuilder setOutSideCancelable(boolean cancelable) {
        outSideCancelable = cancelable;
        return this;
    }

    /** The first column's position when the picker opens. */
    public PickerBuilder setSelectedPosition(int position) {
        selectedPosition = position;
        return this;
    }

    public PickerView build() {
        return new PickerView(this);
    }
}
