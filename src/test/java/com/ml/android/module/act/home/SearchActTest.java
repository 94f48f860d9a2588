/*
 * Drives the search screen against a local ShopServer. A keyword narrows the mall goods, the sales
 * and price tabs reorder the full list, and a buy tap opens the product detail. A keyword with no
 * match shows the empty view in place of the list.
 */
package com.ml.android.module.act.home;

import static com.ml.android.AppTestSupport.waitUntil;
import static com.ml.android.CatTestSupport.assertStarts;
import static com.ml.android.CatTestSupport.launch;
import static com.ml.android.CatTestSupport.route;
import static com.ml.android.CatTestSupport.row;
import static com.ml.android.CatTestSupport.startedIntent;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ml.android.AppTestSupport;
import com.ml.android.module.act.product.MallProductDetailAct;
import com.ml.group.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SearchActTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stop(server);
    }

    /**
     * Reads the name on row 0, which is the value each sort step is checked against.
     */
    private static String firstName(RecyclerView list) {
        return ((TextView) row(list, 0, R.id.tv_name)).getText().toString();
    }

    @Test
    public void keywordAndSortTabsListTheMallGoodsAndATapOpensTheProduct() throws Exception {
        SearchAct act = launch(route("/factory/search", p -> { }));
        RecyclerView list = act.findViewById(R.id.recycler_view);

        ((EditText) act.findViewById(R.id.et_search)).setText("耳机");
        act.findViewById(R.id.tv_search).performClick();
        // The wait is on the row count, because the single match only arrives once the server
        // answers.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("蓝牙耳机", firstName(list));

        // blank keyword: sales ascending, price ascending, then the price tab again for descending
        ((EditText) act.findViewById(R.id.et_search)).setText("");
        act.findViewById(R.id.ll_sales_sort).performClick();
        // Waiting on both the count of five and the first name makes sure the sorted full list is
        // read, not the earlier one-row result.
        waitUntil(() -> list.getAdapter().getItemCount() == 5 && firstName(list).equals("电热水壶"));
        act.findViewById(R.id.ll_price_sort).performClick();
        waitUntil(() -> firstName(list).equals("东北大米5kg"));
        // A second tap on the same price tab reverses the order, so the most expensive goods comes
        // to the top.
        act.findViewById(R.id.ll_price_sort).performClick();
        waitUntil(() -> firstName(list).equals("蓝牙耳机"));

        // The buy button on the top row starts MallProductDetailAct with that goods' id, 101, as a
        // long extra.
        row(list, 0, R.id.tv_buy).performClick();
        Intent product = startedIntent();
        assertStarts(MallProductDetailAct.class, product);
        assertEquals(101L, product.getLongExtra("id", 0));
    }

    @Test
    public void aKeywordWithNoGoodsShowsTheNoResultText() throws Exception {
        SearchAct act = launch(route("/factory/search", p -> { }));
        ((EditText) act.findViewById(R.id.et_search)).setText("不存在的商品");
        act.findViewById(R.id.tv_search).performClick();
        // The test waits for the empty view to show, then checks that the list itself is gone
        // rather than merely empty.
        waitUntil(() -> act.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals("无搜索结果,换个词试试吧～", ((TextView) act.findViewById(R.id.tv_empty)).getText().toString());
        assertEquals(View.GONE, act.findViewById(R.id.recycler_view).getVisibility());
    }
}
