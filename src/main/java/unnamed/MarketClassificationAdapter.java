/*
 * Shows one row per market category, with the category name and a two-column grid of its goods.
 * Tapping a goods item reports that item's id through the TimeListener given to the constructor.
 * For each row, convert builds a ClassificationItemHelper with the holder, the bean and the
 * adapter position and calls bind, and renderContent fills the views, building a new nested
 * adapter each time.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ml.android.module.bean.mall.MallGoodsBean;
import com.ml.android.module.bean.market.MarketClassificationBean;
import com.ml.group.R;

import java.util.List;

public class MarketClassificationAdapter extends BaseQuickAdapter<MarketClassificationBean, BaseViewHolder> {
    private TimeListener callback;


    public MarketClassificationAdapter(@Nullable List<MarketClassificationBean> data,TimeListener callback) {
        super(R.layout.item_year_first, data);
        this.callback = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketClassificationBean item) {
        ClassificationItemHelper classificationItemHelper = new ClassificationItemHelper(helper, item, helper.getAdapterPosition());
        // Marks the holder as not recyclable, so a row's nested grid is not handed to another
        // category's row.
        helper.setIsRecyclable(false);
        classificationItemHelper.bind();
    }

    class ClassificationItemHelper extends AbstractItemHolder<MarketClassificationBean> {

        public ClassificationItemHelper(BaseViewHolder holder, MarketClassificationBean detail, Integer integer) {
            super(holder, detail, integer);
        }

        /**
         * Holds nothing that needs releasing, so the method is left empty.
         */
        @Override
        protected void releaseContent() {

        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void renderContent() {
            View view = holder.itemView;
            TextView tv_name = view.findViewById(R.id.tv_name);
            tv_name.setText(itemBean.getName());
            RecyclerView recycler_view = view.findViewById(R.id.recyclerView);
            // A new grid layout manager and adapter are created on every render instead of reusing
            // the previous ones.
            recycler_view.setLayoutManager(new GridLayoutManager(mContext,2));
            recycler_view.addItemDecoration(new GridSpacingDecoration(35,15, 14));
            MallGoodsAdapter adapter = new MallGoodsAdapter(itemBean.getGoodsList());
            adapter.setOnItemClickListener((adapter1, view1, position) -> {
                // Position indexes the category's goods list, the same list the nested adapter was
                // built with.
                MallGoodsBean goodsBean = itemBean.getGoodsList().get(position);
                callback.onTime(goodsBean.getId());
            });
            recycler_view.setAdapter(adapter);
        }
    }
}
