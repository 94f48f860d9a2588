/*
 * Holds eight views of the new-year home layout as final fields, set once by the constructor from
 * positional arguments that FragHomeNewYearBindingImpl casts out of its bindings array. The root
 * arrives as refreshLayout. Field names and parameter names differ, so the assignment lines alone
 * decide which view each field gets.
 */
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

public abstract class FragHomeNewYearBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  // The views HomeNewYearFragment reads, under its names (the parameters below are positional).
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Receives rv_area, slot 5, passed as bannerIndicator.
   */
  @NonNull
  public final RecyclerView areaChips;

  /**
   * Receives banner, slot 3.
   */
  @NonNull
  public final Banner banner;

  /**
   * Receives rv_product, slot 7, passed as actionCarousel.
   */
  @NonNull
  public final RecyclerView productList;

  /**
   * Receives iv_activity, slot 6, passed as avatar.
   */
  @NonNull
  public final ShapeableImageView activityImage;

  /**
   * Receives tv_notice, slot 4.
   */
  @NonNull
  public final TextBannerView announcementView;

  /**
   * Receives tv_search, slot 2, passed as pageTitle.
   */
  @NonNull
  public final TextView searchButton;

  /**
   * The parameter order differs from the field order. A new view needs a parameter in the
   * subclass's call order and an assignment below.
   */
  protected FragHomeNewYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RecyclerView bannerIndicator, Banner bannerView,
      RecyclerView actionCarousel, ShapeableImageView avatar, SwipeRefreshLayout refreshLayout,
      TextBannerView textBanner, TextView pageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.appBar = appbar;
    this.areaChips = bannerIndicator;
    this.banner = bannerView;
    this.productList = actionCarousel;
    this.activityImage = avatar;
    this.announcementView = textBanner;
    this.searchButton = pageTitle;
  }
}
