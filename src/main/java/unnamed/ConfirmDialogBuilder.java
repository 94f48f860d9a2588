/*
 * Collects the title, message, button texts, styles and a listener through chained setters, and
 * builds the dialog in code only when show (or showDialog) runs on the activity ActivityStack
 * reports as top. The title, message and cancel button are added only when their text is
 * non-empty. A builder given just a message therefore shows that message and a single confirm
 * button labelled 确定. Setters take effect at the next show and leave an already shown dialog
 * unchanged. With no live top activity, show does nothing and dismiss stays a no-op.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's confirm dialog over the top activity: a title, a message and cancel / confirm buttons.
 * The confirm listener returns true to keep the dialog open, false to close it.
 */
public class ConfirmDialogBuilder {
    public interface OnConfirmListener {
        boolean onClick(ConfirmDialogBuilder dialog, View view);
    }

    private CharSequence title;
    private CharSequence message;
    private CharSequence confirmText = "确定";
    private CharSequence cancelText;
    /**
     * Passed to the dialog at show time; true lets the back key close it.
     */
    private boolean cancelable = true;
    private TextStyle messageStyle;
    private TextStyle cancelStyle;
    private TextStyle confirmStyle;
    private OnConfirmListener onConfirmListener;
    private Dialog dialog;

    public static ConfirmDialogBuilder newInstance() {
        return new ConfirmDialogBuilder();
    }

    public static ConfirmDialogBuilder create() {
        return newInstance();
    }

    public ConfirmDialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public ConfirmDialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public ConfirmDialogBuilder setContent(CharSequence content) {
        return setMessage(content);
    }

    public ConfirmDialogBuilder setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmDialogBuilder setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public ConfirmDialogBuilder setMessageStyle(TextStyle style) {
        this.messageStyle = style;
        return this;
    }

    public ConfirmDialogBuilder setCancelStyle(TextStyle style) {
        this.cancelStyle = style;
        return this;
    }

    public ConfirmDialogBuilder setConfirmStyle(TextStyle style) {
        this.confirmStyle = style;
        return this;
    }

    public ConfirmDialogBuilder setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
        return this;
    }

    public void showDialog() {
        show();
    }

    public void show() {
        Activity activity = ActivityStack.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(activity, 16);
        // The bottom padding is half of the rest (16dp gives 8dp), and each button's own 8dp
        // padding adds to it.
        content.setPadding(padding, padding, padding, padding / 2);
        if (title != null && title.length() > 0) {
            TextView titleView = text(activity, title, 17, null);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            content.addView(titleView);
        }
        if (message != null && message.length() > 0) {
            content.addView(text(activity, message, 15, messageStyle));
        }
        LinearLayout buttons = new LinearLayout(activity);
        // The buttons line up at the end edge, with cancel before confirm in the order they are
        // added.
        buttons.setGravity(Gravity.END);
        if (cancelText != null && cancelText.length() > 0) {
            TextView cancel = text(activity, cancelText, 15, cancelStyle);
            cancel.setOnClickListener(v -> dismiss());
            buttons.addView(cancel);
        }
        TextView confirm = text(activity, confirmText, 15, confirmStyle);
        confirm.setOnClickListener(v -> {
            // With no listener, confirm just closes the dialog; a listener that returns true keeps
            // it open.
            if (onConfirmListener == null || !onConfirmListener.onClick(this, v)) {
                dismiss();
            }
        });
        buttons.addView(confirm);
        content.addView(buttons);
        // A new Dialog is created on every show and the field keeps only the latest one, so
        // dismiss closes just that one.
        dialog = new Dialog(activity);
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static TextView text(Activity activity, CharSequence text, int sizeSp, TextStyle style) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        int padding = dp(activity, 8);
        view.setPadding(padding, padding, padding, padding);
        // A null style keeps the TextView's defaults; the title is always built with a null style
        // and made bold afterwards.
        if (style != null) {
            style.applyTo(view);
        }
        return view;
    }

    private static int dp(Activity activity, int dp) {
        // Rounds to the nearest pixel: 16dp at density 2.75 is 44 + 0.5 = 44.5, which truncates to
        // 44.
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
