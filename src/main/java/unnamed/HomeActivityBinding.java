package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;

public abstract class HomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RecyclerView bannerIndicator, Banner bannerView,
      RecyclerView actionCarousel, ShapeableImageView avatar, SwipeRefreshLayout refreshLayout,
      TextBannerView textBanner, TextView pageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }
}
