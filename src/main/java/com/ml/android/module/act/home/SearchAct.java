/*
 * Runs a product search screen: the user types a name, picks one of four sort tabs or taps search,
 * and loadProducts requests pages of ten products and shows them in a list that loads more on
 * scroll. The sort tabs set sortType and flip a direction flag for their own tab, and loadProducts
 * turns these into the orderBy and orderType parameters. pageNo and requestSeq are shared by
 * first-page loads and load-more calls. A reset load starts at page 1 with a new sequence number,
 * and later pages reuse that number so replies from an older search can be dropped. Tapping a
 * product routes to its detail page by id.
 */
package com.ml.android.module.act.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ml.android.module.bean.home.sub.ProductBean;
import com.ml.android.network.api.HomeService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.LoadingHelper;
import unnamed.PageData;
import unnamed.ProductAdapter;
import unnamed.Router;
import unnamed.RoutePostcard;
import unnamed.ActSearchBinding;

public class SearchAct extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    private ActSearchBinding binding;
    /**
     * Selects the orderBy key in loadProducts; 0 leaves it empty and keeps the order at "asc".
     */
    private int sortType = 0; //1:销量 2:时间 3:价格
    /**
     * Page to request next; reset loads set it back to 1, and loadNextPage advances it before
     * requesting.
     */
    private int pageNo = 1;

    /**
     * Builds the list backed by productList, which loadProducts clears or appends to before
     * notifying the adapter; reaching the end of the list triggers loadNextPage.
     */
    private void initRecyclerView() {
        productList = new ArrayList<>();
        productAdapter = new ProductAdapter(productList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(productAdapter);
        productAdapter.setOnItemChildClickListener(this);
        productAdapter.setOnLoadMoreListener(() -> {
            loadNextPage();
        }, binding.recyclerView);
    }

    private void bindClickListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.etSearch.setOnFocusChangeListener((view, b) -> {
            onSearchFocusChanged(view,b);
        });
        binding.defaultSortTab.setOnClickListener(this::onDefaultSortClick);
        binding.salesSortTab.setOnClickListener(this::onSalesSortClick);
        binding.dateSortTab.setOnClickListener(this::onDateSortClick);
        binding.priceSortTab.setOnClickListener(this::onPriceSortClick);
        binding.searchButton.setOnClickListener(this::onSearchClick);
    }

    /**
     * Increments before the call so loadProducts(false) asks for the following page under the
     * current requestSeq.
     */
    private void loadNextPage() {
        pageNo++;
        loadProducts(false);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Hides the hint overlay while the search field has focus and shows it again when focus
     * leaves.
     */
    private void onSearchFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            binding.searchHint.setVisibility(View.GONE);
        } else {
            binding.searchHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Greys all three sort tabs and resets their icons but leaves the direction flags untouched,
     * so returning to a tab continues its alternation from where it stopped.
     */
    private void onDefaultSortClick(View view) {
        binding.ivSalesSort.setImageResource(R.drawable.icon_search_sort);
        binding.ivDateSort.setImageResource(R.drawable.icon_search_sort);
        binding.ivPriceSort.setImageResource(R.drawable.icon_search_sort);
        binding.tvDefaultSort.setTextColor(getResources().getColor(R.color.color_333333));
        binding.tvSalesSort.setTextColor(getResources().getColor(R.color.color_999999));
        binding.tvDateSort.setTextColor(getResources().getColor(R.color.color_999999));
        binding.tvPriceSort.setTextColor(getResources().getColor(R.color.color_999999));
        sortType = 0;
        loadProducts(true);
    }

    /**
     * The icon is chosen from the flag before it flips, and loadProducts reads the flag after the
     * flip. Starting from false, the first tap shows the up icon, sets the flag true and requests
     * "asc". The second tap shows the down icon, sets the flag false and requests "desc".
     */
    private void onSalesSortClick(View view) {
        if (salesSortDesc) {
            binding.ivSalesSort.setImageResource(R.drawable.icon_search_down);
        } else {
            binding.ivSalesSort.setImageResource(R.drawable.icon_search_up);
        }
        binding.ivDateSort.setImageResource(R.drawable.icon_search_sort);
        binding.ivPriceSort.setImageResource(R.drawable.icon_search_sort);
        salesSortDesc = !salesSortDesc;
        binding.tvDefaultSort.setTextColor(getResources().getColor(R.color.color_999999));
        binding.tvSalesSort.setTextColor(getResources().getColor(R.color.color_333333));
        binding.tvDateSort.setTextColor(getResources().getColor(R.color.color_999999));
        binding.tvPriceSort.setTextColor(getResources().getColor(R.color.color_999999));
        sortType = 1;
        loadProducts(true);
    }

    /**
     * Same toggle pattern as the sales tab, applied to dateSortDesc with sortType 2.
     */
    private void onDateSortClick(View view) {
        // Reset other sort shows
        binding.ivSalesSort.setImageResource(R.drawable.icon_search_sort);
        if (dateSortDesc) {
            binding.ivDateSort.setImageResource(R.drawable.icon_search_down);
        } else {
            binding.ivDateSort.setImageResource(R.drawable.icon_search_up);
        }
        binding.ivPriceSort.setImageResource(R.drawable.icon_search_sort);
        dateSortDesc = !dateSortDesc;
        binding.tvDefaultSort.setTextColor(getResources().getColor(R.color.color_999999));
        binding.tvSalesSort.setTextColor(getResources().getColor(R.color.color_999999));
        binding.tvDateSort.setTextColor(getResources().getColor(R.color.color_333333));
        binding.tvPriceSort.setTextColor(getResources().getColor(R.color.color_999999));
        sortType = 2;
        loadProducts(true);
    }

    /**
     * Same toggle pattern as the sales tab, applied to priceSortDesc with sortType 3.
     */
    private void onPriceSortClick(View view) {
        // Reset other sort shows
        binding.ivSalesSort.setImageResource(R.drawable.icon_search_sort);
        binding.ivDateSort.setImageResource(R.drawable.icon_search_sort);
        if (priceSortDesc) {
            binding.ivPriceSort.setImageResource(R.drawable.icon_search_down);
        } else {
            binding.ivPriceSort.setImageResource(R.drawable.icon_search_up);
        }
        priceSortDesc = !priceSortDesc;
        binding.tvDefaultSort.setTextColor(getResources().getColor(R.color.color_999999));
        binding.tvSalesSort.setTextColor(getResources().getColor(R.color.color_999999));
        binding.tvDateSort.setTextColor(getResources().getColor(R.color.color_999999));
        binding.tvPriceSort.setTextColor(getResources().getColor(R.color.color_333333));
        sortType = 3;
        loadProducts(true);
    }

    /**
     * Reloads page 1 with the current text and sort; nothing is fetched on opening the screen
     * until this or a sort tab is tapped.
     */
    private void onSearchClick(View view) {
        loadProducts(true);
    }

    private boolean priceSortDesc;
    private boolean dateSortDesc;
    private boolean salesSortDesc;

    private List<ProductBean> productList;
    private ProductAdapter productAdapter;
    private int totalPages;
    /**
     * Increases once per reset load; a reply whose captured seq no longer matches belongs to an
     * older search and is ignored.
     */
    private int requestSeq;

    /**
     * Builds the query from the search text, sort state and pageNo, then posts it. A reset run
     * replaces the list for a fresh search, while false appends the next page.
     */
    private void loadProducts(boolean reset) {
        LoadingHelper.show();
        if (reset) pageNo = 1;
        // Load-more keeps the current number, so its page is accepted unless a new search started
        // meanwhile. For example, with requestSeq 4 the user scrolls (seq 4) and then taps search
        // (seq 5): the page-2 reply carries 4 and is dropped.
        final int seq = reset ? ++requestSeq : requestSeq;
        String type = "";
        String order = "asc";
        // The inverted mapping pairs with the tap handlers, which flip the flag after choosing the
        // icon, so the requested order matches the arrow shown.
        switch (sortType) {
            case 1:
                type = "saleVolume";
                order = salesSortDesc ? "asc" : "desc";
                break;
            case 2:
                type = "date";
                order = dateSortDesc ? "asc" : "desc";
                break;
            case 3:
                type = "price";
                order = priceSortDesc ? "asc" : "desc";
                break;
        }
        Map<String, Object> map = new HashMap<>();
        // Only the trimmed name varies per search; the other filters are sent empty and the page
        // size is fixed at 10.
        map.put("name", binding.etSearch.getText().toString().trim());
        map.put("type", "self");
        map.put("categoryId", "");
        map.put("isBrand", "");
        map.put("isActivity", "");
        map.put("isNew", "");
        map.put("isBoutique", "");
        map.put("orderBy", type);
        map.put("orderType", order);
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);

        ApiClient.create(HomeService.class).getProductList(map).enqueue(new ApiCallback<ApiResponse<PageData<ProductBean>>>() {
            @Override
            public void onSuccess(Call<ApiResponse<PageData<ProductBean>>> call, Response<ApiResponse<PageData<ProductBean>>> response) {
                if (seq != requestSeq) {
                    return;
                }
                // A reply missing its body, data or list leaves both the list and the empty view
                // unchanged.
                if (response.body() != null && response.body().getData() != null && response.body().getData().getList() != null) {
                    // Only an empty first page shows the empty layout; an empty later page keeps
                    // the list visible.
                    if (reset && response.body().getData().getList().size() == 0) {
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.tvEmpty.setText("无搜索结果,换个词试试吧～");
                    }else {
                        binding.emptyLayout.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                    totalPages = response.body().getData().getPages();
                    List<ProductBean> data = response.body().getData().getList();
                    // Clearing inside the callback keeps the old results on screen until the new
                    // ones arrive.
                    if (reset) {
                        productList.clear();
                    }
                    productList.addAll(data);
                    productAdapter.notifyDataSetChanged();
                    // Ends the adapter's loading state, then turns further paging off once the
                    // server reports isOver.
                    productAdapter.loadMoreComplete();
                    productAdapter.setEnableLoadMore(!response.body().getData().isOver());
                }
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners and the list are set up here without loading anything; productList and
        // productAdapter must exist before any loadProducts callback writes to them.
        binding = DataBindingUtil.setContentView(this, R.layout.act_search);
        bindClickListeners();
        initRecyclerView();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RoutePostcard route = Router.getInstance().build("/factory/mallProductDetail");
        route.withLong("id", productList.get(position).getId());
        route.navigate();
    }
}
