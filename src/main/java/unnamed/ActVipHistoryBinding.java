package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of act_vip_history that OpenVipHistoryAct and VipHistory read. The mapper's impl class
 * passes them in.
 */
public abstract class ActVipHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backView;
    @NonNull
    public final RecyclerView recyclerView;

    protected ActVipHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backView,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.recyclerView = recyclerView;
    }
}
