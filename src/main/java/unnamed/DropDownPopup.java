package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ml.group.R;

/**
 * Small popup with the balance tip, shown under the view it is anchored to; a tap outside closes
 * it.
 */
public class DropDownPopup extends PopupWindow {

    public DropDownPopup(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_drop_down, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
