/*
 * Holds the views of the settings screen as public final fields, filled once through the protected
 * constructor from views a subclass has looked up and cast. Field names do not follow the layout
 * ids: the subclass's argument order decides which view each field holds. The avatar is a Material
 * ShapeableImageView.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  /**
   * Receives the tv_logout view, which is slot 21 in the impl.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * rowOne through rowTen take views in argument order, not id order: rowOne gets rl_terms, rowTwo
   * gets rl_ali_pay and rowTen gets rl_personal.
   */
  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final RelativeLayout rowThree;

  @NonNull
  public final RelativeLayout rowFour;

  @NonNull
  public final RelativeLayout rowFive;

  @NonNull
  public final RelativeLayout rowSix;

  @NonNull
  public final RelativeLayout rowSeven;

  @NonNull
  public final RelativeLayout rowEight;

  @NonNull
  public final RelativeLayout rowNine;

  @NonNull
  public final RelativeLayout rowTen;

  /**
   * Gets tv_cache_size from the impl; valueText gets tv_clear_cache.
   */
  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  /**
   * Receives tv_version, slot 16 in the impl.
   */
  @NonNull
  public final TextView hintText;

  /**
   * Views are matched only by position. Reordering these parameters without changing the
   * subclass's call moves later fields onto other views, and with adjacent parameters of the same
   * type the compiler will not catch it.
   */
  protected ActSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, TextView titleText, ShapeableImageView avatar, ImageView vipIcon,
      RelativeLayout rowOne, RelativeLayout rowTwo, RelativeLayout rowThree, RelativeLayout rowFour,
      RelativeLayout rowFiveSpace, RelativeLayout rowFive, RelativeLayout rowSix,
      RelativeLayout rowSeven, RelativeLayout rowEight, RelativeLayout rowNine,
      RelativeLayout rowTen, TextView labelText, TextView valueHeading, TextView valueText,
      TextView priceText, TextView statusText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.avatar = avatar;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.rowTen = rowTen;
    this.labelText = labelText;
    this.valueText = valueText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.hintText = hintText;
  }
}
