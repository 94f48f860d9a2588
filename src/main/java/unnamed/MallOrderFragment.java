/*
 * Shows a paged list of mall orders for one order type, taken from the fragment arguments, and
 * turns taps on row buttons into cancel or confirm-receipt dialogs, payment, refund or detail
 * navigation. Data goes from loadOrders, which fetches page pageNum in pages of 10 through
 * OrderService, into the orders list that the adapter reads; onOrdersLoaded then settles the
 * load-more and refresh indicators. Pull-to-refresh, a successful cancel or receipt confirmation,
 * and a MallOrderRefreshEvent reload from page 1, while the adapter's load-more advances pageNum.
 * The first loadData also registers the fragment with EventBus, and onDestroy unregisters it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ml.android.module.act.MainAct;
import com.ml.android.module.bean.mall.MallOrderBean;
import com.ml.android.module.bean.order.RefundDetailBean;
import com.ml.android.module.bean.user.MallOrderRefreshEvent;
import com.ml.android.module.bean.user.MessageEvent;
import com.ml.android.network.api.OrderService;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.rd.basic.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class MallOrderFragment extends LazyFragment implements BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener, ValueListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Guards loadData so the first fetch and the EventBus registration run once per created view.
     */
    protected boolean requestSent;
    private FragMallOrderBinding binding;
    /**
     * Set after each successful response; loadData skips fetching once it is true.
     */
    private boolean loaded;
    /**
     * One-based page number for the next request.
     */
    private int pageNum = 1;
    private String orderType;
    /**
     * The same list instance is handed to orderAdapter, so it is changed in place and the adapter
     * is then notified.
     */
    private List<MallOrderBean> orders;
    private MallOrderAdapter orderAdapter;

    public static MallOrderFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("order_type", type);
        MallOrderFragment fragment = new MallOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key gives an empty string; with no arguments at all, orderType stays null
            // and is sent as such.
            orderType = getArguments().getString("order_type", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_mall_order, container, false);
        // Both flags are cleared for each new view, so the next loadData fetches again for that
        // view.
        loaded = false;
        requestSent = false;
        initListeners();
        initList();
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        if (!loaded && !requestSent) {
            loadOrders(true);
            requestSent = true;
            // EventBus throws when an already registered subscriber registers again, so the check
            // is needed if loadData passes its guard a second time.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    private void initList() {
        orders = new ArrayList<>();
        orderAdapter = new MallOrderAdapter(orders, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(orderAdapter);
        orderAdapter.setOnLoadMoreListener(this, binding.recyclerView);
        orderAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes orders directly, which works because the adapter shows this same list.
        MallOrderBean order = orders.get(position);
        String orderNum = order.getOrderSn();
        int orderStatus = order.getOrderStatus();
        switch (view.getId()) {
            case R.id.tv_cancel_order:
                showCancelDialog(orderNum);
                break;
            case R.id.tv_check_detail:
                // These statuses open the refund detail page instead of the order detail
                if (orderStatus == 302 || orderStatus == 303 || orderStatus == 202 || orderStatus == 203 || orderStatus == 304 || orderStatus == 305) {
                    RefundDetailBean detailBean = new RefundDetailBean();
                    detailBean.setList(order.getProductList());
                    RoutePostcard postcard = Router.getInstance().build("/factory/refundDetail");
                    // Needs a non-empty product list; the first product's order id stands for the
                    // whole order.
                    postcard.withLong("id", order.getProductList().get(0).getOrderId());
                    postcard.withSerializable("data", detailBean);
                    postcard.navigate();
                } else {
                    RoutePostcard postcard = Router.getInstance().build("/factory/mallGroupDetail");
                    postcard.withLong("id", order.getProductList().get(0).getOrderId());
                    postcard.withString("orderSn", order.getOrderSn());
                    postcard.navigate();
                }
                break;
            case R.id.tv_confirm_pay:
                goToPay(orderNum, orders.get(position).getOrderPrice());
                break;
            case R.id.tv_confirm_package:
                showConfirmReceiptDialog(orderNum);
                break;
            case R.id.tv_refund_order:
                RefundDetailBean detailBean = new RefundDetailBean();
                detailBean.setList(orders.get(position).getProductList());
                navigateToRefund(orders.get(position).getOrderStatus(), orderNum, detailBean);
                break;
        }
    }

    private void navigateToRefund(int orderStatus, String orderSn, RefundDetailBean detailBean) {
        RoutePostcard postcard = Router.getInstance().build("/factory/refundMethod");
        postcard.withString("orderSn", orderSn);
        // Only status 201 maps to state 0, and every other status maps to 1; for example, 201
        // gives 0 and 302 gives 1.
        postcard.withInt("state", orderStatus == 201 ? 0 : 1);
        postcard.withSerializable("data", detailBean);
        postcard.navigate();
    }

    private void onOrdersLoaded(PageData<MallOrderBean> data) {
        orderAdapter.loadMoreComplete();
        // A null page counts as the last one, so load-more is turned off and the end state is
        // shown.
        boolean over = data == null || data.isOver();
        orderAdapter.setEnableLoadMore(!over);
        if (over) {
            orderAdapter.loadMoreEnd(false);
        }
        loaded = true;
        // Stops the pull-to-refresh spinner when this load came from onRefresh.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void showCancelDialog(String orderNum) {
        ConfirmDialogBuilder dialog = ConfirmDialogBuilder.create();
        dialog.setMessage("确认取消订单?");
        dialog.setConfirmText("确认");
        dialog.setCancelText("取消");
        dialog.setOnConfirmListener((customDialogBuilder, paramView) -> cancelOrder(orderNum, customDialogBuilder, paramView));
        dialog.show();
    }

    private boolean cancelOrder(String orderNo, ConfirmDialogBuilder dialog, View paramView) {
        // The request is asynchronous; only the success path is handled, and it reloads from page
        // 1 so the cancelled order's new state shows.
        ApiClient.create(UserService.class).cancelOrder(orderNo)
                .enqueue(new ApiCallback<ApiResponse<Object>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                        ToastUtil.show("订单已取消");
                        pageNum = 1;
                        loadOrders(true);
                    }
                });
        return false;
    }

    private void showConfirmReceiptDialog(String orderNum) {
        ConfirmDialogBuilder dialog = ConfirmDialogBuilder.create();
        dialog.setMessage("确认收货?");
        dialog.setConfirmText("确认");
        dialog.setCancelText("取消");
        dialog.setOnConfirmListener((customDialogBuilder, paramView) -> confirmReceipt(orderNum, customDialogBuilder, paramView));
        dialog.show();
    }

    private boolean confirmReceipt(String orderNum, ConfirmDialogBuilder customDialogBuilder, View paramView) {
        ApiClient.create(UserService.class).receiving(orderNum).enqueue(new ApiCallback<ApiResponse<Object>>() {
            @Override
            public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                ToastUtil.show("确认收货成功!");
                pageNum = 1;
                loadOrders(true);
            }
        });
        return false;
    }

    private void goToPay(String orderNum, double money) {
        RoutePostcard postcard = Router.getInstance().build("/factory/choosePay");
        postcard.withString("orderSn", orderNum);
        // The price goes as text, so 12.5 becomes "12.5".
        postcard.withString("needPayMoney", String.valueOf(money));
        postcard.navigate();
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        loadOrders(true);
    }

    private void initListeners() {
        binding.refreshLayout.setOnRefreshListener(this);
        // Posts a MessageEvent of type 2 before returning to the main activity in the stack, so
        // subscribers see it before this screen goes away.
        binding.appBar.setOnClickListener(v -> {
            MessageEvent event = new MessageEvent();
            event.setType(2);
            EventBus.getDefault().post(event);
            ActivityStack.backTo(MainAct.class.getSimpleName());
        });
    }

    private void loadOrders(boolean isFirst) {
        LoadingHelper.show();
        // A first-page load resets pageNum even after load-more has advanced it, so a refresh
        // always starts over.
        if (isFirst) {
            pageNum = 1;
        }
        ApiClient.create(OrderService.class).getMallOrderList(orderType, pageNum, 10)
                .enqueue(new ApiCallback<ApiResponse<PageData<MallOrderBean>>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<PageData<MallOrderBean>>> call, Response<ApiResponse<PageData<MallOrderBean>>> response) {
                        // A missing or empty first page shows the placeholder image and hides the list.
                        if (response.body() != null && response.body().getData() != null &&
                                response.body().getData().getList() != null && response.body().getData().getList().size() > 0) {
                            binding.image.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            // Only a first-page load clears the list; later pages are appended.
                            if (isFirst) {
                                orders.clear();
                            }
                            orders.addAll(response.body().getData().getList());
                            orderAdapter.notifyDataSetChanged();
                            onOrdersLoaded(response.body().getData());
                        } else {
                            // An empty later page leaves the list visible; only an empty first
                            // page swaps in the placeholder.
                            if (isFirst) {
                                binding.image.setVisibility(View.VISIBLE);
                                binding.recyclerView.setVisibility(View.GONE);
                            }
                            // Passes null when there is no body, which onOrdersLoaded treats as
                            // the end of the data.
                            onOrdersLoaded(response.body() != null ? response.body().getData() : null);
                        }
                    }
                });
    }

    @Override
    public void onUpdate(long aLong, int orderStatus) {
        // Uses the same status split as the detail button. The tapped order (id aLong) supplies the
        // products and order number.
        MallOrderBean order = orders.get(0);
        // Without a match, the first order is used; with several matches, the last one wins. An
        // empty orders list throws at get(0).
        for (MallOrderBean item : orders) {
            if (item.getId() == aLong) {
                order = item;
            }
        }
        if (orderStatus == 302 || orderStatus == 303 || orderStatus == 202 || orderStatus == 203 || orderStatus == 304 || orderStatus == 305) {
            RefundDetailBean detailBean = new RefundDetailBean();
            detailBean.setList(order.getProductList());
            RoutePostcard postcard = Router.getInstance().build("/factory/refundDetail");
            // Sends aLong as the id here, where the detail button sends the first product's order
            // id.
            postcard.withLong("id", aLong);
            postcard.withSerializable("data", detailBean);
            postcard.navigate();
        } else {
            RoutePostcard postcard = Router.getInstance().build("/factory/mallGroupDetail");
            postcard.withLong("id", aLong);
            postcard.withString("orderSn", order.getOrderSn());
            postcard.navigate();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, and loadOrders(false) keeps it and appends the
        // results.
        pageNum++;
        loadOrders(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MallOrderRefreshEvent event) {
        // Received on the main thread; only events that ask for a refresh reload from page 1.
        if (event.isRefresh()) {
            loadOrders(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
