/*
 * Invitation reward list filtered by a start and end date, with three reward totals shown above a
 * paged list. Both dates start as today in "yyyy-MM-dd" form. Each date picker rejects a choice
 * that would put the start after the end. Picking a date does not reload the list; the query
 * button, pull-to-refresh and the initial load call loadData, while load-more advances pageNo and
 * appends. Pull-to-refresh is allowed only while the app bar is fully expanded.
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

import com.google.android.material.appbar.AppBarLayout;
import com.ml.android.module.bean.user.rec.InvitationRewardRec;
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

import unnamed.ActivityStack;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.ActInvitationRewardBinding;
import unnamed.InvitationRewardAdapter;
import unnamed.LoadingHelper;
import unnamed.PageData;
import unnamed.ToastUtil;

public class InvitationRewardAct extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ActInvitationRewardBinding binding;
    /**
     * Captured once in initDate. Its time is also the latest date either picker allows.
     */
    private Calendar calendar;
    /**
     * Calendar values with months counted 0-11, used to preselect the pickers.
     */
    private int startYear, startMonth, startDay;
    private int endYear, endMonth, endDay;
    /**
     * Query strings in "yyyy-MM-dd" form. They are sent with each request and compared by
     * compareDates.
     */
    private String startDate = "";
    private String endDate = "";

    private InvitationRewardAdapter adapter;
    private List<InvitationRewardRec> records;
    private int pageNo = 1;
    private int totalPages;

    /**
     * Left-pads one-character values with a zero: 5 becomes "05", while 12 stays "12".
     */
    private String padTwoDigits(int val) {
        String str = "" + val;
        if (str.length() == 1) {
            str = "0" + str;
        }
        return str;
    }

    /**
     * A refresh resets to page 1 and replaces the rows; otherwise the current pageNo is requested
     * and its rows appended. The three totals are refreshed from every response, including
     * load-more pages.
     */
    private void loadData(final boolean refresh) {
        if (refresh) {
            pageNo = 1;
        }
        LoadingHelper.show();
        ApiClient.create(UserService.class).getUserShareRewardList(pageNo, 10, startDate, endDate)
                .enqueue(new ApiCallback<ApiResponse<PageData<InvitationRewardRec>>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(Call<ApiResponse<PageData<InvitationRewardRec>>> call, Response<ApiResponse<PageData<InvitationRewardRec>>> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            totalPages = response.body().getData().getPages();
                            // Keeps one decimal, so 12.36 is shown as "¥12.4".
                            DecimalFormat df = new DecimalFormat("0.0");
                            binding.tvRealNameAmount.setText("¥" + df.format(response.body().getData().getRealNameAmount()));
                            binding.tvCollageAmount.setText("¥" + df.format(response.body().getData().getCollageAmount()));
                            binding.tvCollageSuccessAmount.setText("¥" + df.format(response.body().getData().getCollageSuccessAmount()));
                            if (refresh) {
                                records.clear();
                            }
                            records.addAll(response.body().getData().getList());
                            adapter.notifyDataSetChanged();
                            adapter.loadMoreComplete();
                            adapter.setEnableLoadMore(!response.body().getData().isOver());

                            if (binding.swipeRefresh.isRefreshing()) {
                                binding.swipeRefresh.setRefreshing(false);
                            }
                        } else {
                            // Without data, the load-more and refresh indicators are still
                            // released, so the list does not stay stuck in a loading state.
                            adapter.loadMoreComplete();
                            binding.swipeRefresh.setRefreshing(false);
                        }
                    }
                });

    }

    private void initDate() {
        calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // 开始默认当天
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH);//0-11
        startDay = calendar.get(Calendar.DAY_OF_MONTH);
        // 结束默认当天
        endYear = startYear;
        endMonth = startMonth;
        endDay = startDay;
        // The month index is 0-based, so index 2 becomes 3 and is padded to "03". End equals
        // start, so the default range is a single day.
        startDate = startYear + "-" + padTwoDigits(startMonth + 1) + "-" + padTwoDigits(startDay);
        endDate = startDate;
        binding.tvStartDate.setText(startDate);
        binding.tvEndDate.setText(endDate);
        binding.tvStartDate.setOnClickListener(this::onStartDateClick);
        binding.tvEndDate.setOnClickListener(this::onEndDateClick);
    }

    private void initRecycler() {
        records = new ArrayList<>();
        adapter = new InvitationRewardAdapter(records);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> onLoadMore(), binding.recyclerView);
    }

    private void onEndDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        String endDateStr = year + "-" + padTwoDigits(month + 1) + "-" + padTwoDigits(dayOfMonth);
        // compareDates returns 1 only when the end is before the start. Equal dates (2) are
        // accepted, and so is 0, which comes from a parse failure.
        int diff = compareDates(startDate, endDateStr);
        if (diff == 1) {
            ToastUtil.show("开始时间不能够大于结束时间!");
            return;
        }
        // Fields change only after the check passes. A rejected pick leaves both the text and the
        // reopened picker on the previous date.
        endYear = year;
        endMonth = month;
        endDay = dayOfMonth;
        endDate = endDateStr;
        binding.tvEndDate.setText(endDateStr);
    }


    private void onStartDateClick(View v) {
        showStartDatePicker();
    }

    private void onEndDateClick(View v) {
        showEndDatePicker();
    }

    private void onLoadMore() {
        pageNo += 1;
        loadData(false);
    }

    private void showStartDatePicker() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(ActivityStack.currentActivity(), R.style.MyDatePickerDialogTheme, (datePicker, year, month, dayOfMonth) -> onStartDateSet(datePicker, year, month, dayOfMonth), startYear, startMonth, startDay);
        // The upper bound is the moment initDate ran, so later days cannot be chosen.
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTime().getTime());
        datePickerDialog.show();
    }

    private void showEndDatePicker() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(ActivityStack.currentActivity(), R.style.MyDatePickerDialogTheme,
                (datePicker, year, month, dayOfMonth) -> onEndDateSet(datePicker, year, month, dayOfMonth), endYear, endMonth, endDay);
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTime().getTime());
        datePickerDialog.show();
    }

    private void onStartDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        String startDateStr = year + "-" + padTwoDigits(month + 1) + "-" + padTwoDigits(dayOfMonth);
        int diff = compareDates(startDateStr, endDate);
        if (diff == 1) {
            ToastUtil.show("开始时间不能够大于结束时间!");
            return;
        }
        startYear = year;
        startMonth = month;
        startDay = dayOfMonth;
        startDate = startDateStr;
        binding.tvStartDate.setText(startDateStr);
    }

    /**
     * Parses both strings as "yyyy-MM-dd" and compares their instants. It returns 1 if d2 is
     * earlier than d1, 2 if they are equal, 3 if d2 is later, and 0 when parsing fails.
     */
    public int compareDates(String d1, String d2)
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try
        {
            Date dt1 = format.parse(d1);
            Date dt2 = format.parse(d2);
            if (dt2.getTime() < dt1.getTime())
            {
                return 1;
            }
            else if (dt2.getTime() == dt1.getTime())
            {
                return 2;
            }
            else if (dt2.getTime() > dt1.getTime())
            {
                return 3;
            }
        }
        catch (ParseException exception)
        {
            exception.printStackTrace();
        }
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_invitation_reward);
        // initRecycler and initDate must run before loadData, because loadData reads records, the
        // adapter and both date strings.
        initRecycler();
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, offset) -> onOffsetChanged(appBarLayout, offset));
        initDate();
        loadData(true);
        binding.btnQuery.setOnClickListener(this::onQueryClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The offset is 0 when the app bar is fully expanded and negative as it collapses, so
        // pull-to-refresh works only at the top.
        if (i >= 0) {
            binding.swipeRefresh.setEnabled(true);
        } else {
            binding.swipeRefresh.setEnabled(false);
        }
    }

    private void onQueryClick(View v) {
        // Re-queries from page 1 with the currently selected dates.
        loadData(true);
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        loadData(true);
    }
}
