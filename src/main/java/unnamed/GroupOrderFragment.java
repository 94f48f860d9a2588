/*
 * Shows a paged, pull-to-refresh list of group orders of one type, fetched 10 per page from the
 * order service, with row actions for details, receipt confirmation, copying the order number and
 * opening a red packet. Only type "104" also shows a red-packet count, wires the one-tap red
 * packet button and creates a reward video ad. Tapping a row's red packet asks the server whether
 * it may be opened directly; if not, a reward video is loaded, and completing or closing it stores
 * the order id so onResume opens the red-packet dialog. An ad error is logged to the server and
 * the dialog is then shown anyway.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ml.android.common.BaseParams;
import com.ml.android.module.act.MainAct;
import com.ml.android.module.bean.mine.myservice.RedPacketRead;
import com.ml.android.module.bean.order.GetHostPacketBean;
import com.ml.android.module.bean.order.GroupOrderInfo;
import com.ml.android.module.bean.order.RedPacketNumBean;
import com.ml.android.network.api.OrderService;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.rd.basic.LazyFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class GroupOrderFragment extends LazyFragment
        implements BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener, RewardVideoADListener {
    private FragGroupOrderBinding binding;
    private List<GroupOrderInfo> orders;
    private GroupOrderAdapter orderAdapter;
    private String orderType;
    /**
     * One-based page index; reset to 1 for first-page loads and raised by one before each
     * load-more request.
     */
    private int pageNum = 1;
    /**
     * Set once any order response has been handled; together with lazyLoadDone it keeps loadData
     * from fetching twice.
     */
    private boolean dataLoaded;
    protected boolean lazyLoadDone;
    private RewardVideoAD rewardVideoAd;
    /**
     * Set by the ad's complete and close callbacks and cleared when the red-packet dialog is
     * shown, so onResume shows it only while a reward is owed.
     */
    private boolean rewardPending = false;
    private long currentOrderId = 0; // 当前打开的订单id
    private long pendingRewardOrderId; // 应该得到奖励的订单id
    /**
     * VIP users claim red packets in one request, after which the list and the count are reloaded;
     * other users are sent to the VIP page. The empty toast checks the list as it was before that
     * reload.
     */
    private void onRedPacketClick(View view){
        if(BaseParams.IS_VIP){
            ApiClient.create(OrderService.class).onKeyGetRedPackerNew().enqueue(new ApiCallback<ApiResponse<Object>>() {
                @Override
                public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                    if(orders.size() == 0){
                        ToastUtil.show("当前已没有可领取红包");
                    }
                    loadOrders(true);
                    loadRedPacketNum();
                }
            });
        } else{
            Router.getInstance().build("/factory/vip").navigate();
        }
    }
    /**
     * 使用此方法获取实例对象
     *
     * @param orderType 订单类型
     */
    public static GroupOrderFragment newInstance(String orderType) {
        // The type travels in the arguments so it survives fragment re-creation; onCreate reads it
        // back, with "0" as the default.
        Bundle args = new Bundle();
        args.putString("order_type", orderType);
        GroupOrderFragment fragment = new GroupOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderType = getArguments().getString("order_type", "0");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The list, adapter and listeners are rebuilt each time the view is created and both load
        // flags reset, so a re-created view fetches its first page again.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_group_order, container, false);
        dataLoaded = false;
        lazyLoadDone = false;
        initListeners();
        initRecyclerView();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // 懒加载
    @Override
    protected void loadData() {
        // Runs at most once per view, since lazyLoadDone is set right after the requests are
        // queued and later visibility callbacks find it true.
        if (!dataLoaded && !lazyLoadDone) {
            loadOrders(true);
            if (orderType.equals("104")) {
                loadRedPacketNum();
            }
            lazyLoadDone = true;
        }
    }

    /**
     * Load-more stays on only when a page came back and isOver says more remain; a null page turns
     * it off. Any running refresh spinner is stopped as well.
     */
    private void onLoadFinished(PageData<GroupOrderInfo> pageData) {
        orderAdapter.loadMoreComplete();
        orderAdapter.setEnableLoadMore(pageData != null && !pageData.isOver());
        dataLoaded = true;
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * isFirstPage resets pageNum and makes a non-empty result replace the rows instead of
     * appending. For example, after two load-mores pageNum is 3; a refresh sets it to 1, and the
     * next load-more asks for page 2.
     */
    private void loadOrders(boolean isFirstPage) {
        if (isFirstPage) {
            pageNum = 1;
        }

        ApiClient.create(OrderService.class)
                .getCollageOrderList(orderType, pageNum, 10)
                .enqueue(new ApiCallback<ApiResponse<PageData<GroupOrderInfo>>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<PageData<GroupOrderInfo>>> call, Response<ApiResponse<PageData<GroupOrderInfo>>> response) {
                        // Only a non-empty list changes the rows. An empty first page shows the
                        // empty view, while an empty later page keeps the current rows and only
                        // ends loading.
                        if (response.body() != null && response.body().getData() != null && response.body().getData().getList() != null && response.body().getData().getList().size() > 0) {

                            binding.emptyView.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            List<GroupOrderInfo> collageOrderLists = response.body().getData().getList();
                            if (isFirstPage) {//如果是加载的第一页数据，先清空列表
                                orders.clear();
                            }
                            orders.addAll(collageOrderLists);

                            orderAdapter.notifyDataSetChanged();
                            onLoadFinished(response.body().getData());
                        } else {
                            if (isFirstPage) {
                                binding.emptyView.setVisibility(View.VISIBLE);
                                binding.recyclerView.setVisibility(View.GONE);
                            }
                            onLoadFinished(response.body().getData());
                        }
                    }
                });
    }

    private void loadRedPacketNum() {
        ApiClient.create(OrderService.class).getRedPacketNum().enqueue(new ApiCallback<ApiResponse<RedPacketNumBean>>() {
            @Override
            public void onSuccess(Call<ApiResponse<RedPacketNumBean>> call, Response<ApiResponse<RedPacketNumBean>> response) {
               // Without data the count layout keeps whatever visibility it already had.
               if(response.body().getData() != null){
                   binding.redPacketNumText.setText(response.body().getData().getContent());
                   binding.redPacketLayout.setVisibility(View.VISIBLE);
               }
            }
        });
    }

    private void initRecyclerView() {
        orders = new ArrayList<>();
        // The adapter holds the same list object that loadOrders clears and fills, so
        // notifyDataSetChanged is enough to show those edits.
        orderAdapter = new GroupOrderAdapter(orders);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(orderAdapter);
        orderAdapter.setOnLoadMoreListener(this, binding.recyclerView);
        orderAdapter.setOnItemChildClickListener(this);
    }

    private void initListeners() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.backButton.setOnClickListener(v->{
            ActivityStack.finishActivity(MainAct.class.getSimpleName());
        });
        // The ad and the red-packet button exist only for type "104"; for other types
        // rewardVideoAd starts null and is created on the first red-envelope tap.
        if(orderType.equals("104")){
            rewardVideoAd = createRewardVideoAd();
            binding.redPacketButton.setOnClickListener(v -> onRedPacketClick(v));
        }
    }

    private boolean confirmReceiving(String orderSn, ConfirmDialogBuilder dialog, View v) {
        // Returns false to the dialog's confirm listener at once, before the request finishes; a
        // successful confirmation reloads the first page.
        ApiClient.create(UserService.class).receiving(orderSn).enqueue(new ApiCallback<ApiResponse<Object>>() {
            @Override
            public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                ToastUtil.show("确认收货成功!");
                loadOrders(true);
            }
        });
        return false;
    }

    private void showConfirmReceiptDialog(String orderSn) {
        ConfirmDialogBuilder dialogBuilder = ConfirmDialogBuilder.newInstance();
        dialogBuilder.setTitle("");
        dialogBuilder.setContent("");
        dialogBuilder.setConfirmText("");
        dialogBuilder.setOnConfirmListener((confirmDialog, view)->{
            return confirmReceiving(orderSn,confirmDialog,view);

        });
        dialogBuilder.showDialog();
    }


    /**
     * An id of 0, the value the id fields start at and are reset to, only toasts and returns,
     * leaving the pending flags unchanged. Otherwise the dialog is shown, and the pending flags
     * are cleared right away so onResume does not show it again.
     */
    public void showRedPacketDialog(long orderId) {
        if (orderId == 0) {
            ToastUtil.show("");
            return;
        }
        View view = View.inflate(getActivity(), R.layout.dialog_red_packet, null);
        RedPacketView redPacketView = new RedPacketView(getActivity(), view);
        RedPacketDialog dialog = new RedPacketDialog(getActivity(), view, R.style.custom_dialog);
        // Back presses cannot cancel the dialog; only the animation's onClose dismisses it, after
        // reloading the first page and the count.
        dialog.setCancelable(false);
        redPacketView.setAnimationListener(new RedPacketAnimationListener() {
            @Override
            public void onClose() {
                pageNum = 1;
                loadOrders(true);
                loadRedPacketNum();
                dialog.dismiss();
            }

            @Override
            public void onAnimationEnd() {
                // The open request is sent only after the opening animation ends, and the returned
                // amount is then written into the view.
                ApiClient.create(UserService.class).openNewHotPacket(orderId).enqueue(new ApiCallback<ApiResponse<RedPacketRead>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<RedPacketRead>> call, Response<ApiResponse<RedPacketRead>> response) {
                        if(response.body()!=null && response.body().getData()!=null){
                            String s="orderId --- "+orderId+"-- amount = "+response.body().getData().getAmount();
                            redPacketView.setAmount(response.body().getData().getAmount()+"");
                        }
                    }
                });
            }

            @Override
            public void onAnimationStart() {

            }
        });
        dialog.show();
        rewardPending = false;
        pendingRewardOrderId = 0;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()) {
            case R.id.ll_order_info:
            case R.id.tv_check_detail:
                RoutePostcard postcard = Router.getInstance().build("/factory/groupGroupDetail");
                postcard.withLong("id", orders.get(position).getId());
                postcard.withString("type", orderType);
                postcard.navigate();
                break;
            case R.id.tv_confirm_package:
                showConfirmReceiptDialog(orders.get(position).getOrderSn());
                break;
            case R.id.tv_copy:
                String orderSn = orders.get(position).getOrderSn();
                ClipboardUtil.copy(orderSn, getActivity());
                ToastUtil.show("订单号已复制!");
                break;
            case R.id.tv_red_envelope:

                // Kept in a field because the ad callbacks and the server reply read it later,
                // after this method has returned.
                currentOrderId = orders.get(position).getProductList().get(0).getOrderId();


                ApiClient.create(UserService.class).isGetHostPacket().enqueue(new ApiCallback<ApiResponse<GetHostPacketBean>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<GetHostPacketBean>> call, Response<ApiResponse<GetHostPacketBean>> response) {
                        if(response.body()!= null && response.body().getData()!= null){
                            // A direct open shows the dialog now; otherwise the loaded ad's
                            // onVideoCached shows the video. With no ad object, one is created for
                            // the next tap and nothing opens this time.
                            if(response.body().getData().isGetHostPacket()){
                                showRedPacketDialog(currentOrderId);
                            }else{
                                if(null!= rewardVideoAd){
                                    rewardVideoAd.loadAD();
                                }else{
                                    ToastUtil.show("");
                                    rewardVideoAd = createRewardVideoAd();
                                }
                            }
                        }

                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts at page one, and reloads the count only for type "104".
        pageNum = 1;
        loadOrders(true);
        if (orderType.equals("104")) {
            loadRedPacketNum();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The adapter calls this only while onLoadFinished has left load-more enabled.
        pageNum++;
        loadOrders(false);
    }



    protected RewardVideoAD createRewardVideoAd() {
        // This fragment is passed as the listener, so every ad callback below comes back to it.
        return new RewardVideoAD(getActivity(), "", this);
    }

    @Override
    public void onADLoad() {

    }


    @Override
    public void onVideoCached() {

        // The video plays only if this ad has not been shown and is still valid; either failure
        // just shows a toast.
        if (!rewardVideoAd.hasShown()) {
            if (rewardVideoAd.isValid()) {
                rewardVideoAd.showAD();
            } else {
                Toast.makeText(getActivity(), "该广告无效,请再次请求广告后进行广告校验！", Toast.LENGTH_SHORT).show();

            }
        }  else {
            Toast.makeText(getActivity(), "", Toast.LENGTH_LONG).show();
        }


    }

    @Override
    public void onADShow() {
    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onReward(Map<String, Object> map) {
    }

    @Override
    public void onADClick() {
    }

    @Override
    public void onVideoComplete() {
        // The reward is deferred: the id is copied so a later tap that changes currentOrderId does
        // not change which order onResume opens.
        rewardPending = true;
        pendingRewardOrderId = currentOrderId;
    }

    /**
     * 视频获取失败的回调
     */
    @Override
    public void onError(AdError error) {
        String str = String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s", error.getErrorCode(), error.getErrorMsg());

        // Sends the error code, message and current order id to the server, and once that call
        // succeeds opens the red-packet dialog anyway, so an ad failure does not block the packet.
        ApiClient.create(OrderService.class).uploadADFailLog(error.getErrorCode()+"",error.getErrorMsg(),currentOrderId).enqueue(new ApiCallback<ApiResponse<Object>>() {
            @Override
            public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                showRedPacketDialog(currentOrderId);
            }
        });

    }


    @Override
    public void onADClose() {
        // Closing the ad also owes the reward, the same way a completed video does.
        rewardPending = true;
        pendingRewardOrderId = currentOrderId;
    }

    @Override
    public void onResume() {
        super.onResume();
        // showRedPacketDialog clears rewardPending for a non-zero id, so one finished ad opens the
        // dialog once.
        if (rewardPending) {
            showRedPacketDialog(pendingRewardOrderId);
        }
    }
}
