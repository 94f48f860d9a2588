package com.ml.android.module.act.mine.mallorder;

import static com.ml.android.AppTestSupport.waitUntil;
import static com.ml.android.OrdersTestSupport.TO_RECEIVE;
import static com.ml.android.CatTestSupport.call;
import static com.ml.android.CatTestSupport.launch;
import static com.ml.android.OrdersTestSupport.open;
import static com.ml.android.CatTestSupport.row;
import static com.ml.android.CatTestSupport.startedIntent;
import static com.ml.android.OrdersTestSupport.tapInDialog;
import static com.ml.android.OrdersTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ml.android.OrdersTestSupport;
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

import shopserver.ShopServer;
import unnamed.ApiClient;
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

    @Test
    public void aShippedOrderOpenedFromItsGoodsShowsItsDetailAndConfirmsTheReceipt() throws Exception {
        MallOrderAct list = open("/factory/mallOrder", p -> p.withInt("index", 3));
        ViewPager pager = list.findViewById(R.id.view_pager);
        RecyclerView orders = ((OrderPagerAdapter) pager.getAdapter()).getItem(3).getView().findViewById(R.id.recycler);
        waitUntil(() -> orders.getAdapter().getItemCount() == 1);
        RecyclerView goods = (RecyclerView) row(orders, 0, R.id.item_recycler);
        row(goods, 0, R.id.tv_product_name); // lays the goods out
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = startedIntent();
        assertEquals(TO_RECEIVE, intent.getLongExtra("id", 0));

        MallOrderDetailAct act = launch(intent);
        waitUntil(() -> text(act.getWindow().getDecorView(), R.id.tv_status).equals("等待收货"));
        OrderDetailBean order = call(ApiClient.create(OrderService.class).getOrderDetailById(TO_RECEIVE, false)).getOrderEntity();
        View screen = act.getWindow().getDecorView();
        assertEquals("张三", text(screen, R.id.tv_address_name));
        assertEquals("广东省深圳市南山区科技园1号", text(screen, R.id.tv_address));
        assertEquals(order.getOrderSn(), text(screen, R.id.tv_order_number));
        assertEquals("¥89.0", text(screen, R.id.tv_total));
        assertEquals("快递公司：顺丰速运", text(screen, R.id.tv_logistics_company));
        assertEquals("SF1000000003", text(screen, R.id.tv_logistics_number));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_confirm_pay).getVisibility());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.productRecycler)).getAdapter().getItemCount());

        screen.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(order.getOrderSn(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        screen.findViewById(R.id.tv_confirm_package).performClick();
        tapInDialog("确认");
        waitUntil(() -> "确认收货成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(act.isFinishing());
        assertEquals(401, call(ApiClient.create(OrderService.class).getOrderDetailById(TO_RECEIVE, false)).getOrderEntity().getOrderStatus());
    }
}
