/*
 * Read-only edit text that shows one choice from two parallel lists: keys identify options, and
 * values hold the text shown at the same index. setKey, or a pick from the popup picker, stores
 * the current key, and showCurrentValue maps that key to its value text. Clicking builds a picker
 * over the values, caches it in the view's tag and rebuilds it once the value list has been set.
 * Key changes go to ValueChangeListener, and getKey serves two-way binding of the key attribute.
 */
package com.hs.views.textView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;

import java.util.List;

import unnamed.PickerBuilder;
import unnamed.PickerView;
import unnamed.ViewUtils;

/**
 * 单字段选择
 * 默认不可EditText输入，直接点击弹窗选择。
 * 使用{@link #setKey(String)} 绑定一个key,该key对应keyList中的一项，显示valueList中同位置的值。
 */
@InverseBindingMethods({@InverseBindingMethod(attribute = "key", type = SingleSelectorView.class),})
public class SingleSelectorView extends AppCompatEditText {

    private String currentKey;
    private List<String> keys;
    private List<String> values;
    private int buttonColor = Color.BLUE;
    private ValueChangeListener valueChangeListener;
    // Becomes true on the first accepted setKey. Until then, setKey with an unchanged key still
    // runs, and setValue does not set text itself.
    private boolean initialized;
    // Set by setValueList and never cleared here, so after any list update every click rebuilds
    // the picker.
    private boolean valuesSet;

    public SingleSelectorView(Context context) {
        super(context);
        init(context);
    }

    public SingleSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SingleSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    private void init(Context context) {
        // Not being focusable, together with the TYPE_NULL input type set below, keeps the
        // keyboard away, so the click listener is the only way to change the choice.
        setFocusable(false);
        setBackgroundColor(Color.TRANSPARENT);
        setOnClickListener(v -> {
            if (values == null || keys == null) return;
            // Requires at least one value and at least as many keys as values, so every picked
            // index has a key.
            if (values.isEmpty() || keys.size() < values.size()) return;
            ViewUtils.prepare();
            PickerView pvCustomTime = (PickerView) v.getTag();
            // 首次点击或选项列表更新后重新创建选择器
            if (pvCustomTime == null || valuesSet) {
                Activity activity = ViewUtils.getActivity(v);
                // The picker reports the chosen index as its first argument, and setValue turns
                // that index into a key.
                PickerBuilder optionsBuilder = new PickerBuilder(activity, (options1, option2, options3, v1) -> setValue(options1));
                optionsBuilder.setConfirmColor(buttonColor);
                optionsBuilder.setCancelColor(buttonColor);
                // Opens on the current key's index, or 0 when the key is unknown.
                optionsBuilder.setSelectedPosition(getPosition());
                pvCustomTime = optionsBuilder.build();
                pvCustomTime.setItems(values);
                v.setTag(pvCustomTime);
            }
            pvCustomTime.show();
        });
        //屏蔽选择、长按点击事件
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        setLongClickable(false);
        setTextIsSelectable(false);
        setInputType(InputType.TYPE_NULL);
    }

    // Returns the index of the first key equal to currentKey, else 0. With keys [a, b, c], key b
    // gives 1 and key z gives 0, so an unknown key shows the first value.
    private int getPosition() {
        if (keys == null || keys.isEmpty() || TextUtils.isEmpty(currentKey)) {
            return 0;
        }
        int position = 0;
        for (String key : keys) {
            if (key.equals(currentKey)) {
                return position;
            }
            position++;
        }
        return 0;
    }

    private void setValue(int position) {
        if (keys != null && keys.size() > position) {
            setKey(keys.get(position));
        }
        if (values != null && values.size() > position && initialized) {
            // Looks the position up again from the key just stored rather than using position;
            // both give the same index when the key list has no duplicates.
            setText(values.get(getPosition()));
        }
    }

    public String getKey() {
        return currentKey;
    }

    public void setButtonColor(int buttonColor) {
        this.buttonColor = buttonColor;
    }

    public void setKey(String currentKey) {
        // Empty or null keys are ignored, so this method cannot clear the selection.
        if (TextUtils.isEmpty(currentKey)) {
            return;
        }
        if (currentKey.equals(this.currentKey) && initialized) {
            return;
        }
        this.currentKey = currentKey;
        // Every accepted key sets the text. If values are not set yet, the text is set once they
        // arrive, though initialized still becomes true.
        showCurrentValue();
        initialized = true;
        if (valueChangeListener != null) {
            valueChangeListener.onKeyChanged(this, currentKey);
        }
    }

    public void setKeyList(List<String> keys) {
        this.keys = keys;
    }

    private void showCurrentValue() {
        if (TextUtils.isEmpty(currentKey)) {
            return;
        }
        int position = getPosition();
        if (values != null && values.size() > position) {
            setText(values.get(position));
        }
    }

    public void setOnValChanged(ValueChangeListener valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }

    public void setValueList(List<String> values) {
        // Shows the stored key's text right away, covering keys that were set before the values
        // arrived.
        this.values = values;
        valuesSet = true;
        showCurrentValue();
    }

    /**
     * 选项选择事件监听。触发时机：{@link SingleSelectorView#setKey(String)} 中key变化时回调
     */
    public interface ValueChangeListener {
        /**
         * @param selectorView view实例
         * @param value        新选中的key
         */
        void onKeyChanged(SingleSelectorView selectorView, String value);

    }


}
