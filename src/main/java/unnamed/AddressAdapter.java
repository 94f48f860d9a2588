/*
 * Binds each AddressDetailBean to an item_address row. convert wraps the row and the bean in an
 * AddressHolder, which defines how the texts and the default checkbox are filled and which four
 * child views are registered for clicks.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ml.android.module.bean.mine.address.AddressDetailBean;
import com.ml.group.R;

import java.util.List;

/**
 * The address book's rows: name, phone, full address and the default box; taps on the row, the
 * default box, edit and delete go to the screen's item-child listener.
 */
public class AddressAdapter extends BaseQuickAdapter<AddressDetailBean, BaseViewHolder> {
    public AddressAdapter(@Nullable List<AddressDetailBean> data) {
        super(R.layout.item_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressDetailBean item) {
        // A new holder is made on each bind, so nothing carries over between rows. The position
        // may be RecyclerView.NO_POSITION if the row has left the adapter.
        new AddressHolder(helper, item, helper.getAdapterPosition()).bind();
    }

    class AddressHolder extends AbstractItemHolder<AddressDetailBean> {
        AddressHolder(BaseViewHolder holder, AddressDetailBean item, Integer position) {
            super(holder, item, position);
        }

        @Override
        protected void fillViews() {
            ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(item.getName());
            ((TextView) holder.itemView.findViewById(R.id.tv_tel)).setText(item.getTel());
            ((TextView) holder.itemView.findViewById(R.id.tv_address)).setText(text(item.getProvinceName())
                    + text(item.getCityName()) + text(item.getCountyName()) + text(item.getAddressDetail()));
            ((CheckBox) holder.itemView.findViewById(R.id.cb_default)).setChecked(item.isDefault());
        }

        @Override
        protected void addClickListeners() {
            holder.addOnClickListener(R.id.rl_item, R.id.ll_cb, R.id.tv_edit, R.id.tv_delete);
        }

        /**
         * Null parts become empty strings. An address with no county, for example, reads as
         * province, city and detail instead of containing "null".
         */
        private String text(String s) {
            return s == null ? "" : s;
        }
    }
}
