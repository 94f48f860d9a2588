/*
 * Abstract data-binding base for a layout with a single TextView, which the constructor stores as
 * a public final field for callers to use.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActHotFixBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    protected ActHotFixBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
