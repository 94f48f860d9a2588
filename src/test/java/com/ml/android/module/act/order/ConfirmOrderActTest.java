/*
 * Checks the order confirmation screen in its three modes, chosen by route extras: a single
 * product bought directly, the selected cart lines, and a group-buy reservation. Each test waits
 * for the loaded total, taps submit, and waits for the screen to finish. It then checks the next
 * screen or toast and the server-side order counts through the API. The server's time is fixed at
 * 12:00 through a system property for every test.
 */
package com.ml.android.module.act.order;

import static com.ml.android.CatTestSupport.text;
import static com.ml.android.AppTestSupport.signIn;
import static com.ml.android.AppTestSupport.waitUntil;
import static com.ml.android.CatTestSupport.PAYER_MOBILE;
import static com.ml.android.CatTestSupport.assertStarts;
import static com.ml.android.CatTestSupport.call;
import static com.ml.android.CatTestSupport.launch;
import static com.ml.android.CatTestSupport.route;
import static com.ml.android.CatTestSupport.row;
import static com.ml.android.CatTestSupport.startedIntent;
import static com.ml.android.CatTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ml.android.AppTestSupport;
import com.ml.android.module.act.pay.ChoosePayAct;
import com.ml.android.network.api.MarketService;
import com.ml.android.network.api.UserService;
import com.ml.group.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;
import unnamed.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // System properties are JVM-wide, so tearDown clears this one to keep the fixed time from
        // leaking into other test classes.
        System.setProperty("shopserver.time", "12:00");
        signIn(PAYER_MOBILE);
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stop(server);
        System.clearProperty("shopserver.time");
    }

    @Test
    public void oneProductIsCheckedOutToTheDefaultAddressAndItsOrderGoesToPayment() throws Exception {
        ConfirmOrderAct act = launch(route("/factory/confirmOrder", p -> p.withBoolean("shopCart", false)
                .withBoolean("collageType", false).withLong("id", 1011).withInt("NUM", 2)));
        // Product 1011 with NUM 2 gives ¥398, that is 2 × 199. The receiver and address come from
        // the user's default address without any input.
        waitUntil(() -> text(act, R.id.tv_total_price).equals("¥398"));
        assertEquals("李四", text(act, R.id.tv_receiver_name));
        assertEquals("广东省深圳市福田区中心路8号", text(act, R.id.tv_address_detail));
        RecyclerView goods = act.findViewById(R.id.recycler_view);
        assertEquals("蓝牙耳机", ((TextView) row(goods, 0, R.id.tv_product_name)).getText().toString());
        assertEquals("x2", ((TextView) row(goods, 0, R.id.tv_amount)).getText().toString());

        tap(act.findViewById(R.id.btn_submit));
        waitUntil(act::isFinishing);
        Intent pay = startedIntent();
        assertStarts(ChoosePayAct.class, pay);
        // The amount passed on drops the currency sign, so the ¥398 total becomes "398".
        assertEquals("398", pay.getStringExtra("needPayMoney"));
        assertTrue(pay.getStringExtra("orderSn").length() > 0);
        // The order exists on the server before payment, so it is counted as waiting for payment.
        assertEquals(1, call(ApiClient.create(UserService.class).getOrderNum()).getSelfWaitPayNum());
    }

    @Test
    public void theSelectedCartLinesBecomeOneOrderAndLeaveTheCart() throws Exception {
        MarketService cart = ApiClient.create(MarketService.class);
        // Two lines are put in the cart through the API first. With shopCart true the route
        // carries no id or count, and the screen lists both cart lines.
        call(cart.addProduct2shopCart(1021, 2));
        call(cart.addProduct2shopCart(1041, 1));
        ConfirmOrderAct act = launch(route("/factory/confirmOrder", p -> p.withBoolean("shopCart", true)
                .withBoolean("collageType", false)));
        waitUntil(() -> text(act, R.id.tv_total_price).equals("¥337.9"));
        assertEquals(2, ((RecyclerView) act.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        tap(act.findViewById(R.id.btn_submit));
        waitUntil(act::isFinishing);
        assertStarts(ChoosePayAct.class, startedIntent());
        // After submitting the cart is empty, because the ordered lines were taken out of it.
        assertEquals(0, call(cart.getShopCartNum()).getCount());
    }

    @Test
    public void aGroupBuyReservationIsSubscribed() throws Exception {
        ConfirmOrderAct act = launch(route("/factory/confirmOrder", p -> p.withBoolean("shopCart", false)
                .withBoolean("collageType", true).withLong("id", 2011).withInt("NUM", 1)));
        // A reservation shows no add-address prompt.
        waitUntil(() -> text(act, R.id.tv_total_price).equals("¥100"));
        assertEquals(View.GONE, act.findViewById(R.id.tv_add_address).getVisibility());

        tap(act.findViewById(R.id.btn_submit));
        waitUntil(act::isFinishing);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        // This mode ends with a toast, and the server counts one group order waiting.
        assertEquals(1, call(ApiClient.create(UserService.class).getOrderNum()).getCollageWaitNum());
    }
}
