/*
 * Submits a refund request for the order with id TO_SHIP straight through OrderService. It then
 * walks the UI from the mall-order list's third tab to RefundDetailAct and checks each field of
 * that request on the detail screen. The map's reason, amount, comment and two comma-separated
 * picture URLs are the values the screen has to show back. The after-sale serial cannot be known
 * in advance, so it is read back from the server with the after-sale flag set and compared with
 * the screen.
 */
package com.ml.android.module.act.mine.mallorder;

import static com.ml.android.AppTestSupport.waitUntil;
import static com.ml.android.CatTestSupport.route;
import static com.ml.android.OrdersTestSupport.TO_SHIP;
import static com.ml.android.CatTestSupport.call;
import static com.ml.android.CatTestSupport.launch;
import static com.ml.android.CatTestSupport.row;
import static com.ml.android.CatTestSupport.startedIntent;
import static com.ml.android.CatTestSupport.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ml.android.OrdersTestSupport;
import com.ml.android.module.bean.order.OrderEntity;
import com.ml.android.network.api.OrderService;
import com.ml.group.R;

import com.ml.android.AppTestSupport;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import shopserver.ShopServer;
import unnamed.ApiClient;
import unnamed.OrderPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class RefundDetailActTest {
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
    public void theRefundDetailOfAnOrderShowsItsRequest() throws Exception {
        OrderService service = ApiClient.create(OrderService.class);
        // The request is built as a plain map, which is what submitRefundOrder takes, so no form
        // screen is needed to create the refund.
        Map<String, Object> request = new HashMap<>();
        request.put("orderSn", call(service.getOrderDetailById(TO_SHIP, false)).getOrderEntity().getOrderSn());
        request.put("type", 0);
        request.put("reason", "发货慢");
        request.put("amount", 100.5);
        request.put("comment", "等太久了");
        // Two URLs joined by a comma must become two entries in the pictures list checked at the
        // end.
        request.put("pictures", "http://127.0.0.1/oss/a,http://127.0.0.1/oss/b");
        call(service.submitRefundOrder(request));

        // Index 2 opens the third tab. It is expected to hold only this order, now shown as 退款中.
        MallOrderAct list = launch(route("/factory/mallOrder", p -> p.withInt("index", 2)));
        ViewPager pager = list.findViewById(R.id.view_pager);
        RecyclerView orders = ((OrderPagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.recycler);
        waitUntil(() -> orders.getAdapter().getItemCount() == 1);
        assertEquals("退款中", ((TextView) row(orders, 0, R.id.tv_order_status)).getText().toString());
        row(orders, 0, R.id.tv_check_detail).performClick();

        // The check-detail tap's intent is launched by hand to reach the refund detail.
        RefundDetailAct act = launch(startedIntent());
        View screen = act.getWindow().getDecorView();
        waitUntil(() -> text(screen, R.id.tv_refund_status).equals("退款中"));
        // With true the returned entity carries the after-sale record, whose serial the server
        // generated.
        OrderEntity order = call(service.getOrderDetailById(TO_SHIP, true));
        assertEquals(order.getAftersaleEntity().getAftersaleSn(), text(screen, R.id.tv_aftersale_sn));
        // The amount 100.5 keeps its decimal in the shown text.
        assertEquals("申请金额：¥100.5", text(screen, R.id.tv_apply_amount));
        assertEquals("退款原因：发货慢", text(screen, R.id.tv_reason));
        assertEquals("问题描述：等太久了", text(screen, R.id.tv_comment));
        // The phone number is not in the request map, so this value comes from the server side.
        assertEquals("联系电话：13800000000", text(screen, R.id.tv_mobile));
        // The two picture URLs give two picture rows, and the order's goods give one product row.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv_pictures)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rv_products)).getAdapter().getItemCount());
    }
}
