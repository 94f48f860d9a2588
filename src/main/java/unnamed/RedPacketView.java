package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ml.group.R;

/**
 * Drives the red packet of dialog_red_packet: a tap on 開 spins the button once and reports the
 * spin's start and end to the listener; setAmount then shows the amount in place of the button;
 * the close button reports onClose.
 */
public class RedPacketView {
    private static final long SPIN_MILLIS = 800;

    private final Activity activity;
    private final TextView openButton;
    private final View amountLayout;
    private final TextView amountText;
    private RedPacketAnimationListener animationListener;
    private boolean opening;

    public RedPacketView(Activity activity, View root) {
        this.activity = activity;
        openButton = root.findViewById(R.id.tv_open);
        amountLayout = root.findViewById(R.id.ll_amount);
        amountText = root.findViewById(R.id.tv_amount);
        openButton.setOnClickListener(v -> open());
        root.findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (animationListener != null) {
                animationListener.onClose();
            }
        });
    }

    public void setAnimationListener(RedPacketAnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    /** Shows the opened packet's amount (in yuan) in place of the open button. */
    public void setAmount(String amount) {
        if (activity.isFinishing()) {
            return;
        }
        amountText.setText(amount);
        openButton.setVisibility(View.GONE);
        amountLayout.setVisibility(View.VISIBLE);
    }

    private void open() {
        if (opening) {
            return;
        }
        opening = true;
        ObjectAnimator spin = ObjectAnimator.ofFloat(openButton, "rotationY", 0f, 360f);
        spin.setDuration(SPIN_MILLIS);
        spin.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (animationListener != null) {
                    animationListener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animationListener != null) {
                    animationListener.onAnimationEnd();
                }
            }
        });
        spin.start();
    }
}
