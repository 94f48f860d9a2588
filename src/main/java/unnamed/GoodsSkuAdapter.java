package unnamed;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ml.android.module.bean.mall.MallProductItemBean;
import com.ml.group.R;

import java.util.List;

/**
 * The spec chips of a goods (item_goods_sku): the specification text, drawn selected for the
 * chosen one. Used by GoodsSkuDialog and GroupSelectDialog.
 */
public class GoodsSkuAdapter extends BaseQuickAdapter<MallProductItemBean, BaseViewHolder> {

    public GoodsSkuAdapter(@Nullable List<MallProductItemBean> data) {
        super(R.layout.item_goods_sku, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallProductItemBean item) {
        TextView spec = helper.itemView.findViewById(R.id.tv_spec);
        spec.setText(item.getSpecification());
        spec.setSelected(item.isSelect());
    }
}
