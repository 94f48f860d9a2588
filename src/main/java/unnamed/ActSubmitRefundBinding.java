/*
 * Holds the ten views of the refund form as public final fields, set once by the protected
 * constructor from views a subclass has looked up and cast. The subclass passes them in parameter
 * order, which differs from the slot order of its id table.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of act_submit_refund that SubmitRefundAct reads. The mapper's impl class passes them in.
 */
public abstract class ActSubmitRefundBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final EditText edMobile;
    @NonNull
    public final EditText etComment;
    @NonNull
    public final LinearLayout llReason;
    @NonNull
    public final RecyclerView rvGoods;
    @NonNull
    public final RecyclerView rvPhotos;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvRefundType;
    /**
     * Typed EditText and filled from tv_refund_money, so the layout's view under that id must be
     * an EditText.
     */
    @NonNull
    public final EditText etAmount;

    /**
     * Parameter order is the contract with the subclass: swapping two EditText or two TextView
     * parameters still compiles but binds the wrong views.
     */
    protected ActSubmitRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            TextView tvSubmit,
            EditText edMobile,
            EditText etComment,
            LinearLayout llReason,
            RecyclerView rvGoods,
            RecyclerView rvPhotos,
            TextView tvReason,
            TextView tvRefundType,
            EditText etAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvSubmit = tvSubmit;
        this.edMobile = edMobile;
        this.etComment = etComment;
        this.llReason = llReason;
        this.rvGoods = rvGoods;
        this.rvPhotos = rvPhotos;
        this.tvReason = tvReason;
        this.tvRefundType = tvRefundType;
        this.etAmount = etAmount;
    }
}
