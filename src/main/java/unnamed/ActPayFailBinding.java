/*
 * Stores the two act_pay_fail views that ActPayFailBindingImpl finds, icon from slot 1 and
 * mallOrderButton from slot 2, after forwarding the first three arguments to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of act_pay_fail that PayFailAct reads. The mapper's impl class passes them in.
 */
public abstract class ActPayFailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView mallOrderButton;

    /**
     * Order matters: icon first, then mallOrderButton.
     */
    protected ActPayFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon,
            TextView mallOrderButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.mallOrderButton = mallOrderButton;
    }
}
