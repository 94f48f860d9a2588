/*
 * Drives the group-order list into a won group order and its detail screen, against a local
 * ShopServer that OrdersTestSupport starts already signed in. The single test reads the order
 * serial through OrderService and checks that the row's copy button puts it on the clipboard. It
 * then follows the row's tap into GroupOrderDetailAct through the intent that tap started, and
 * checks the consignee, address, serial, group size and status shown. It ends by changing the
 * order's address on the server and handing the detail screen an activity result, so the shown
 * address has to reload.
 */
package com.ml.android.module.act.mine.grouporder;

import static com.ml.android.AppTestSupport.waitUntil;
import static com.ml.android.CatTestSupport.route;
import static com.ml.android.OrdersTestSupport.GROUP_WON;
import static com.ml.android.CatTestSupport.call;
import static com.ml.android.CatTestSupport.launch;
import static com.ml.android.CatTestSupport.row;
import static com.ml.android.CatTestSupport.startedIntent;
import static com.ml.android.CatTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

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
public class GroupOrderDetailActTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = OrdersTestSupport.startSignedIn();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stop(server);
    }

    @Test
    public void aWonGroupOpensFromTheListAndTakesAnotherAddress() throws Exception {
        // Index 1 opens the pager on its second tab. The list of that same page is read through
        // the adapter, so the page's view must already exist when launch returns.
        GroupOrderAct list = launch(route("/factory/groupOrder", p -> p.withInt("index", 1)));
        ViewPager pager = list.findViewById(R.id.view_pager);
        RecyclerView orders = ((OrderPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.recycler);
        // Orders arrive from the server asynchronously. The wait holds until exactly one row is
        // shown, the one whose tap below carries GROUP_WON.
        waitUntil(() -> orders.getAdapter().getItemCount() == 1);
        // The expected serial comes from the API rather than the screen, so the clipboard and
        // detail checks compare against the server's value.
        String orderSn = call(ApiClient.create(OrderService.class).getOrderDetailById(GROUP_WON, false)).getOrderEntity().getOrderSn();
        row(orders, 0, R.id.tv_copy).performClick();
        assertEquals("订单号已复制!", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(orderSn, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row(orders, 0, R.id.ll_order_info).performClick();
        // Robolectric does not start activities on its own, so the intent the row tap asked for is
        // read back and launched by hand.
        Intent intent = startedIntent();
        assertEquals(GROUP_WON, intent.getLongExtra("id", 0));
        GroupOrderDetailAct act = launch(intent);
        View screen = act.getWindow().getDecorView();
        // Waiting on the consignee text lets the detail request finish before the other fields are
        // asserted.
        waitUntil(() -> text(screen, R.id.tv_consignee).equals("张三"));
        assertEquals("广东省深圳市南山区科技园1号", text(screen, R.id.tv_address));
        assertEquals(orderSn, text(screen, R.id.tv_order_sn));
        assertEquals("5人团", text(screen, R.id.tv_group_num));
        assertEquals("拼团成功", text(screen, R.id.tv_status));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_edit_address).getVisibility());

        // the address list (order mode) changes the order's address and answers 2
        call(ApiClient.create(OrderService.class).updateOrderAddress(GROUP_WON, 3));
        // Request code 1 and result code 2 are passed with no data intent. The new address can
        // only appear if the screen fetches the order again.
        shadowOf(act).callOnActivityResult(1, 2, null);
        waitUntil(() -> text(screen, R.id.tv_address).equals("北京市北京市朝阳区建国路9号"));
    }
}
