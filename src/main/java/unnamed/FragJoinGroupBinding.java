/*
 * Declares the join-group layout's views as final non-null fields, set once in the constructor.
 * FragJoinGroupBindingImpl fills them from its slot array.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hs.views.NoDoubleClickImageView;
import com.youth.banner.Banner;

public abstract class FragJoinGroupBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NoDoubleClickImageView shortcutImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * _localFieldCount goes to ViewDataBinding for observable tracking, and the subclass passes 0.
   * Each view arrives already cast, so this parameter order decides which slot feeds which field.
   */
  protected FragJoinGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView recyclerView, NoDoubleClickImageView shortcutImage,
      NestedScrollView scrollView, SwipeRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.shortcutImage = shortcutImage;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }
}
