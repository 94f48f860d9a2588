/*
 * Shows the user's shopping cart and keeps it in step with the server. Each change (selecting one
 * item, selecting all, changing a quantity, deleting the selected items) is first sent through
 * MarketService. The local list changes only in the success callback, either by reloading the
 * whole cart or by patching cartItems and the totals in place. The cart is loaded on resume and on
 * pull-to-refresh when logged in, and on any activity result, such as returning from the order
 * confirmation screen.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.ml.android.common.logic.UserLogic;
import com.ml.android.module.act.MainAct;
import com.ml.android.module.bean.shopcart.ShopCartBean;
import com.ml.android.module.bean.user.MessageEvent;
import com.ml.android.network.api.MarketService;
import com.ml.group.R;
import com.rd.basic.BaseFragment;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 购物车
 */
public class ShopCartFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {

    private FragShopCartBinding binding;
    /**
     * Backing list passed to the adapter by reference; it is cleared and refilled in place, never
     * reassigned, so the adapter keeps showing this same list.
     */
    private List<ShopCartBean> cartItems;
    private ShopCartAdapter adapter;

    /**
     * Sends the inverted checked state of one item, then reloads the full cart so the checkboxes,
     * the select-all box and the totals all come from the server.
     */
    private void selectItem(int position, long id, boolean select) {
        LoadingHelper.show();
        ApiClient.create(MarketService.class)
                .shopCartSingleSelect(id, select).enqueue(new ApiCallback<ApiResponse<Object>>() {
            @Override
            public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                loadCart();
            }
        });
    }

    private void loadCart() {
        ApiClient.create(MarketService.class)
                .getShopCartList()
                .enqueue(new ApiCallback<ApiResponse<List<ShopCartBean>>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(Call<ApiResponse<List<ShopCartBean>>> call, Response<ApiResponse<List<ShopCartBean>>> response) {
                        if (response.body() != null) {
                            if (response.body().getData() != null) {
                                List<ShopCartBean> data = response.body().getData();
                                // Refilling in place lets the adapter, which holds this same list,
                                // show the new rows on notifyDataSetChanged. The badge shows the
                                // number of cart lines, not the sum of quantities, so two lines
                                // with quantities 3 and 1 show 2.
                                cartItems.clear();
                                cartItems.addAll(data);
                                adapter.notifyDataSetChanged();
                                binding.tvCartCount.setText(cartItems.size() + "");
                                updateSummary();
                                if (binding.refreshLayout.isRefreshing()) {
                                    binding.refreshLayout.setRefreshing(false);
                                }
                                if (cartItems.size() == 0) {
                                    binding.emptyView.setVisibility(View.VISIBLE);
                                } else {
                                    binding.emptyView.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }

    private void initRecycler() {
        // Must run before any loadCart callback, which writes to cartItems and adapter;
        // onCreateView calls it before the view is returned, so it comes before onResume.
        cartItems = new ArrayList<>();
        adapter = new ShopCartAdapter(cartItems);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    private void bindListeners() {
        binding.btnBack.setOnClickListener(view -> {
            // Back posts a sticky event of type 2, so a subscriber that registers later still
            // receives it, and then closes the activity found by the main activity's simple name.
            MessageEvent event = new MessageEvent();
            event.setType(2);
            EventBus.getDefault().postSticky(event);
            ActivityStack.finishActivity(MainAct.class.getSimpleName());
        });
        binding.btnEdit.setOnClickListener(view -> showEditBar(view));
        binding.btnDone.setOnClickListener(view -> showNormalBar(view));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.cbSelectAll.setOnClickListener(view -> onSelectAllToggle(view));
        binding.btnSettle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean hasSelected = false;
                for (ShopCartBean item : cartItems) {
                    if (item.isChecked()) {
                        hasSelected = true;
                    }
                }
                // Checkout opens the confirm-order route with shopCart true and collageType false,
                // for result with request code 1; onActivityResult then reloads the cart for any
                // request code.
                if (hasSelected) {
                    RoutePostcard card = Router.getInstance().build("/factory/confirmOrder");
                    card.withBoolean("shopCart", true);
                    card.withBoolean("collageType", false);
                    card.navigateForResult(getActivity(), 1);
                } else {
                    ToastUtil.show("请选择需要结算的商品!");
                }
            }
        });
        binding.btnDelete.setOnClickListener(view -> onDeleteClick(view));
    }

    /**
     * Edit mode hides the checkout button and the bottom bar and shows delete; showNormalBar
     * reverses exactly these five views.
     */
    private void showEditBar(View view) {
        binding.btnEdit.setVisibility(View.GONE);
        binding.btnDone.setVisibility(View.VISIBLE);
        binding.btnSettle.setVisibility(View.GONE);
        binding.layoutBottomBar.setVisibility(View.GONE);
        binding.btnDelete.setVisibility(View.VISIBLE);
    }

    private void showNormalBar(View view) {
        binding.btnEdit.setVisibility(View.VISIBLE);
        binding.btnDone.setVisibility(View.GONE);
        binding.btnSettle.setVisibility(View.VISIBLE);
        binding.layoutBottomBar.setVisibility(View.VISIBLE);
        binding.btnDelete.setVisibility(View.GONE);
    }

    private void onSelectAllToggle(View view) {
        // A checkbox has already toggled itself when its click listener runs, so its current state
        // is the requested state; selectAll sets it again once the server replies.
        selectAll(binding.cbSelectAll.isChecked());
    }

    private void onDeleteClick(View v) {
        deleteSelected();
    }

    public static ShopCartFragment newInstance() {
        Bundle args = new Bundle();
        ShopCartFragment fragment = new ShopCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("SetTextI18n")
    private void updateSummary() {
        // Only checked items are counted and totalled, and allChecked starts true, so an empty
        // cart ticks the select-all box. Example: checked lines priced 9.9×2 and 5×1 give a count
        // of 2 and ¥ 24.80, while any unchecked line only clears select-all.
        boolean allChecked = true;
        int checkedCount = 0;
        double totalPrice = 0;
        for (ShopCartBean item : cartItems) {
            if (!item.isChecked()) {
                allChecked = false;
            } else {
                checkedCount += 1;
                totalPrice += (item.getPrice() * item.getNumber());
            }
        }
        binding.cbSelectAll.setChecked(allChecked);
        binding.btnSettle.setText("结算(" + checkedCount + ")");
        binding.btnDelete.setText("删除(" + checkedCount + ")");
        // Always two decimals, so 24.8 becomes 24.80 and 0 becomes 0.00, with DecimalFormat's
        // default half-even rounding.
        DecimalFormat df = new DecimalFormat("0.00");
        binding.tvTotalPrice.setText("¥ " + df.format(totalPrice));
    }

    @SuppressLint("SetTextI18n")
    private void selectAll(boolean select) {
        LoadingHelper.show();
        ApiClient.create(MarketService.class)
                .shopCartAllOrNotSelect(select)
                .enqueue(new ApiCallback<ApiResponse<Object>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                        // After the server confirms, every local item takes the requested state
                        // and the summary is written here directly: selecting shows all lines and
                        // their full total, clearing shows 0 and ¥ 0.00.
                        for (ShopCartBean bean : cartItems) {
                            bean.setChecked(select);
                        }
                        adapter.notifyDataSetChanged();
                        binding.cbSelectAll.setChecked(select);
                        if (select) {
                            binding.btnSettle.setText("结算(" + cartItems.size() + ")");
                            binding.btnDelete.setText("删除(" + cartItems.size() + ")");
                            double totalPrice = 0;
                            for (ShopCartBean bean : cartItems) {
                                totalPrice += (bean.getPrice() * bean.getNumber());
                            }
                            DecimalFormat df = new DecimalFormat("0.00");
                            binding.tvTotalPrice.setText("¥ " + df.format(totalPrice));
                        } else {
                            binding.btnSettle.setText("结算(" + 0 + ")");
                            binding.btnDelete.setText("删除(" + 0 + ")");
                            binding.tvTotalPrice.setText("¥ 0.00");
                        }
                    }
                });
    }

    private void deleteSelected() {
        // No ids are sent because the server deletes what it holds as selected, so the cart is
        // reloaded to learn what remains.
        ApiClient.create(MarketService.class)
                .deleteSelectShopCart()
                .enqueue(new ApiCallback<ApiResponse<Object>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                        loadCart();
                    }
                });
    }

    /**
     * Patches the one line and the total locally instead of reloading. The checkout and delete
     * counts are left alone because the set of checked items does not change.
     */
    private void updateNumber(final int position, final long id, final int number) {
        LoadingHelper.show();
        ApiClient.create(MarketService.class)
                .shopCartNumUpdate(id, number)
                .enqueue(new ApiCallback<ApiResponse<Object>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                        // The row is looked up by id, since cartItems may have been reloaded
                        // since the click.
                        for (int i = 0; i < cartItems.size(); i++) {
                            if (cartItems.get(i).getId() == id) {
                                cartItems.get(i).setNumber(number);
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                        double totalPrice = 0;
                        for (ShopCartBean bean : cartItems) {
                            if (bean.isChecked()) {
                                totalPrice += (bean.getPrice() * bean.getNumber());
                            }
                        }
                        DecimalFormat df = new DecimalFormat("0.00");
                        binding.tvTotalPrice.setText("¥ " + df.format(totalPrice));
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-reads the cart from the server after any returning activity, whatever the request or
        // result code.
        loadCart();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Listeners are attached before initRecycler; this order works because no listener reads
        // cartItems or adapter until the user acts, and by then initRecycler has run.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_shop_cart, container, false);
        bindListeners();
        initRecycler();
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UserLogic.isLogin()) {
            loadCart();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes cartItems directly, since the adapter was built on this same list.
        ShopCartBean bean = cartItems.get(position);
        int id = view.getId();
        switch (id) {
            case R.id.cb_select: //选择
                // The item's state is not flipped locally; the inverted value is sent, and the
                // reloaded cart decides what is shown.
                boolean selected = !bean.isChecked();
                selectItem(position, bean.getId(), selected);
                break;
            case R.id.tv_add:  //添加数量
                int newNumber = bean.getNumber() + 1;
                updateNumber(position, bean.getId(), newNumber);
                break;
            case R.id.tv_reduce: //减少数量
                // This button never takes a quantity below 1: at 1 the click is ignored, and a
                // line can only be removed through delete.
                if (bean.getNumber() <= 1) {
                    return;
                }
                newNumber = bean.getNumber() - 1;
                updateNumber(position, bean.getId(), newNumber);
                break;
        }
    }

    @Override
    public void onRefresh() {
        if (UserLogic.isLogin()) {
            loadCart();
        } else {
            // When logged out, no request is made whose callback could stop the spinner, so it is
            // stopped here at once.
            binding.refreshLayout.setRefreshing(false);
        }
    }
}
