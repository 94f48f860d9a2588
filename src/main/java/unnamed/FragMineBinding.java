/*
 * Binding with no mapped views and no variables. The constructor only clears the root's plain tag
 * and attaches this binding to the root. The overrides report nothing pending, accept any variable
 * and bind nothing.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of frag_mine, a layout that no screen inflates: the mapper's class for its layout id. */
public class FragMineBinding extends ViewDataBinding {

    public FragMineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean hasPendingBindings() {
        // invalidateAll sets no flag, so nothing can ever be pending.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
