/*
 * Exercises the mall-order list screen against a signed-in local ShopServer: cancelling from the
 * to-pay tab, cancelling from the all tab, and confirming receipt from the to-receive tab. Each
 * test launches MallOrderAct by route and gets the RecyclerView of the current pager page with
 * shownList. It taps a row's button and confirms the dialog by its button text. It then checks the
 * toast or row text, and also the order status the server reports through OrderService. shownList
 * reads whichever page is current when it is called, so it must run after any tab change.
 */
package com.ml.android.module.act.mine.mallorder;

import static com.ml.android.AppTestSupport.waitUntil;
import static com.ml.android.CatTestSupport.launch;
import static com.ml.android.CatTestSupport.route;
import static com.ml.android.OrdersTestSupport.TO_PAY;
import static com.ml.android.OrdersTestSupport.TO_RECEIVE;
import static com.ml.android.OrdersTestSupport.findText;
import static com.ml.android.CatTestSupport.call;
import static com.ml.android.CatTestSupport.row;
import static com.ml.android.OrdersTestSupport.tapInDialog;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ml.android.OrdersTestSupport;
import com.ml.android.network.api.OrderService;
import com.ml.group.R;

import com.ml.android.AppTestSupport;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;
import unnamed.ApiClient;
import unnamed.OrderPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class MallOrderActTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = OrdersTestSupport.startSignedIn();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stop(server);
    }

    /** The list of the tab the screen shows, once its orders have arrived. */
    private static RecyclerView shownList(MallOrderAct act) throws InterruptedException {
        ViewPager pager = act.findViewById(R.id.view_pager);
        View page = ((OrderPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        RecyclerView list = page.findViewById(R.id.recycler);
        // A tab with no orders never gets a row, so the wait also ends when the page's empty view
        // shows. Otherwise an empty tab would keep the condition false.
        waitUntil(() -> list.getAdapter().getItemCount() > 0 || page.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        return list;
    }

    private static int orderStatus(long orderId) throws Exception {
        // Reads the status from the server, not the screen, so a test can check that a tap changed
        // the stored order and not just its row.
        return call(ApiClient.create(OrderService.class).getOrderDetailById(orderId, false)).getOrderEntity().getOrderStatus();
    }

    @Test
    public void toPayTabCancelsAnOrderAfterItsConfirm() throws Exception {
        MallOrderAct act = launch(route("/factory/mallOrder", p -> p.withInt("index", 1)));
        RecyclerView list = shownList(act);
        // The tab at index 1 is expected to hold a single order, in status 待付款 with its pay button
        // showing.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("待付款", ((TextView) row(list, 0, R.id.tv_order_status)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 0, R.id.tv_confirm_pay).getVisibility());

        row(list, 0, R.id.tv_cancel_order).performClick();
        tapInDialog("确认");
        waitUntil(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        // The server is expected to store status 102 for the order once this cancel succeeds.
        assertEquals(102, orderStatus(TO_PAY));
        // The empty view is searched under the list's parent view. Once the only order leaves this
        // tab, the page shows it instead of rows.
        View page = (View) list.getParent();
        waitUntil(() -> page.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void anOrderCancelledOnTheAllTabLosesItsPayButtons() throws Exception {
        MallOrderAct act = launch(route("/factory/mallOrder", p -> { }));
        RecyclerView list = shownList(act);
        // Scans rows from the top for the first whose status text is 待付款. The loop needs at least
        // one such row among the loaded orders.
        int toPay = 0;
        while (!"待付款".equals(((TextView) row(list, toPay, R.id.tv_order_status)).getText().toString())) {
            toPay++;
        }
        row(list, toPay, R.id.tv_cancel_order).performClick();
        tapInDialog("确认");
        // The loop index is copied into an effectively final local because the lambda below cannot
        // capture toPay, which the loop changes.
        int cancelled = toPay;
        // On the all tab the cancelled order keeps its position, so that same row is polled until
        // its status text turns to 已取消.
        waitUntil(() -> "已取消".equals(((TextView) row(list, cancelled, R.id.tv_order_status)).getText().toString()));
        assertEquals(View.GONE, row(list, cancelled, R.id.tv_confirm_pay).getVisibility());
    }

    @Test
    public void toReceiveTabConfirmsTheReceipt() throws Exception {
        MallOrderAct act = launch(route("/factory/mallOrder", p -> { }));
        // The tab is chosen by tapping its title in the indicator, and the pager is expected to
        // move to position 3.
        findText(act.findViewById(R.id.magic_indicator), "待收货").performClick();
        assertEquals(3, ((ViewPager) act.findViewById(R.id.view_pager)).getCurrentItem());
        RecyclerView list = shownList(act);
        assertEquals("待收货", ((TextView) row(list, 0, R.id.tv_order_status)).getText().toString());

        row(list, 0, R.id.tv_confirm_package).performClick();
        tapInDialog("确认");
        waitUntil(() -> "确认收货成功!".equals(ShadowToast.getTextOfLatestToast()));
        // Confirming receipt is expected to leave the order with id TO_RECEIVE in status 401 on
        // the server.
        assertEquals(401, orderStatus(TO_RECEIVE));
    }
}
