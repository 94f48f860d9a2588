/*
 * Bottom sheet that lets the user pick one variant of a goods item and then go to order
 * confirmation for it. It reads the goods bean from the "data" argument and an int status from
 * "type". It closes itself if the goods are missing, the variant list is empty or the type is 0.
 * onViewCreated shows the preselected or first variant's image, price and stock, and fills a
 * three-column grid; taps on the grid move the selection. The chosen id lives in productId, which
 * the confirm button sends as "id" to the order route.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.hs.views.NoDoubleClickTextView;
import com.ml.android.module.bean.mall.MallGoodsBean;
import com.ml.android.module.bean.mall.MallProductItemBean;
import com.ml.group.R;
import com.rd.basic.BottomDialogFragment;

import java.util.List;

/**
 * 底部弹窗
 */
public class GroupSelectDialog extends BottomDialogFragment {

    /**
     * Set this before the view is created, or the listener misses the callback for the default
     * first-item selection; after that it only hears taps.
     */
    public void setSelectionListener(OnProductSelectListener listener) {
        selectionListener = listener;
    }

    private OnProductSelectListener selectionListener;
    private ShapeableImageView productImage;

    private TextView priceText;

    private ImageView closeButton;

    private RecyclerView recyclerView;

    private NoDoubleClickTextView addButton;

    private TextView stockText;

    /**
     * Id of the variant shown as selected. It stays 0 until onViewCreated picks one, and it is the
     * id the confirm button submits.
     */
    private long productId;

    /**
     * Returns null when there are no arguments or no "data" entry; the cast expects the stored
     * value to be a MallGoodsBean.
     */
    private MallGoodsBean getGoods(){
        Bundle arguments = getArguments();
        if (arguments == null) {
            return null;
        }
        return (MallGoodsBean) arguments.getSerializable("data");
    }

    /**
     * Returns 0 both when there are no arguments and when "type" is absent, since Bundle.getInt
     * defaults to 0; onViewCreated dismisses on 0.
     */
    private int getPurchaseType(){
        Bundle arguments = getArguments();
        if (arguments == null) {
            return 0;
        }
        return arguments.getInt("type");
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept in rootView because onViewCreated finds every child view
        // through that field rather than through its own view parameter.
        rootView = inflater.inflate(R.layout.dialog_group_select,container,false);
        return rootView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MallGoodsBean goods = getGoods();
        // Each guard dismisses and returns before any view lookup, so none of the view fields is
        // assigned on these paths.
        if (goods==null) {
            dismiss();
            return;
        }
        List<MallProductItemBean> data = goods.getProducts();
        if (data == null || data.isEmpty()) {
            dismiss();
            return;
        }
        int type = getPurchaseType();
        if (type==0) {
            dismiss();
            return;
        }
        productImage = rootView.findViewById(R.id.iv_img);
        priceText =  rootView.findViewById(R.id.tv_real_price);
        closeButton = rootView.findViewById(R.id.iv_close);
        recyclerView =  rootView.findViewById(R.id.recycler);
        addButton = rootView.findViewById(R.id.btn_add);
        stockText =  rootView.findViewById(R.id.tv_stock);

        closeButton.setOnClickListener(this::onCloseClick);
        // Only types 1 to 4 change the button, and only type 1 leaves it enabled; types 2 to 4
        // disable it and say why. Any other nonzero type keeps the layout's default button.
        switch (type) {
            case 1:
                addButton.setEnabled(true);
                addButton.setTextColor(getResources().getColor(R.color.white));;
                addButton.setText("立即预约");
                break;
            case 2:
                addButton.setEnabled(false);
                addButton.setTextColor(getResources().getColor(R.color.color_333333));;
                addButton.setText("当前类目存在拼团订单");
                break;
            case 3:
                addButton.setEnabled(false);
                addButton.setTextColor(getResources().getColor(R.color.color_333333));
                addButton.setText("预约次数已用完");
                break;
            case 4:
                addButton.setEnabled(false);
                addButton.setTextColor(getResources().getColor(R.color.color_333333));
                addButton.setText("当前时间不可预约");
                break;
        }

        // Shows the first variant at once; the loop or the fallback below may overwrite these
        // values.
        ImageLoader.loadPicture(activity, data.get(0).getUrl(), productImage);
        stockText.setText("库存: " + data.get(0).getNumber());
        boolean firstCheck = true;
        // 默认选中第一个 如果有选中的就选中那个
        for (int i = 0; i < data.size(); i++) {
            // Null items are skipped. If several items are flagged, the last flagged one decides
            // the displayed image, price, stock and productId, because each match overwrites the
            // previous one. No listener call is made for a preselected item.
            if (data.get(i)!=null ) {
                if (data.get(i).isSelect()) {
                    data.get(i).setSelect(true);
                    productId = data.get(i).getId();
                    priceText.setText(data.get(i).getPrice()+"");
                    ImageLoader.loadPicture(activity, data.get(i).getUrl(), productImage);
                    stockText.setText("库存: " + data.get(i).getNumber());
                    firstCheck = false;
                }
            }
        }
        // Only reached when nothing was flagged: item 0 is selected and reported to the listener.
        // Unlike the loop, this step needs item 0 to be non-null.
        if (firstCheck) {
            data.get(0).setSelect(true);
            productId = data.get(0).getId();
            priceText.setText(data.get(0).getPrice()+"");
            ImageLoader.loadPicture(activity, data.get(0).getUrl(), productImage);
            stockText.setText("库存: " + data.get(0).getNumber());
            if (selectionListener!=null) {
                selectionListener.onProductSelected(data.get(0).getId(),data.get(0).getSpecification());
            }
        }
        GoodsSkuAdapter adapter = new GoodsSkuAdapter(data);
        // Lays out the variants three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.setAdapter(adapter);

        // Passes the shared data list and the typed adapter to the handler, so selection flags are
        // changed on the same list the adapter draws.
        adapter.setOnItemClickListener((baseQuickAdapter, view1, i) -> {
            onProductItemClick(data,adapter,baseQuickAdapter,view1,i);

        });

        addButton.setOnClickListener(this::onConfirmClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Tapping the variant that is already selected does nothing. Otherwise the image, stock, price
     * and productId are updated and the listener is told. All flags are then cleared and only item
     * i is set, and a full redraw removes the old highlight. Example: with item 1 selected,
     * tapping item 2 clears items 0, 1 and 2, then sets 2.
     */
    private void onProductItemClick(List<MallProductItemBean> data, GoodsSkuAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (data.get(i).isSelect()) {
            return;
        }
        ImageLoader.loadPicture(activity, data.get(i).getUrl(), productImage);
        stockText.setText("库存: " + data.get(i).getNumber());
        priceText.setText(data.get(i).getPrice()+"");
        productId = data.get(i).getId();
        if (selectionListener!=null) {
            selectionListener.onProductSelected(data.get(i).getId(),data.get(i).getSpecification());
        }
        for (MallProductItemBean goods1 : data) {
            goods1.setSelect(false);
        }
        data.get(i).setSelect(true);
        adapter.notifyDataSetChanged();
    }


    /**
     * Opens order confirmation for quantity 1 of productId, with shopCart false and collageType
     * true. The dialog is dismissed in onArrival rather than right away, so it stays up until
     * navigation reaches the target.
     */
    private void onConfirmClick(View view) {
        RoutePostcard postcard = Router.getInstance().build("/factory/confirmOrder");
        postcard.withBoolean("shopCart",false);
        postcard.withBoolean("collageType",true);
        postcard.withLong("id",productId);
        postcard.withInt("NUM",1);
        postcard.navigation(activity,new AbstractRouteCallback() {
            @Override
            public void onArrival(RoutePostcard arrivedPostcard) {
                dismiss();
            }
        });
    }
}
