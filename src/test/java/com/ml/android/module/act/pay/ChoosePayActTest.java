/*
 * Exercises the pay screen for a fresh mall order of one 蓝牙耳机 costing 199. The cases are paying
 * from the balance with the right or a wrong pay password, being sent to set a pay password when
 * the user has none, and handing the order to Alipay. newOrder creates the order through the API
 * in two steps. openPay launches the screen with that order number and waits for the balance and
 * three pay options. payWithPassword fills the password dialog. Outcomes are read back from the
 * server as the balance and the order counts.
 */
package com.ml.android.module.act.pay;

import static com.ml.android.AppTestSupport.signIn;
import static com.ml.android.AppTestSupport.waitUntil;
import static com.ml.android.CatTestSupport.PAYER_MOBILE;
import static com.ml.android.CatTestSupport.PAYER_PAY_PASSWORD;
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
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.ml.android.AppTestSupport;
import com.ml.android.common.User;
import com.ml.android.module.act.mine.myservice.SafetyVerificationAct;
import com.ml.android.module.bean.order.ConfirmOrderBean;
import com.ml.android.module.bean.order.SubmitOrderRec;
import com.ml.android.network.api.OrderService;
import com.ml.android.network.api.UserService;
import com.ml.group.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import shopserver.ShopServer;
import unnamed.ApiClient;
import unnamed.PasswordInputDialog;

@RunWith(RobolectricTestRunner.class)
public class ChoosePayActTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stop(server);
    }

    /** A mall order of one 蓝牙耳机 (199) for the signed-in user, as the confirmation screen creates it. */
    private static SubmitOrderRec newOrder() throws Exception {
        OrderService orders = ApiClient.create(OrderService.class);
        Map<String, Object> checkout = new HashMap<>();
        checkout.put("productId", 1011);
        checkout.put("num", 1);
        // Checkout returns an order token and the default address. createMallOrder needs both, so
        // these two calls must run in this order.
        ConfirmOrderBean confirm = call(orders.orderCheckout(checkout));
        Map<String, Object> create = new HashMap<>();
        create.put("orderToken", confirm.getOrderToken());
        create.put("addressId", confirm.getAddress().getId());
        return call(orders.createMallOrder(create));
    }

    private static ChoosePayAct openPay(SubmitOrderRec order) throws Exception {
        // The amount extra is fixed at "199", matching the single product newOrder creates.
        ChoosePayAct act = launch(route("/factory/choosePay", p -> p.withString("orderSn", order.getOrderSn())
                .withString("needPayMoney", "199")));
        waitUntil(() -> ((TextView) act.findViewById(R.id.balance_text)).getText().toString().startsWith("余额")
                && ((RecyclerView) act.findViewById(R.id.pay_list_view)).getAdapter().getItemCount() == 3);
        return act;
    }

    /** Pays from the balance with the given pay password. */
    private static void payWithPassword(ChoosePayAct act, String password) {
        tap(act.findViewById(R.id.pay_button));
        // The dialog fragment is added through a pending transaction. Running it now lets
        // findFragmentByTag find the dialog with its view in place.
        act.getSupportFragmentManager().executePendingTransactions();
        View dialog = ((PasswordInputDialog) act.getSupportFragmentManager().findFragmentByTag("PasswordInputDialog")).getView();
        ((EditText) dialog.findViewById(R.id.et_pay_password)).setText(password);
    }

    private static User me() throws Exception {
        return call(ApiClient.create(UserService.class).getUserInfo());
    }

    @Test
    public void balancePaymentWithThePayPasswordPaysTheOrder() throws Exception {
        signIn(PAYER_MOBILE);
        ChoosePayAct act = openPay(newOrder());
        // The balance is preselected and the first listed option is not, so tapping pay goes down
        // the password path.
        assertEquals("199", ((TextView) act.findViewById(R.id.pay_money_text)).getText().toString());
        assertEquals("余额（500.0元）", ((TextView) act.findViewById(R.id.balance_text)).getText().toString());
        assertTrue(((CheckBox) act.findViewById(R.id.balance_check)).isChecked());
        assertFalse(((CheckBox) row(act.findViewById(R.id.pay_list_view), 0, R.id.cb_pay)).isChecked());

        payWithPassword(act, PAYER_PAY_PASSWORD);
        waitUntil(act::isFinishing);
        assertStarts(PaySuccessAct.class, startedIntent());
        // 500.0 − 199 = 301.0, and the paid order moves to the waiting-to-be-sent count.
        assertEquals(301.0, me().getUserInfo().getBalance(), 0.001);
        assertEquals(1, call(ApiClient.create(UserService.class).getOrderNum()).getSelfWaitSendNum());
    }

    @Test
    public void aWrongPayPasswordIsRefusedAndNothingIsPaid() throws Exception {
        signIn(PAYER_MOBILE);
        ChoosePayAct act = openPay(newOrder());
        payWithPassword(act, "111111");
        waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused password leaves the balance at 500.0 and the order still waiting for payment.
        assertEquals(500.0, me().getUserInfo().getBalance(), 0.001);
        assertEquals(1, call(ApiClient.create(UserService.class).getOrderNum()).getSelfWaitPayNum());
    }

    @Test
    public void withoutAPayPasswordTheUserIsSentToSetOne() throws Exception {
        // The user signed in by the argument-free signIn has no pay password, as the toast below
        // shows.
        AppTestSupport.signIn();
        ChoosePayAct act = openPay(newOrder());
        tap(act.findViewById(R.id.pay_button));
        // The toast and the redirect are checked right after the tap, with no wait.
        assertEquals("未设置支付密码,需要先设置支付密码后才能进行支付!", ShadowToast.getTextOfLatestToast());
        Intent verify = shadowOf(act).getNextStartedActivity();
        assertStarts(SafetyVerificationAct.class, verify);
        // The default 0 differs from the expected 3, so a missing extra fails the assertion.
        assertEquals(3, verify.getIntExtra("type", 0));
    }

    @Test
    public void alipayIsHandedTheOrderAndAnUnpaidAnswerShowsPayFailure() throws Exception {
        signIn(PAYER_MOBILE);
        SubmitOrderRec order = newOrder();
        ChoosePayAct act = openPay(order);
        row(act.findViewById(R.id.pay_list_view), 0, View.NO_ID).performClick();
        tap(act.findViewById(R.id.pay_button));
        waitUntil(act::isFinishing);
        assertStarts(PayFailAct.class, startedIntent());
        // The order string handed to Alipay carries the order number and the amount with two
        // decimals, so 199 becomes 199.00. The unpaid answer leaves the order waiting for payment.
        assertTrue(PayTask.getLastOrderInfoForTest().startsWith("out_trade_no=" + order.getOrderSn() + "&total_amount=199.00"));
        assertEquals(1, call(ApiClient.create(UserService.class).getOrderNum()).getSelfWaitPayNum());
    }
}
