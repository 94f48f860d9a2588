/*
 * Keeps views of one screen in public final fields, so callers read them without lookups. A
 * subclass finds each view in the inflated tree and passes the whole set in one constructor call,
 * in the constructor's fixed parameter order. The constructor forwards the component, root and
 * local field count to ViewDataBinding and stores a subset of the view arguments. No field changes
 * after construction, so each field names one view for the binding's whole life.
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

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding base for the home screen. All views are passed in by the subclass and kept in final
 * fields.
 */
public abstract class ActGroupOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView avatarView;

  /**
   * Typed as ShapeableImageView, so the subclass must cast that slot's view to this Material type;
   * a plain ImageView there fails the cast while the binding is built.
   */
  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final ImageView cameraButton;

  @NonNull
  public final ImageView closeButton;

  /**
   * Takes the first of the two LinearLayout arguments, the one passed right after closeButton.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Takes the first of the three RelativeLayout arguments, the one passed right after rightText.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView bottomText;

  /**
   * Filled from the tagText parameter, not from a parameter of its own name, so the view a caller
   * passes as tagText is read here.
   */
  @NonNull
  public final TextView specificationText;

  /**
   * Parameters are positional and many neighbours share the TextView type. A reordered argument
   * list still compiles but puts the wrong view in a field. Keep this order in step with the
   * subclass call.
   */
  protected ActGroupOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView avatarView, TextView topText, TextView middleText,
      ImageView iconImage, ShapeableImageView shapeImage, ImageView cameraButton, ImageView closeButton,
      LinearLayout contentLayout, LinearLayout innerLayout, TextView leftText, TextView rightText,
      RelativeLayout headerLayout, RelativeLayout topLayout, RelativeLayout bottomLayout, TextView titleText,
      TextView subtitleText, TextView priceText, TextView countText, TextView dateText,
      TextView nameText, TextView addressText, TextView phoneText, TextView descText, TextView statusText,
      TextView timeText, TextView remarkText, TextView noteText, TextView labelText, TextView valueText,
      TextView hintText, TextView tagText, TextView buttonText, TextView linkText, TextView footerText,
      TextView extraText, TextView bottomText) {
    // The base class must be constructed before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order here differs from parameter order; that is harmless because each line
    // copies one named argument.
    this.recyclerView = recyclerView;
    this.avatarView = avatarView;
    this.shapeImage = shapeImage;
    this.cameraButton = cameraButton;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.countText = countText;
    this.dateText = dateText;
    this.nameText = nameText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.descText = descText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.remarkText = remarkText;
    this.noteText = noteText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.buttonText = buttonText;
    this.linkText = linkText;
    this.footerText = footerText;
    this.extraText = extraText;
    this.bottomText = bottomText;
    this.specificationText = tagText;
  }
}
