/*
 * Keeps eleven views as public final fields, each set once by the protected constructor after it
 * passes the binding component, root and local field count to ViewDataBinding. A subclass must
 * pass the views in parameter order. Most of them are TextViews, so a swap compiles and binds the
 * wrong view.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for act_personal_info (PersonalAct): the profile rows, the nickname input and the
 * level bar. The impl ActPersonalInfoBindingImpl maps the views.
 */
public abstract class ActPersonalInfoBinding extends ViewDataBinding {
    /**
     * The only editable view here; the other text fields are plain TextViews.
     */
    @NonNull
    public final EditText aliasEdit;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final RelativeLayout avatarLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView closeFriendCountText;

    @NonNull
    public final TextView friendCountText;

    /**
     * Typed ProgressBar, the only field of that class.
     */
    @NonNull
    public final ProgressBar levelProgress;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView saveButton;

    protected ActPersonalInfoBinding(Object bindingComponent, View root, int localFieldCount,
            EditText aliasEdit, ImageView avatarImage, RelativeLayout avatarLayout,
            ImageView backImage, TextView closeFriendCountText, TextView friendCountText,
            ProgressBar levelProgress, TextView levelText, TextView nameText, TextView phoneText,
            TextView saveButton) {
        // Runs before any field is assigned, as Java requires; the fields cannot change
        // afterwards.
        super(bindingComponent, root, localFieldCount);
        this.aliasEdit = aliasEdit;
        this.avatarImage = avatarImage;
        this.avatarLayout = avatarLayout;
        this.backImage = backImage;
        this.closeFriendCountText = closeFriendCountText;
        this.friendCountText = friendCountText;
        this.levelProgress = levelProgress;
        this.levelText = levelText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.saveButton = saveButton;
    }
}
