/*
 * Lists red envelope records between a start and an end date, page by page, with pull-to-refresh,
 * load more and a search button. onCreate sets both dates to today as yyyy-MM-dd strings, shows
 * them and loads the first page. A picker changes the start or end fields only if the start stays
 * on or before the end. loadData sends pageNo, page size 10 and both date strings; a refresh
 * resets pageNo to 1 and clears list, while onLoadMoreRequested increments pageNo and appends.
 * Each response also updates the total money and count shown above the list.
 */
package com.ml.android.module.act.mine.balance;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ml.android.module.bean.home.RedEnvelopeBean;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActRedEnvelopeBinding;
import unnamed.ActivityStack;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.LoadingHelper;
import unnamed.PageData;
import unnamed.RedEnvelopeAdapter;
import unnamed.ToastUtil;

/**
 * 红包列表
 */
public class RedEnvelopeAct extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    //数据绑定对象
    private ActRedEnvelopeBinding binding;
    //日期对象
    private Calendar calendar;
    //开始时间
    private String startDate = "";
    //结束时间
    private String endDate = "";
    //开始年
    private int startYear;
    //开始月
    private int startMonth;
    //开始日
    private int startDay;
    //结束年
    private int endYear;
    //结束月
    private int endMonth;
    //结束日
    private int endDay;
    //页码
    private int pageNo = 1;
    //红包列表
    private List<RedEnvelopeBean> list;
    //适配器
    private RedEnvelopeAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //引用视图
        binding = DataBindingUtil.setContentView(this, R.layout.act_red_envelope);
        //初始化列表
        initRecycler();
        //返回点击监听
        binding.ivBack.setOnClickListener(this::onBackClick);
        // The activity handles pull-to-refresh itself through onRefresh.
        binding.refreshLayout.setOnRefreshListener(this);

        //初始化日期对象
        calendar = Calendar.getInstance();
        // This snapshot of now seeds both pickers and, because calendar is never changed later,
        // also caps the latest date they allow.
        calendar.setTime(new Date());
        startYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based like the pickers' month; the date string adds 1, so March
        // becomes 3 there.
        startMonth = calendar.get(Calendar.MONTH);
        startDay = calendar.get(Calendar.DAY_OF_MONTH);

        // The end starts equal to the start, so the first query covers only today.
        endYear = startYear;
        endMonth = startMonth;
        endDay = startDay;

        // Month 2 and day 7 become "03" and "07", which gives the yyyy-MM-dd form that
        // compareDates parses.
        startDate = startYear + "-" + padTwoDigits(startMonth + 1) + "-" + padTwoDigits(startDay);
        endDate = startDate;

        binding.tvStartDate.setText(startDate);
        binding.tvEndDate.setText(endDate);

        binding.tvStartDate.setOnClickListener(this::onStartDateClick);
        binding.tvEndDate.setOnClickListener(this::onEndDateClick);
        // Runs only after both date strings are set, since the request sends them.
        loadData(true);

        binding.btnSearch.setOnClickListener(this::onSearchClick);
    }

    /**
     * 加载数据
     *
     * @param isRef 是否刷新
     */
    @SuppressLint("SetTextI18n")
    private void loadData(boolean isRef) {
        // A refresh always restarts at the first page, whatever pageNo held before.
        if (isRef) {
            pageNo = 1;
        }

        //显示加载
        LoadingHelper.show();
        //发送请求
        ApiClient.create(UserService.class)
                .getWaitBalanceList(pageNo, 10, startDate, endDate)
                .enqueue(new ApiCallback<ApiResponse<PageData<RedEnvelopeBean>>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<PageData<RedEnvelopeBean>>> call, Response<ApiResponse<PageData<RedEnvelopeBean>>> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            // Clearing inside the callback, not before the request, keeps the old
                            // rows on screen until new data arrives.
                            if (isRef) {
                                list.clear();
                            }
                            // One decimal only: a total of 12.34 shows as ¥12.3.
                            DecimalFormat decimalFormat = new DecimalFormat("0.0");
                            binding.tvTotalMoney.setText("¥" + decimalFormat.format(response.body().getData().getTotalMoney()));
                            binding.tvCount.setText(response.body().getData().getCount() + "");

                            List<RedEnvelopeBean> rlist = response.body().getData().getList();
                            list.addAll(rlist);
                            adapter.notifyDataSetChanged();
                            // Ends load-more and the refresh spinner and decides whether further
                            // pages may load.
                            finishLoading(response.body().getData());
                        } else {
                            // With a null body or data, the load-more cycle and the spinner are
                            // still ended so neither stays stuck.
                            adapter.loadMoreComplete();
                            binding.refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * 完成加载
     *
     * @param data 分页数据
     */
    private void finishLoading(PageData<RedEnvelopeBean> data) {
        adapter.loadMoreComplete();
        // Further pages are requested only while isOver is false.
        adapter.setEnableLoadMore(!data.isOver());
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 初始化列表
     */
    private void initRecycler() {
        list = new ArrayList<>();
        adapter = new RedEnvelopeAdapter(list);
        binding.rvRedEnvelope.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRedEnvelope.setAdapter(adapter);
        // The activity's onLoadMoreRequested fires when rvRedEnvelope reaches its end.
        adapter.setOnLoadMoreListener(this, binding.rvRedEnvelope);
    }

    /**
     * 查询
     *
     * @param view 视图
     */
    private void onSearchClick(View view) {
        // Search reruns the query from page 1 with the current date strings.
        loadData(true);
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
     * 选择开始时间
     *
     * @param view 视图
     */
    private void onStartDateClick(View view) {
        showStartDatePicker();
    }

    /**
     * 选择结束时间
     *
     * @param view 视图
     */
    private void onEndDateClick(View view) {
        showEndDatePicker();
    }

    /**
     * 显示开始时间选择框
     */
    private void showStartDatePicker() {
        // 创建一个DatePickerDialog，并设置它的日期和监听器
        DatePickerDialog datePickerDialog = new DatePickerDialog(ActivityStack.getTopActivity(),
                R.style.MyDatePickerDialogTheme, (view, year, month, dayOfMonth) -> onStartDateSet(view, year, month, dayOfMonth), startYear, startMonth, startDay);
        // The max date is the moment captured in onCreate, so no later day can be picked.
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTime().getTime());
        datePickerDialog.show();
    }

    /**
     * 显示结束时间选择框
     */
    private void showEndDatePicker() {
        // 创建一个DatePickerDialog，并设置它的日期和监听器
        DatePickerDialog datePickerDialog = new DatePickerDialog(ActivityStack.getTopActivity(),
                R.style.MyDatePickerDialogTheme, (view, year, month, dayOfMonth) -> onEndDateSet(view, year, month, dayOfMonth), endYear, endMonth, endDay);
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTime().getTime());
        datePickerDialog.show();
    }

    /**
     * 开始选择时间
     *
     * @param view 视图
     * @param year 年
     * @param month 月
     * @param dayOfMonth 日
     */
    private void onStartDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // 在这里处理用户选择的日期
        String startDate = year + "-" + padTwoDigits(month + 1) + "-" + padTwoDigits(dayOfMonth);
        // compareDates returns 1 only when its second date is earlier than its first, so a start
        // after the current end is refused with a toast and nothing changes; an equal date (2) is
        // accepted.
        if (compareDates(startDate, endDate) == 1) {
            ToastUtil.show("开始时间不能够大于结束时间!");
        } else {
            this.startYear = year;
            this.startMonth = month;
            this.startDay = dayOfMonth;
            // Picking a date updates only these fields and the label; the list reloads on search
            // or refresh.
            this.startDate = startDate;

            // 更新UI显示
            binding.tvStartDate.setText(this.startDate);
        }
    }

    /**
     * 结束选择时间
     *
     * @param view 视图
     * @param year 年
     * @param month 月
     * @param dayOfMonth 日
     */
    private void onEndDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // 在这里处理用户选择的日期
        String endDate = year + "-" + padTwoDigits(month + 1) + "-" + padTwoDigits(dayOfMonth);
        // The same check from the other side: an end earlier than the current start is refused.
        if (compareDates(startDate, endDate) == 1) {
            ToastUtil.show("开始时间不能够大于结束时间!");
        } else {
            this.endYear = year;
            this.endMonth = month;
            this.endDay = dayOfMonth;
            this.endDate = endDate;

            // 更新UI显示
            binding.tvEndDate.setText(this.endDate);
        }
    }

    /**
     * 比较两个日期
     *
     * @param dateString1 日期1
     * @param dateString2 日期2
     * @return 比较结果
     */
    public int compareDates(String dateString1, String dateString2) {
        // Both strings are parsed with yyyy-MM-dd; the result is 1 when the second date is
        // earlier, 2 when equal, 3 when later, and stays 0 if either fails to parse, which both
        // callers accept.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); // 定义日期格式
        int result = 0; // 默认结果为0
        try {
            // 将字符串解析为Date对象
            Date date1 = sdf.parse(dateString1);
            Date date2 = sdf.parse(dateString2);
            // 比较日期
            if (date2.getTime() < date1.getTime()) {
                result = 1; // 日期小于
            } else if (date2.getTime() == date1.getTime()) {
                result = 2; // 日期相等
            } else if (date2.getTime() > date1.getTime()) {
                result = 3; // 日期大于
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 个位数前面补0
     *
     * @param number 数字
     * @return 结果
     */
    private String padTwoDigits(int number) {
        String numString = number + "";
        // Only one-digit values get a leading zero: 7 gives "07", while 12 stays "12".
        if (numString.length() == 1) {
            return "0" + numString;
        }
        return numString;
    }

    @Override
    public void onRefresh() {
        // Same as search; loadData(true) also resets pageNo.
        pageNo = 1;
        loadData(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incrementing before the request fetches the next page, which loadData(false) appends.
        pageNo++;
        loadData(false);
    }
}
