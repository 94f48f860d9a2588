/*
 * Checks that every order on the mall-order list's first tab opens its detail screen through its
 * goods list, with the order's id and serial in the intent. It also checks that the detail screen
 * of the order with id TO_RECEIVE shows its address, serial, total and logistics, copies the
 * serial, and confirms receipt. openGoods taps the first goods row nested inside an order row and
 * returns the intent that tap started. The test calls it for each shown order, then once more for
 * the shipped one, and launches that last intent by hand. A signed-in server is started before
 * each test and stopped after it.
 */
package com.ml.android.module.act.mine.mallorder;

import static com.ml.android.AppTestSupport.waitUntil;
import static com.ml.android.CatTestSupport.route;
import static com.ml.android.OrdersTestSupport.TO_RECEIVE;
import static com.ml.android.CatTestSupport.call;
import static com.ml.android.CatTestSupport.launch;
import static com.ml.android.CatTestSupport.row;
import static com.ml.android.CatTestSupport.startedIntent;
import static com.ml.android.OrdersTestSupport.tapInDialog;
import static com.ml.android.CatTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ml.android.OrdersTestSupport;
import com.ml.android.module.bean.mall.MallOrderBean;
import com.ml.android.module.bean.order.OrderDetailBean;
import com.ml.android.network.api.OrderService;
import com.ml.group.R;

import com.ml.android.AppTestSupport;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import shopserver.ShopServer;
import unnamed.ApiClient;
import unnamed.MallOrderAdapter;
import unnamed.OrderPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class MallOrderDetailActTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = OrdersTestSupport.startSignedIn();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stop(server);
    }

    /** Taps the goods of the order in row position of the list and answers the intent it started. */
    private static Intent openGoods(RecyclerView orders, int position) throws InterruptedException {
        // Each order row holds its own RecyclerView of goods, which row() fetches like any other
        // child view.
        RecyclerView goods = (RecyclerView) row(orders, position, R.id.item_recycler);
        row(goods, 0, R.id.tv_product_name); // lays the goods out
        // findViewHolderForAdapterPosition gives null for a position that has no bound holder, so
        // the nested list has to be laid out before this tap.
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        return startedIntent();
    }

    @Test
    public void aShippedOrderOpenedFromItsGoodsShowsItsDetailAndConfirmsTheReceipt() throws Exception {
        MallOrderAct list = launch(route("/factory/mallOrder", p -> p.withInt("index", 0)));
        ViewPager pager = list.findViewById(R.id.view_pager);
        RecyclerView orders = ((OrderPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.recycler);
        // At least three orders must have loaded. The loop below then checks every loaded row, not
        // just the first three.
        waitUntil(() -> orders.getAdapter().getItemCount() >= 3);
        // The adapter's beans are in row order, so index i of shown and position i of the list
        // describe the same order.
        List<MallOrderBean> shown = ((MallOrderAdapter) orders.getAdapter()).getData();
        int shipped = 0;
        for (int i = 0; i < shown.size(); i++) {
            Intent opened = openGoods(orders, i);
            assertEquals(shown.get(i).getId(), opened.getLongExtra("id", 0));
            assertEquals(shown.get(i).getOrderSn(), opened.getStringExtra("orderSn"));
            // Remembers the row whose id is TO_RECEIVE. If none matches, shipped stays 0 and the
            // next assert fails, as it also does when that order sits in row 0.
            shipped = shown.get(i).getId() == TO_RECEIVE ? i : shipped;
        }
        assertTrue("the shipped order is not the first row", shipped > 0);
        Intent intent = openGoods(orders, shipped);

        MallOrderDetailAct act = launch(intent);
        // Waiting for 等待收货 in the status field lets the detail request finish before the other
        // fields are compared.
        waitUntil(() -> text(act.getWindow().getDecorView(), R.id.tv_status).equals("等待收货"));
        // The serial is fetched from the API so that both the screen and the clipboard are checked
        // against the server's value.
        OrderDetailBean order = call(ApiClient.create(OrderService.class).getOrderDetailById(TO_RECEIVE, false)).getOrderEntity();
        View screen = act.getWindow().getDecorView();
        assertEquals("张三", text(screen, R.id.tv_address_name));
        assertEquals("广东省深圳市南山区科技园1号", text(screen, R.id.tv_address));
        assertEquals(order.getOrderSn(), text(screen, R.id.tv_order_number));
        // The total is shown with a ¥ sign and one decimal, for example 89.0 for this order.
        assertEquals("¥89.0", text(screen, R.id.tv_total));
        assertEquals("快递公司：顺丰速运", text(screen, R.id.tv_logistics_company));
        assertEquals("SF1000000003", text(screen, R.id.tv_logistics_number));
        // For this order the pay button is hidden, while the receive button is used further down.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_confirm_pay).getVisibility());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.productRecycler)).getAdapter().getItemCount());

        screen.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(order.getOrderSn(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        screen.findViewById(R.id.tv_confirm_package).performClick();
        tapInDialog("确认");
        waitUntil(() -> "确认收货成功!".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful confirm the detail screen finishes itself. The server must then hold
        // status 401 for the order.
        assertTrue(act.isFinishing());
        assertEquals(401, call(ApiClient.create(OrderService.class).getOrderDetailById(TO_RECEIVE, false)).getOrderEntity().getOrderStatus());
    }
}
