/*
 * Shows the user's balance screen: a balance figure reloaded on each resume, a paged income or
 * expense list, a profit query for a chosen day range, and a records tab. onCreate binds the view,
 * wires the click handlers and the spinner, builds the adapter over incomeList, then loads the
 * first income page. pageNo, listType and dayRange are shared state. A tab click sets listType and
 * resets pageNo before a refreshing load, and the adapter's load-more callback advances pageNo and
 * appends. The spinner only sets dayRange, which the next profit query reads. Each request runs
 * asynchronously and changes views only when the response body and its data are non-null.
 */
package com.ml.android.module.act.mine.balance;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.ml.android.common.User;
import com.ml.android.module.bean.home.MyIncomeBean;
import com.ml.android.module.bean.mine.ProfitBean;
import com.ml.android.module.bean.user.rec.UserInfo;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.angmarch.views.NiceSpinner;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActMyBalanceBinding;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.BalanceAdapter;
import unnamed.DropDownPopup;
import unnamed.LoadingHelper;
import unnamed.PageData;
import unnamed.Router;
import unnamed.RoutePostcard;
import unnamed.StringUtils;

/**
 * 我的余额
 */
public class MyBalanceAct extends BaseActivity {
    //数据绑定对象
    private ActMyBalanceBinding binding;
    //页码
    private int pageNo = 1;
    //总页数
    private int totalPages;
    //列表类型
    private int listType = 1;
    //用户信息
    private UserInfo userInfo;
    //天数范围
    private int dayRange = 1;
    //收益列表
    private List<MyIncomeBean> incomeList;
    //收益适配器
    private BalanceAdapter adapter;
    //下拉列表数据
    List<String> spinnerItems = new LinkedList<>(Arrays.asList("当天", "近三天", "近七天", "近十五天"));

    /**
     * 加载收益列表
     *
     * @param isRef 是否刷新
     */
    private void loadIncome(boolean isRef) {
        //显示加载
        LoadingHelper.show();
        //创建参数对象
        Map<String, Object> map = new HashMap<>();
        // listType 1 sends "income" and any other value sends "expend"; only onExpendTabClick sets
        // another value, 2.
        map.put("type", listType == 1 ? "income" : "expend");
        // Callers own pageNo: the tab handlers set it to 1 before a refresh, and loadNextPage
        // increments it before an append.
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        //发送请求
        ApiClient.create(UserService.class)
                .getListIncome(map)
                .enqueue(new ApiCallback<ApiResponse<PageData<MyIncomeBean>>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<PageData<MyIncomeBean>>> call, Response<ApiResponse<PageData<MyIncomeBean>>> response) {
                        // Body, data and list are all checked first; if any is null, neither the
                        // list nor the adapter's load-more state changes.
                        if (response.body() != null && response.body().getData() != null && response.body().getData().getList() != null) {
                            totalPages = response.body().getData().getPages();
                            // A refresh empties the shared list before adding, so switching tabs
                            // replaces the rows, while an append (isRef false) keeps the earlier
                            // pages.
                            if (isRef) {
                                incomeList.clear();
                            }
                            List<MyIncomeBean> data = response.body().getData().getList();
                            // Each row is given the page-level type value before it joins the
                            // list.
                            for (MyIncomeBean iBean : response.body().getData().getList()) {
                                iBean.setGroupType(response.body().getData().getType());
                            }
                            // incomeList is the same object that initRecycler gave the adapter, so
                            // adding to it and then notifying is how the new rows reach the
                            // screen.
                            incomeList.addAll(data);
                            adapter.notifyDataSetChanged();
                            // loadMoreComplete ends the current load-more cycle so another page
                            // can be requested; load-more stays enabled only while the server
                            // reports the data is not over.
                            adapter.loadMoreComplete();
                            adapter.setEnableLoadMore(!response.body().getData().isOver());
                        }
                    }
                });
    }

    /**
     * 加载获取收益
     */
    @SuppressLint("SetTextI18n")
    private void loadProfit() {
        //显示加载
        LoadingHelper.show();
        //创建参数对象
        Map<String, Object> map = new HashMap<>();
        // dayRange runs from 1 to 4, the spinner position plus one; choosing the third entry
        // (position 2) sends num 3, and the default before any choice is 1.
        map.put("num", dayRange);
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        //发送请求
        ApiClient.create(UserService.class)
                .getProfit(map)
                .enqueue(new ApiCallback<ApiResponse<ProfitBean>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<ProfitBean>> call, Response<ApiResponse<ProfitBean>> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            ProfitBean data = response.body().getData();
                            // The "0.00" pattern fixes two decimals, so an amount of 12.5 shows as
                            // ¥12.50, while the total on the next line is joined to the text as it
                            // is, unformatted.
                            DecimalFormat decimalFormat = new DecimalFormat("0.00");
                            binding.tvProfitAmount.setText("¥" + decimalFormat.format(data.getAmount()));
                            binding.tvTotalProfit.setText("¥" + data.getTotalAmount());
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        // Reloading on every resume refreshes the balance and the cached userInfo when the user
        // comes back from another screen, such as those the recharge and withdraw buttons open.
        super.onResume();
        //加载用户信息
        loadUserInfo();
    }

    /**
     * 加载用户信息
     */
    @SuppressLint("SetTextI18n")
    private void loadUserInfo() {
        //发送请求
        ApiClient.create(UserService.class)
                .getUserInfo()
                .enqueue(new ApiCallback<ApiResponse<User>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<User>> call, Response<ApiResponse<User>> response) {
                        if (response.body() != null && response.body().getData() != null && response.body().getData().getUserInfo() != null) {
                            // onWithdrawClick reads this cached userInfo; until the first response
                            // arrives it is null, and the withdraw button does nothing.
                            userInfo = response.body().getData().getUserInfo();
                            DecimalFormat decimalFormat = new DecimalFormat("0.00");
                            binding.tvBalance.setText("" + decimalFormat.format(userInfo.getBalance()));
                        }
                    }
                });
    }

    /**
     * Order matters here: the binding must exist before listeners and the list are set up, and
     * initRecycler must run before loadIncome because the callback writes to incomeList and
     * adapter.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //引用视图
        binding = DataBindingUtil.setContentView(this, R.layout.act_my_balance);
        //点击监听
        bindClickListeners();
        //初始化收益列表
        initRecycler();
        //加载收益数据
        loadIncome(true);
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tabIncome.setOnClickListener(this::onIncomeTabClick);
        binding.tabExpend.setOnClickListener(this::onExpendTabClick);
        binding.tabRecords.setOnClickListener(this::onRecordsTabClick);
        binding.ivTip.setOnClickListener(this::showTipPopup);
        binding.btnQueryProfit.setOnClickListener(this::onProfitClick);
        // Recharge opens its route directly, with no balance or card check.
        binding.btnRecharge.setOnClickListener(v -> Router.getInstance().build("/factory/recharge").navigate());
        binding.btnWithdraw.setOnClickListener(this::onWithdrawClick);
        // Opens the withdrawal detail route with type passed as the int extra 0.
        binding.tvWithdrawDetail.setOnClickListener(it -> {
            RoutePostcard postcard = Router.getInstance().build("/factory/withdrawDetail");
            postcard.withInt("type", 0);
            postcard.navigate();
        });

        //初始化下拉列表
        initSpinner();
    }

    /**
     * 加载收益列表的下一页
     */
    private void loadNextPage() {
        // Incrementing before the request makes loadIncome fetch the following page and append it.
        pageNo++;
        loadIncome(false);
    }

    /**
     * 下拉列表选中事件
     *
     * @param parent   父
     * @param view     视图
     * @param position 索引
     * @param id       id
     */
    private void onSpinnerItemSelected(NiceSpinner parent, View view, int position, long id) {
        // Maps the zero-based spinner position to the day count sent as num; choosing an item
        // loads nothing, and the value is used at the next profit button press.
        dayRange = position + 1;
    }

    /**
     * 返回
     *
     * @param view 视图
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 收益tab的点击事件
     *
     * @param view 视图
     */
    private void onIncomeTabClick(View view) {
        // Each tab handler sets all three underlines and all three label typefaces, so only the
        // clicked tab is highlighted.
        binding.lineIncome.setVisibility(View.VISIBLE);
        binding.lineExpend.setVisibility(View.GONE);
        binding.lineRecords.setVisibility(View.GONE);

        binding.tvIncomeTab.setTypeface(Typeface.DEFAULT_BOLD);
        binding.tvExpendTab.setTypeface(Typeface.DEFAULT);
        binding.tvRecordsTab.setTypeface(Typeface.DEFAULT);

        binding.rvIncome.setVisibility(View.VISIBLE);
        binding.layoutRecords.setVisibility(View.GONE);

        // Returning to income restarts at page 1 with a refresh, so rows of the other type are
        // cleared.
        listType = 1;
        pageNo = 1;
        loadIncome(true);
    }

    /**
     * 支出tab的点击事件
     *
     * @param view 视图
     */
    private void onExpendTabClick(View view) {
        binding.lineIncome.setVisibility(View.GONE);
        binding.lineExpend.setVisibility(View.VISIBLE);
        binding.lineRecords.setVisibility(View.GONE);

        binding.tvIncomeTab.setTypeface(Typeface.DEFAULT);
        binding.tvExpendTab.setTypeface(Typeface.DEFAULT_BOLD);
        binding.tvRecordsTab.setTypeface(Typeface.DEFAULT);

        binding.rvIncome.setVisibility(View.VISIBLE);
        binding.layoutRecords.setVisibility(View.GONE);

        // The expense tab reuses the same list view and adapter; only listType differs in the
        // request.
        listType = 2;
        pageNo = 1;
        loadIncome(true);
    }

    /**
     * 分润明细的点击事件
     *
     * @param view 视图
     */
    private void onRecordsTabClick(View view) {
        binding.lineIncome.setVisibility(View.GONE);
        binding.lineExpend.setVisibility(View.GONE);
        binding.lineRecords.setVisibility(View.VISIBLE);

        binding.tvIncomeTab.setTypeface(Typeface.DEFAULT);
        binding.tvExpendTab.setTypeface(Typeface.DEFAULT);
        binding.tvRecordsTab.setTypeface(Typeface.DEFAULT_BOLD);

        // The records tab swaps the list for a separate layout and starts no request.
        binding.rvIncome.setVisibility(View.GONE);
        binding.layoutRecords.setVisibility(View.VISIBLE);

        // The behavior comes from the app bar's CoordinatorLayout params; the instanceof check
        // skips the reset when no AppBarLayout.Behavior is attached.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            // An offset of 0 is the fully expanded position, so an app bar collapsed by scrolling
            // the list opens again for the records layout.
            if (appBarLayoutBehavior.getTopAndBottomOffset() != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }
    }

    /**
     * 显示提示弹框
     *
     * @param view 视图
     */
    private void showTipPopup(View view) {
        DropDownPopup dropDownPopup = new DropDownPopup(this);
        dropDownPopup.showAsDropDown(view);
    }

    /**
     * 初始化下拉列表
     */
    private void initSpinner() {
        // The spinner is filled from the four day-range labels; since bindClickListeners calls
        // this, binding must already be set.
        binding.spinnerDays.attachDataSource(spinnerItems);
        binding.spinnerDays.setOnSpinnerItemSelectedListener(this::onSpinnerItemSelected);
    }

    /**
     * 获取分润
     *
     * @param view 视图
     */
    private void onProfitClick(View view) {
        // The query uses whatever dayRange holds at click time.
        loadProfit();
    }

    /**
     * 提现
     *
     * @param view 视图
     */
    private void onWithdrawClick(View view) {
        // Without a loaded userInfo the click is ignored; with one, an empty card number goes to
        // the verification route and a present one to the withdraw route.
        if (userInfo != null) {
            //判断是否绑卡
            if (!StringUtils.isEmpty(userInfo.getCardNo())) {
                Router.getInstance().build("/factory/withdraw").navigate();
            } else {
                Router.getInstance().build("/factory/VerifiedUser").navigate();
            }
        }
    }

    /**
     * 初始化收益列表
     */
    private void initRecycler() {
        // The adapter gets incomeList by reference, so later clears and additions in loadIncome
        // show after notifyDataSetChanged.
        incomeList = new ArrayList<>();
        adapter = new BalanceAdapter(incomeList);
        binding.rvIncome.setLayoutManager(new LinearLayoutManager(this));
        binding.rvIncome.setAdapter(adapter);
        // Reaching the end of rvIncome calls loadNextPage.
        adapter.setOnLoadMoreListener(() -> loadNextPage(), binding.rvIncome);
    }
}
