/*
 * Covers the group-buy product screen: its line with the user's group count, reservations left and
 * inviter, and the spec picker dialog opened from the reserve button. It also checks when that
 * picker refuses to reserve. The server's clock is fixed through the shopserver.time system
 * property, set to 12:00 in setUp and moved to 23:00 by one test. Group orders are created through
 * the order API. Reserving from the picker hands over to the confirmation screen in its group
 * mode.
 */
package com.ml.android.module.act.product;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ml.android.AppTestSupport;
import com.ml.android.module.act.order.ConfirmOrderAct;
import com.ml.android.module.bean.order.ConfirmOrderBean;
import com.ml.android.network.api.OrderService;
import com.ml.group.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import shopserver.ShopServer;
import unnamed.ApiClient;
import unnamed.GroupSelectDialog;

@RunWith(RobolectricTestRunner.class)
public class GroupProductDetailActTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // 12:00 lets reservations through, and the refusal test moves it to 23:00 to get the
        // closed message. tearDown clears it since system properties are JVM-wide.
        System.setProperty("shopserver.time", "12:00");
        signIn(PAYER_MOBILE);
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stop(server);
        System.clearProperty("shopserver.time");
    }

    /** Opens a group product and waits until its group count, reservations left and inviter show. */
    private static GroupProductDetailAct open(long id, int groups, int left) throws Exception {
        GroupProductDetailAct act = launch(route("/factory/groupProductDetail", p -> p.withLong("id", id)));
        // With groups 0 and left 3 the line reads 当前类目中,您已参团0次  今日剩余预约次数: 3, then a newline and
        // the inviter. equals is used, so the spacing must match the screen exactly.
        String expected = "当前类目中,您已参团" + groups + "次  今日剩余预约次数: " + left + "\n邀请人: 测试用户";
        waitUntil(() -> text(act.getWindow().getDecorView(), R.id.tv_reserve_num).equals(expected));
        return act;
    }

    /** Opens the spec picker from the reserve button and answers its view. */
    private static View openPicker(GroupProductDetailAct act) {
        tap(act.findViewById(R.id.btn_reserve));
        // Runs the pending dialog transaction so findFragmentByTag returns the GroupSelectDialog
        // with its view.
        act.getSupportFragmentManager().executePendingTransactions();
        return ((GroupSelectDialog) act.getSupportFragmentManager().findFragmentByTag("GroupSelectDialog")).getView();
    }

    @Test
    public void showsTheProductWithTheUsersGroupCountAndLetsTheUserReserve() throws Exception {
        GroupProductDetailAct act = open(201, 0, 3);
        View screen = act.getWindow().getDecorView();
        assertEquals("拼团保温杯", text(screen, R.id.tv_name));
        assertEquals("¥ 100.0", text(screen, R.id.tv_real_price));
        View picker = openPicker(act);
        assertEquals("立即预约", text(picker, R.id.btn_add));
        assertTrue(picker.findViewById(R.id.btn_add).isEnabled());
    }

    @Test
    public void aGroupOrderInTheCategoryOrTheClosedHoursRefuseTheReservation() throws Exception {
        Map<String, Object> checkout = new HashMap<>();
        checkout.put("collageStatus", true);
        checkout.put("productId", 2021);
        checkout.put("num", 1);
        // Checkout with collageStatus true, then createGroupOrder with its token and address,
        // gives the user one group order for product 2021 through the API.
        ConfirmOrderBean order = call(ApiClient.create(OrderService.class).orderCheckout(checkout));
        Map<String, Object> subscribe = new HashMap<>();
        subscribe.put("orderToken", order.getOrderToken());
        subscribe.put("addressId", order.getAddress().getId());
        call(ApiClient.create(OrderService.class).createGroupOrder(subscribe));

        // For product 201 the count rises from 0 to 1 and the reservations left fall from 3 to 2,
        // and the picker disables its button.
        View picker = openPicker(open(201, 1, 2));
        assertEquals("当前类目存在拼团订单", text(picker, R.id.btn_add));
        assertFalse(picker.findViewById(R.id.btn_add).isEnabled());

        System.setProperty("shopserver.time", "23:00");
        // Product 203 shows no group order and three reservations left, so the late hour is what
        // the refusal reflects.
        View closed = openPicker(open(203, 0, 3)); // the other group category
        assertEquals("当前时间不可预约", text(closed, R.id.btn_add));
    }

    @Test
    public void theSpecPickerShowsPriceAndStockAndReservesOneOfTheChosenSpec() throws Exception {
        GroupProductDetailAct act = open(201, 0, 3);
        View picker = openPicker(act);
        assertEquals("100.0", text(picker, R.id.tv_real_price));
        assertEquals("库存: 999", text(picker, R.id.tv_stock));
        // The first spec row starts selected, and its name is echoed on the product screen.
        assertTrue(row(picker.findViewById(R.id.recycler), 0, R.id.tv_spec).isSelected());
        assertEquals("已选规格:  500ml", text(act.getWindow().getDecorView(), R.id.tv_format));

        tap(picker.findViewById(R.id.btn_add));
        Intent confirm = startedIntent();
        assertStarts(ConfirmOrderAct.class, confirm);
        // Each default given to the getter differs from the expected value, so an extra missing
        // from the intent fails the assertion.
        assertFalse(confirm.getBooleanExtra("shopCart", true));
        assertTrue(confirm.getBooleanExtra("collageType", false));
        assertEquals(2011L, confirm.getLongExtra("id", 0));
        assertEquals(1, confirm.getIntExtra("NUM", 0));
    }
}
