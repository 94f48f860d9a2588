package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ml.android.module.bean.home.HomeAreaBean;
import com.ml.group.R;

import java.util.List;

/**
 * The home page's area chips (brand, activity, new, boutique) with item_home_area: an icon chosen
 * by the area's type and its name. A tap on a chip goes to the item-child click listener.
 */
public class AreaChipAdapter extends BaseQuickAdapter<HomeAreaBean, BaseViewHolder> {

    public AreaChipAdapter(@Nullable List<HomeAreaBean> data) {
        super(R.layout.item_home_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeAreaBean item) {
        ImageView icon = helper.itemView.findViewById(R.id.item_area_img);
        TextView name = helper.itemView.findViewById(R.id.tv_area_name);
        icon.setImageResource(iconOf(item.getType()));
        name.setText(item.getAreaName());
        helper.addOnClickListener(R.id.ll_area);
    }

    private static int iconOf(int type) {
        switch (type) {
            case 1:
                return R.drawable.icon_area_brand;
            case 2:
                return R.drawable.icon_area_activity;
            case 3:
                return R.drawable.icon_area_new;
            default:
                return R.drawable.icon_area_boutique;
        }
    }
}
