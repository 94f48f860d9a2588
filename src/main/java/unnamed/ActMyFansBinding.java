/*
 * Holds thirteen views as public final fields, filled once by the protected constructor after it
 * forwards its first three arguments to ViewDataBinding. ActMyFansBindingImpl supplies the views
 * from act_my_fans by slot. For example, closeImage is iv_back and listView is rv_friend, while
 * leftLayout and rightLayout are rl_best_friend and rl_friend.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.views.NoDoubleClickImageView;

/**
 * Binding base for the profile screen, with a cover image, a list and seven labels.
 */
public abstract class ActMyFansBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  /**
   * Given slot 4, the view with id iv_statistics; the impl's cast fails unless that view is a
   * NoDoubleClickImageView.
   */
  @NonNull
  public final NoDoubleClickImageView coverImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  /**
   * Receives slot 14, tv_empty; the labels after it come from slots 10, 9, 11, 3, 6 and 8, in that
   * order.
   */
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhLabel;

  /**
   * All labels are TextViews passed by position, so swapping two arguments compiles silently and
   * binds the wrong label.
   */
  protected ActMyFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, NoDoubleClickImageView coverImage, RecyclerView listView,
      LinearLayout bottomLayout, RelativeLayout leftLayout, RelativeLayout rightLayout, TextView titleLabel,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel,
      TextView fifthLabel, TextView sixthLabel, TextView seventhLabel) {
    // The impl passes 0 as _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.coverImage = coverImage;
    this.listView = listView;
    this.bottomLayout = bottomLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
  }
}
