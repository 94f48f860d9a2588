package com.rd.basic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment shown full width at the bottom of the screen (or where {@link #setGravity(int)}
 * puts it). Subclasses inflate their layout into {@link #rootView} in onCreateView and use
 * {@link #activity} as their context.
 */
public class BottomDialogFragment extends DialogFragment {
    /** The view subclasses inflate in onCreateView. */
    protected View rootView;
    /** The activity this dialog is attached to. */
    protected Activity activity;
    private int gravity = Gravity.BOTTOM;
    private boolean canceledOnTouchOutside = true;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        applyWindow();
    }

    /** Where the dialog sits on the screen, a {@link Gravity} value; BOTTOM unless set. */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        applyWindow();
    }

    /**
     * Whether a touch outside the dialog or the back key closes it; with false the user must use
     * the dialog's own buttons.
     */
    public void setCanceledOnTouchOutside(boolean cancel) {
        this.canceledOnTouchOutside = cancel;
        setCancelable(cancel);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
    }

    private void applyWindow() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // The layout draws its own background; the window only places it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = gravity;
        window.setAttributes(params);
    }
}
