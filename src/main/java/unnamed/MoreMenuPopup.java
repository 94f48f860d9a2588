/*
 * Builds a one-item vertical menu in code and shows it as a PopupWindow. Tapping the item closes
 * the popup, then uses the creating activity as the context for routing to the invite-friend path.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ml.group.R;

/**
 * The friends screen's "more" menu, dropped below its button: invite friends.
 */
public class MoreMenuPopup extends PopupWindow {

    public MoreMenuPopup(Activity activity) {
        super(activity);
        LinearLayout menu = new LinearLayout(activity);
        menu.setOrientation(LinearLayout.VERTICAL);
        TextView invite = new TextView(activity);
        invite.setText("邀请好友");
        invite.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
        invite.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // 12dp converted to pixels with the screen density; at density 3.0 this is 36 px on every
        // side.
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        invite.setPadding(pad, pad, pad, pad);
        invite.setOnClickListener(v -> {
            // Dismissed before navigating, so the popup does not stay over the screen it came
            // from.
            dismiss();
            Router.getInstance().build("/factory/inviteFriend").navigate(activity);
        });
        menu.addView(invite);
        setContentView(menu);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // On older platform versions a PopupWindow needs a background drawable before touches
        // outside it can close it.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.white)));
        setOutsideTouchable(true);
        // Being focusable lets the popup receive key events, so Back closes it before reaching the
        // activity.
        setFocusable(true);
    }
}
