package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Of all the views passed in, only the pull-to-refresh layout is reachable through this binding.
 */
public abstract class MainPageBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Every argument except refreshLayout and the three base-class values is dropped once
     * construction ends. Exposing another view needs both a field and an assignment here.
     */
    protected MainPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ShapeableImageView avatarImg, ImageView msgIcon, ImageView refundIcon,
                              ImageView historyIcon, ImageView feedbackIcon, ImageView settingIcon,
                              LinearLayout serviceLayout, LinearLayout couponLayout,
                              LinearLayout favLayout, LinearLayout refundLayout,
                              LinearLayout walletLayout, LinearLayout avatarLayout,
                              LinearLayout orderLayout, LinearLayout payLayout,
                              LinearLayout shipLayout, LinearLayout confirmLayout,
                              LinearLayout refundListLayout,
                              SwipeRefreshLayout refreshLayout,
                              RelativeLayout infoLayout, LinearLayout topBarLayout,
                              RelativeLayout orderTypeLayout, RelativeLayout couponPayLayout,
                              RelativeLayout favoriteLayout, RelativeLayout settingLayout,
                              TextView nameText, TextView inviteCodeText, TextView mallCoinText,
                              TextView scoreText, TextView couponCountText, TextView favoriteText,
                              TextView payCountText, TextView deliveredCountText,
                              TextView confirmCountText, TextView refundCountText,
                              TextView serviceText, TextView couponText, TextView feedbackText,
                              TextView refundText, TextView walletText, TextView historyText,
                              TextView settingText, TextView versionText,
                              View divider1, View divider2, View divider3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }


}
