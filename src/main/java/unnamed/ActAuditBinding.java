/*
 * Keeps seven views of one layout as public final fields, each set once in the constructor. The
 * ViewDataBinding base receives the component, the root and the local field count.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of act_audit that AuditAct reads. The mapper's impl class passes them in.
 */
public abstract class ActAuditBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvActualAmount;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvServiceCharge;
    @NonNull
    public final TextView tvSingleAmount;

    /**
     * Six parameters share the type TextView, so swapping two of them still compiles but binds the
     * wrong views. ActAuditBindingImpl passes slot 1 as btnConfirm, slot 2 as ivBack and slots 3
     * to 7 in field order, with a local field count of 0.
     */
    protected ActAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnConfirm,
            ImageView ivBack,
            TextView tvActualAmount,
            TextView tvAmount,
            TextView tvFee,
            TextView tvServiceCharge,
            TextView tvSingleAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivBack = ivBack;
        this.tvActualAmount = tvActualAmount;
        this.tvAmount = tvAmount;
        this.tvFee = tvFee;
        this.tvServiceCharge = tvServiceCharge;
        this.tvSingleAmount = tvSingleAmount;
    }
}
