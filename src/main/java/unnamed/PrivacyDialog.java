/*
 * Centered consent dialog for the service agreement and privacy policy that does not close on an
 * outside tap. Declining ends the process; agreeing stores the "privacy" flag as true in
 * PreferenceCache, notifies the optional callback and dismisses. Two ranges of the description
 * text are clickable and open the web route with a title and a type of 1 or 2.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ml.group.R;
import com.rd.basic.BottomDialogFragment;

public class PrivacyDialog extends BottomDialogFragment {

    private PrivacyCallback callback;

    /**
     * Lets the system recreate the fragment; an instance built this way has no callback.
     */
    public PrivacyDialog() {
    }

    /**
     * The callback may be null; onConfirmClicked only calls it when it is set.
     */
    public PrivacyDialog(PrivacyCallback callback) {
        this.callback = callback;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_privacy, container, false);
        setGravity(Gravity.CENTER);
        return rootView;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //不能取消Dialog
        setCanceledOnTouchOutside(false);
        TextView tv_cancel = rootView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = rootView.findViewById(R.id.tv_confirm);
        TextView tv_des = rootView.findViewById(R.id.tv_des);


        //退出APP
        tv_cancel.setOnClickListener(v -> System.exit(0));
        // Confirm is the only path that records consent; cancel ends the process without writing
        // the flag.
        tv_confirm.setOnClickListener(this::onConfirmClicked);

        // The span offsets below are fixed positions in this literal, so any edit to the text must
        // move them to keep the links on the intended words.
        String text = "请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于:\n为了向你提供即时通讯、内容分享等服务我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权.\n你可阅读《服务协议》和《隐私政策》了解 详细信息。如你同意，请点击“同意”开始接受我们的服务。";
        SpannableString spanncls = new SpannableString(text);
        // Opens the web page with type 1; the same range gets a TextAppearanceSpan further down.
        spanncls.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                RoutePostcard postcard = Router.getInstance().build("/factory/web");
                postcard.withString("title", "服务条款");
                postcard.withInt("type", 1);
                postcard.navigate();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
            }
        }, 113, 119, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanncls.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                RoutePostcard postcard = Router.getInstance().build("/factory/web");
                postcard.withString("title", "隐私政策");
                postcard.withInt("type", 2);
                postcard.navigate();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
            }
        }, 120, 126, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Styles exactly the two clickable ranges so the links stand apart from the body text.
        spanncls.setSpan(new TextAppearanceSpan(activity, R.style.style1), 113, 119, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanncls.setSpan(new TextAppearanceSpan(activity, R.style.style1), 120, 126, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_des.setText(spanncls, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod is what passes taps on to the ClickableSpans; without it the links do
        // not respond.
        tv_des.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void onConfirmClicked(View view) {
        // Written first, so the flag is already set by the time onAgree runs.
        PreferenceCache.getInstance().put("privacy", Boolean.TRUE);
        if (callback != null) {
            callback.onAgree();
        }
        dismiss();
    }
}
