/*
 * Shows the user's friend list in two modes (密友 or 好友), paged and filtered by status, with a
 * statistics dialog and a more-menu. Tab and status clicks set the shared fields listMode,
 * statusFilter and pageNo, then call refreshFriendList. That method picks loadBestFriends or
 * loadNormalFriends, which post the paged request and fill friendList. The adapter's load-more
 * callback raises pageNo and appends the next page. updateLoadMoreState then turns load-more off
 * once the server reports the last page.
 */
package com.ml.android.module.act.mine.myservice;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ml.android.module.bean.user.rec.MyBestFriendBean;
import com.ml.android.module.bean.user.rec.MyFansDetailRec;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiClient;
import unnamed.ApiCallback;
import unnamed.ApiResponse;
import unnamed.FriendListAdapter;
import unnamed.FriendStatisticsDialog;
import unnamed.LoadingHelper;
import unnamed.MoreMenuPopup;
import unnamed.PageData;
import unnamed.ActMyFansBinding;

/**
 * 我的粉丝
 */
public class MyFansAct extends BaseActivity {
    private ActMyFansBinding binding;
    /**
     * Both loaders clear this list on a refresh and append each page to it, then notify the
     * adapter that was built with it in initRecyclerView.
     */
    private List<MyBestFriendBean> friendList;
    private FriendListAdapter friendAdapter;
    /**
     * refreshFriendList reads this to choose the endpoint; only 0 selects the 密友 loader, and any
     * other value selects the 好友 loader.
     */
    private int listMode = 0; // 0: 密友, 1: 好友
    /**
     * Set to 0, 1 or 2 by thirdLabel, secondLabel and fourthLabel respectively.
     */
    private int statusFilter = 0; // 0: 不限状态, 其余值直接作为 status 参数
    /**
     * 1-based page sent to the server; tab and status changes and refresh loads put it back to 1,
     * and loadNextPage raises it.
     */
    private int pageNo = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_my_fans);

        initClickListeners();
        initRecyclerView();
        // Runs with the field defaults, so the first screen is page 1 of the 密友 list with no
        // status filter.
        refreshFriendList(true);
    }

    private void initClickListeners() {
        binding.leftLayout.setOnClickListener(this::showBestFriendTab);
        binding.rightLayout.setOnClickListener(this::showNormalFriendTab);
        binding.thirdLabel.setOnClickListener(this::selectStatusFirst);
        binding.secondLabel.setOnClickListener(this::selectStatusSecond);
        binding.fourthLabel.setOnClickListener(this::selectStatusThird);
        binding.closeImage.setOnClickListener(this::onBackClick);
        binding.fifthLabel.setOnClickListener(this::showMoreMenu);
        binding.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the friend statistics on each tap of the cover image; nothing is cached
                // between taps.
                ApiClient.create(UserService.class).getUserFriendDetail().enqueue(new ApiCallback<ApiResponse<MyFansDetailRec>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<MyFansDetailRec>> call, Response<ApiResponse<MyFansDetailRec>> response) {
                        // The dialog opens only when the response carries data, which it receives
                        // as the serializable "data" argument.
                        if (response.body().getData() != null) {
                            FriendStatisticsDialog dialog = new FriendStatisticsDialog();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", response.body().getData());
                            dialog.setArguments(bundle);
                            dialog.show(getSupportFragmentManager(), "FriendStatisticsDialog");
                        }
                    }
                });
            }
        });
    }

    private void initRecyclerView() {
        friendList = new ArrayList<>();
        friendAdapter = new FriendListAdapter(friendList);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(friendAdapter);
        // The adapter calls loadNextPage when the list is scrolled to its end while load-more is
        // enabled.
        friendAdapter.setOnLoadMoreListener(this::loadNextPage, binding.listView);
    }

    /**
     * Raises the page before a non-refresh load so the result is appended. For example, after page
     * 1 is shown, pageNo becomes 2 and page 2's rows are added below.
     */
    private void loadNextPage() {
        pageNo++;
        refreshFriendList(false);
    }

    /**
     * Clicking thirdLabel runs selectStatusFirst, which resets statusFilter to 0 and reloads from
     * page 1. Switching tab therefore always drops the current status filter.
     */
    private void showBestFriendTab(View view) {
        binding.sixthLabel.setVisibility(View.VISIBLE);
        binding.seventhLabel.setVisibility(View.GONE);
        listMode = 0;
        pageNo = 1;
        binding.thirdLabel.performClick();
    }

    /**
     * Mirror of showBestFriendTab for the 好友 list; it swaps which indicator is visible and sets
     * listMode to 1.
     */
    private void showNormalFriendTab(View view) {
        binding.sixthLabel.setVisibility(View.GONE);
        binding.seventhLabel.setVisibility(View.VISIBLE);
        listMode = 1;
        pageNo = 1;
        binding.thirdLabel.performClick();
    }

    /**
     * Highlights thirdLabel and greys the other two status labels, then reloads page 1 with no
     * status restriction.
     */
    private void selectStatusFirst(View view) {
        binding.thirdLabel.setTextColor(getResources().getColor(R.color.color_ff3300));
        binding.secondLabel.setTextColor(getResources().getColor(R.color.color_333333));
        binding.fourthLabel.setTextColor(getResources().getColor(R.color.color_333333));
        binding.thirdLabel.setBackground(getResources().getDrawable(R.drawable.login_select_bg));
        binding.secondLabel.setBackground(getResources().getDrawable(R.drawable.login_normal_bg));
        binding.fourthLabel.setBackground(getResources().getDrawable(R.drawable.login_normal_bg));
        statusFilter = 0;
        pageNo = 1;
        refreshFriendList(true);
    }

    /**
     * Same as selectStatusFirst, but highlights secondLabel and filters by status 1.
     */
    private void selectStatusSecond(View view) {
        binding.thirdLabel.setTextColor(getResources().getColor(R.color.color_333333));
        binding.secondLabel.setTextColor(getResources().getColor(R.color.color_ff3300));
        binding.fourthLabel.setTextColor(getResources().getColor(R.color.color_333333));
        binding.thirdLabel.setBackground(getResources().getDrawable(R.drawable.login_normal_bg));
        binding.secondLabel.setBackground(getResources().getDrawable(R.drawable.login_select_bg));
        binding.fourthLabel.setBackground(getResources().getDrawable(R.drawable.login_normal_bg));
        statusFilter = 1;
        pageNo = 1;
        refreshFriendList(true);
    }

    /**
     * Same as selectStatusFirst, but highlights fourthLabel and filters by status 2.
     */
    private void selectStatusThird(View view) {
        binding.thirdLabel.setTextColor(getResources().getColor(R.color.color_333333));
        binding.secondLabel.setTextColor(getResources().getColor(R.color.color_333333));
        binding.fourthLabel.setTextColor(getResources().getColor(R.color.color_ff3300));
        binding.thirdLabel.setBackground(getResources().getDrawable(R.drawable.login_normal_bg));
        binding.secondLabel.setBackground(getResources().getDrawable(R.drawable.login_normal_bg));
        binding.fourthLabel.setBackground(getResources().getDrawable(R.drawable.login_select_bg));
        statusFilter = 2;
        pageNo = 1;
        refreshFriendList(true);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void showMoreMenu(View view) {
        new MoreMenuPopup(this).showAsDropDown(view);
    }

    /**
     * Builds the query from the shared fields. For example, pageNo 2 with statusFilter 2 sends
     * pageNo=2, pageSize=10, status=2.
     */
    private void loadBestFriends(boolean refresh) {
        if (refresh) {
            pageNo = 1;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        // Filter 0 is sent as an empty status string rather than as 0.
        if (statusFilter == 0) {
            map.put("status", "");
        } else {
            map.put("status", statusFilter);
        }

        ApiClient.create(UserService.class).getBestFriendList(map).enqueue(new ApiCallback<ApiResponse<PageData<MyBestFriendBean>>>() {
            @Override
            public void onSuccess(Call<ApiResponse<PageData<MyBestFriendBean>>> call,
                                  Response<ApiResponse<PageData<MyBestFriendBean>>> response) {
                // A response without a body, data or list is ignored, so the rows, the hint and
                // the load-more state stay as they were.
                if (response.body() != null && response.body().getData() != null
                        && response.body().getData().getList() != null) {

                    // The empty hint shows only when the list ends up with no rows; any other
                    // page hides it.
                    if (response.body().getData().getList().size() == 0 && (refresh || friendList.isEmpty())) {
                        binding.firstLabel.setText("还没有密友，赶紧去添加吧~");
                        binding.bottomLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.bottomLayout.setVisibility(View.GONE);
                    }

                    // Old rows are cleared only when the new page arrives, so they stay visible
                    // until then.
                    if (refresh) {
                        friendList.clear();
                    }

                    friendList.addAll(response.body().getData().getList());
                    friendAdapter.notifyDataSetChanged();
                    // Closes the pending load-more and decides from the page data whether another
                    // page may be requested.
                    updateLoadMoreState(response.body().getData());
                }
            }
        });
    }

    /**
     * Shows the loading indicator, then sends one request for the current mode.
     */
    private void refreshFriendList(boolean refresh) {
        LoadingHelper.show();
        if (listMode == 0) {
            loadBestFriends(refresh);
        } else {
            loadNormalFriends(refresh);
        }
    }

    /**
     * Same request flow as loadBestFriends, but against the normal-friend endpoint and with the 好友
     * empty hint.
     */
    private void loadNormalFriends(boolean refresh) {
        if (refresh) {
            pageNo = 1;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        if (statusFilter == 0) {
            map.put("status", "");
        } else {
            map.put("status", statusFilter);
        }

        ApiClient.create(UserService.class).getNormalFriendList(map).enqueue(new ApiCallback<ApiResponse<PageData<MyBestFriendBean>>>() {
            @Override
            public void onSuccess(Call<ApiResponse<PageData<MyBestFriendBean>>> call,
                                  Response<ApiResponse<PageData<MyBestFriendBean>>> response) {
                if (response.body() != null && response.body().getData() != null
                        && response.body().getData().getList() != null) {

                    // Here the hint shows whenever the returned page is empty, whether it is the
                    // first page or a later one.
                    if (response.body().getData().getList().size() == 0) {
                        binding.firstLabel.setText("还没有好友，赶紧去添加吧~");
                        binding.bottomLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.bottomLayout.setVisibility(View.GONE);
                    }

                    if (refresh) {
                        friendList.clear();
                    }

                    friendList.addAll(response.body().getData().getList());
                    friendAdapter.notifyDataSetChanged();
                    updateLoadMoreState(response.body().getData());
                }
            }
        });
    }

    /**
     * loadMoreComplete ends the current load-more state. When isOver() is true, load-more is
     * switched off until a later page disables it again or enables it.
     */
    private void updateLoadMoreState(PageData<MyBestFriendBean> pageData) {
        friendAdapter.loadMoreComplete();
        friendAdapter.setEnableLoadMore(!pageData.isOver());
    }
}
