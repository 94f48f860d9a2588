/*
 * Drives the group-order screen against a local server that starts with a signed-in user. It
 * checks the tab pages of orders, the red-packet flow and receipt confirmation. Each test opens
 * the screen through its router path and picks a tab by tapping, by an index extra or by a sticky
 * EventBus event. It then waits for the shown page to fill or to show its empty view. Results are
 * checked on screen and by asking the server for the pending income or an order's status.
 */
package com.ml.android.module.act.mine.grouporder;

import static com.ml.android.AppTestSupport.waitUntil;
import static com.ml.android.CatTestSupport.launch;
import static com.ml.android.CatTestSupport.route;
import static com.ml.android.OrdersTestSupport.GROUP_SHIPPED;
import static com.ml.android.OrdersTestSupport.findText;
import static com.ml.android.CatTestSupport.call;
import static com.ml.android.OrdersTestSupport.openDialog;
import static com.ml.android.CatTestSupport.row;
import static com.ml.android.OrdersTestSupport.tapInDialog;
import static com.ml.android.CatTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ml.android.OrdersTestSupport;
import com.ml.android.common.BaseParams;
import com.ml.android.module.bean.user.OrderIndexEvent;
import com.ml.android.network.api.OrderService;
import com.ml.android.network.api.UserService;
import com.ml.group.R;

import org.greenrobot.eventbus.EventBus;
import com.ml.android.AppTestSupport;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import shopserver.OrdersTestAccess;
import shopserver.ShopServer;
import unnamed.ApiClient;
import unnamed.OrderPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class GroupOrderActTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = OrdersTestSupport.startSignedIn();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stop(server);
        // IS_VIP is static and one test sets it, so it is cleared here to keep it from carrying
        // into other tests.
        BaseParams.IS_VIP = false;
        // Removes sticky events, so an index posted in one test does not select the tab in a later
        // one.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** The page of the tab the screen shows, once its orders have arrived. */
    private static View shownPage(GroupOrderAct act) throws InterruptedException {
        ViewPager pager = act.findViewById(R.id.view_pager);
        // Asks the pager adapter for the fragment at the current position and takes its view.
        View page = ((OrderPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        RecyclerView list = page.findViewById(R.id.recycler);
        // Either outcome counts as loaded: at least one order, or the empty layout visible.
        waitUntil(() -> list.getAdapter().getItemCount() > 0 || page.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        return page;
    }

    private static double waitIncome() throws Exception {
        // The signed-in user's pending income as the server now reports it.
        return call(ApiClient.create(UserService.class).getUserInfo()).getUserInfo().getWaitIncome();
    }

    @Test
    public void withoutAnAdTheRedPacketOpensAndPaysIntoThePendingBalance() throws Exception {
        GroupOrderAct act = launch(route("/factory/groupOrder", p -> { }));
        // Tapping the indicator title moves the pager to page 3.
        findText(act.findViewById(R.id.magic_indicator), "待领取").performClick();
        assertEquals(3, ((ViewPager) act.findViewById(R.id.view_pager)).getCurrentItem());
        View page = shownPage(act);
        // The page's counter shows one unclaimed packet.
        waitUntil(() -> text(page, R.id.tv_wait_red_packet).equals("1"));
        RecyclerView list = page.findViewById(R.id.recycler);
        assertEquals("待领取", text(row(list, 0, View.NO_ID), R.id.tv_order_status));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the button's double-tap guard
        row(list, 0, R.id.tv_red_envelope).performClick();
        // not a member: the ad is asked for, fails (no ad), the failure is logged, the packet opens
        waitUntil(() -> openDialog() != null && openDialog().findViewById(R.id.tv_open) != null);
        Dialog packet = openDialog();
        packet.findViewById(R.id.tv_open).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the spin
        waitUntil(() -> packet.findViewById(R.id.ll_amount).getVisibility() == View.VISIBLE);
        // The amount is read from the packet's own window, since the dialog is not part of the
        // activity layout.
        double amount = Double.parseDouble(text(packet.getWindow().getDecorView(), R.id.tv_amount));
        assertTrue(amount >= 5 && amount <= 10); // 5% to 10% of the 100 paid
        // The pending income equals the amount exactly, so it started at zero for this user.
        assertEquals(amount, waitIncome(), 0.001);

        packet.findViewById(R.id.iv_close).performClick();
        assertFalse(packet.isShowing());
        // Closing leaves nothing to claim: the counter drops to 0 and the list empties.
        waitUntil(() -> text(page, R.id.tv_wait_red_packet).equals("0")
                && page.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aMemberCollectsEveryRedPacketAtOnce() throws Exception {
        // Membership is set both on the server and in the client's static flag.
        OrdersTestAccess.makeVip(server, 1);
        BaseParams.IS_VIP = true;
        // The index extra 3 opens the packet tab directly.
        View page = shownPage(launch(route("/factory/groupOrder", p -> p.withInt("index", 3))));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        page.findViewById(R.id.tv_open_vip_now).performClick();
        waitUntil(() -> text(page, R.id.tv_wait_red_packet).equals("0")
                && page.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        // A single tap collected packets worth at least 5.
        assertTrue(waitIncome() >= 5);

        // A second visit finds nothing left to collect, and the screen says so in a toast.
        View again = shownPage(launch(route("/factory/groupOrder", p -> p.withInt("index", 3))));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        again.findViewById(R.id.tv_open_vip_now).performClick();
        waitUntil(() -> "当前已没有可领取红包".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPushedTabShowsTheShippedOrdersWhoseReceiptIsConfirmed() throws Exception {
        // A sticky event posted before launch is picked up when the screen starts, so tab 4 is
        // selected instead of the default.
        OrderIndexEvent event = new OrderIndexEvent();
        event.setIndex(4);
        EventBus.getDefault().postSticky(event);
        GroupOrderAct act = launch(route("/factory/groupOrder", p -> { }));
        assertEquals(4, ((ViewPager) act.findViewById(R.id.view_pager)).getCurrentItem());
        View page = shownPage(act);
        RecyclerView list = page.findViewById(R.id.recycler);
        // The first order on that tab is shipped and waiting for receipt.
        assertEquals("待收货", text(row(list, 0, View.NO_ID), R.id.tv_order_status));

        row(list, 0, R.id.tv_confirm_package).performClick();
        tapInDialog(""); // the dialog's button has no text in the app's code
        waitUntil(() -> "确认收货成功!".equals(ShadowToast.getTextOfLatestToast()));
        // Afterwards the server reports status 401 for the GROUP_SHIPPED order.
        assertEquals(401, call(ApiClient.create(OrderService.class).getOrderDetailById(GROUP_SHIPPED, false))
                .getOrderEntity().getOrderStatus());
    }
}
