/*
 * Lists the user's saved addresses from the server, with pull-to-refresh and an empty view. Add
 * and edit open the "/factory/addAddress" route with request code 2, delete asks for confirmation
 * first, and a checkbox toggles the default address. After each server change and each returning
 * activity, the whole list is reloaded. Launch flags injected from the intent choose what tapping
 * an item does: return the address to the caller with result code 1, or set it as the address of
 * order orderId and finish with result code 2.
 */
package com.ml.android.module.act.mine.myservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ml.android.module.bean.mine.address.AddressDetailBean;
import com.ml.android.network.api.OrderService;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiResponse;
import unnamed.ConfirmDialogBuilder;
import unnamed.RoutePostcard;
import unnamed.ActMyAddressBinding;
import unnamed.Router;
import unnamed.AddressAdapter;
import unnamed.LoadingHelper;
import unnamed.ApiClient;
import unnamed.ApiCallback;

public class MyAddressAct extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    private ActMyAddressBinding binding;
    // 地址列表数据
    private List<AddressDetailBean> addressList;
    /**
     * The adapter is built over addressList itself, so a reload must clear and refill that same
     * list rather than replace it.
     */
    private AddressAdapter addressAdapter;
    // 是否是选择地址模式
    boolean selectMode;

    //更新地址
    boolean needUpdateAddress;
    /**
     * The order whose address changes when needUpdateAddress is set; it comes from the "id" extra
     * and stays 0 without it.
     */
    long orderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_my_address);
        bindClickListeners();
        // initRecyclerView must run before loadAddressList, whose callback fills addressList and
        // notifies addressAdapter.
        initRecyclerView();
        loadAddressList();
    }

    /**
     * 删除地址
     *
     * @param id 地址id
     */
    private void deleteAddress(long id) {
        // On success the whole list is reloaded rather than the row being removed locally.
        ApiClient.create(UserService.class)
                .deleteAddressById(id)
                .enqueue(new ApiCallback<ApiResponse<Object>>(true) {
                    @Override
                    public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                        loadAddressList();
                    }
                });
    }

    // 初始化列表
    private void initRecyclerView() {
        addressList = new ArrayList<>();
        addressAdapter = new AddressAdapter(addressList);
        binding.addressRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.addressRecyclerView.setAdapter(addressAdapter);
        addressAdapter.setOnItemChildClickListener(this);
    }

    /** 绑定监听事件 */
    private void bindClickListeners() {
        binding.backView.setOnClickListener(this::onBackClick);
        binding.addView.setOnClickListener(this::onAddClick);
        binding.emptyAddView.setOnClickListener(this::onEmptyAddClick);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /** 监听返回按钮点击 */
    private void onBackClick(View v) {
        this.finish();
    }

    /** 点击添加按钮 */
    private void onAddClick(View v) {
        // Request code 2: onActivityResult reloads the list on return, whatever the result.
        Router.getInstance().build("/factory/addAddress").navigation(this, 2);
    }

    /** 点击空页面添加按钮 */
    private void onEmptyAddClick(View v) {
        Router.getInstance().build("/factory/addAddress").navigation(this, 2);
    }

    /** 下拉刷新 */
    private void onRefresh() {
        loadAddressList();
    }

    /** 地址列表条目点击事件 */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // 点击整个条目
            case R.id.rl_item:
                // The two flags are checked independently, and finish() does not return. With both
                // set, the address is sent back with result code 1 and the order update request is
                // still sent.
                Intent i = new Intent();
                i.putExtra("data", addressList.get(position));
                if (selectMode) {
                    this.setResult(1, i);
                    this.finish();
                }
                if (needUpdateAddress) {
                    selectAddressForOrder(addressList.get(position).getId());
                }
                break;
            case R.id.ll_cb:
                // 点击勾选默认地址
                setDefaultAddress(!addressList.get(position).isDefault(), addressList.get(position).getId());
                break;
            // 点击编辑
            case R.id.tv_edit:
                RoutePostcard routePostcard = Router.getInstance().build("/factory/addAddress");
                // Uses the same route as adding, with type true and the address id, and the same
                // request code 2.
                routePostcard.withBoolean("type", true);
                routePostcard.withLong("id", addressList.get(position).getId());
                routePostcard.navigation(this, 2);

                break;
            // 点击删除
            case R.id.tv_delete:
                ConfirmDialogBuilder builder = ConfirmDialogBuilder.newInstance();
                builder.setMessage("确定删除该地址吗?");
                builder.setConfirmText("确定");
                builder.setCancelText("取消");
                // The position is captured at click time but looked up only on confirm, so the id
                // deleted is whatever sits at that index in addressList by then.
                builder.setOnConfirmListener((dial, v) -> onDeleteConfirm(position, dial, v));
                builder.show();
                break;
        }
    }

    /** 点击删除地址确认 */
    private boolean onDeleteConfirm(int pos, ConfirmDialogBuilder builder, View v) {
        deleteAddress(addressList.get(pos).getId());
        return false;
    }

    /** 加载地址列表 */
    private void loadAddressList() {
        LoadingHelper.show();
        ApiClient.create(UserService.class)
                .getMyAddressList()
                .enqueue(new ApiCallback<ApiResponse<List<AddressDetailBean>>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<List<AddressDetailBean>>> call, Response<ApiResponse<List<AddressDetailBean>>> response) {
                        // A null body, null data or empty list shows the empty view and leaves the
                        // old list items untouched. The refresh spinner is stopped in both
                        // branches.
                        if (response.body() == null || response.body().getData() == null || response.body().getData().size() <= 0) {
                            binding.contentView.setVisibility(View.GONE);
                            binding.emptyView.setVisibility(View.VISIBLE);
                            if (binding.refreshLayout.isRefreshing()) {
                                binding.refreshLayout.setRefreshing(false);
                            }
                        } else {
                            binding.contentView.setVisibility(View.VISIBLE);
                            binding.emptyView.setVisibility(View.GONE);
                            // Contents are replaced in place and the adapter is notified. The
                            // spinner is stopped only if a pull-to-refresh started it.
                            addressList.clear();
                            addressList.addAll(response.body().getData());
                            addressAdapter.notifyDataSetChanged();
                            if (binding.refreshLayout.isRefreshing()) {
                                binding.refreshLayout.setRefreshing(false);
                            }
                        }
                    }
                });
    }

    //勾选设置默认地址
    private void setDefaultAddress(boolean isDefault, long id) {
        ApiClient.create(UserService.class)
                .setDefaultAddress(isDefault, id)
                .enqueue(new ApiCallback<ApiResponse<Object>>(true) {
                    @Override
                    public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                        loadAddressList();
                    }
                });
    }

    /**
     * On success the screen finishes with result code 2 and no data intent. Selection instead
     * returns code 1 with the address under "data".
     */
    private void selectAddressForOrder(long addressId) {
        LoadingHelper.show();
        ApiClient.create(OrderService.class)
                .updateOrderAddress(orderId, addressId)
                .enqueue(new ApiCallback<ApiResponse<Object>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                        MyAddressAct.this.setResult(2);
                        MyAddressAct.this.finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after any returning activity, including a cancelled add or edit.
        loadAddressList();
    }

}
