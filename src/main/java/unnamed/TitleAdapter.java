package unnamed;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ml.group.R;

import java.util.List;

/**
 * The category chips of the holiday page (item_activity_title). A tap on a chip goes to the
 * item-child click listener with the chip's position.
 */
public class TitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TitleAdapter(@Nullable List<String> data) {
        super(R.layout.item_activity_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView title = helper.itemView.findViewById(R.id.tv_title);
        title.setText(item);
        helper.addOnClickListener(R.id.tv_title);
    }
}
