/*
 * Base binding for a layout with an icon and a label, holding both views as public final fields
 * that a subclass sets once through this constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActPaySuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    protected ActPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }


}
