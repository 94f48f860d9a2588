/*
 * Drives the VIP centre against a local shop server. It waits for the not-yet-member status and
 * three plans, picks the second plan, and follows the started intent into the pay screen. There,
 * either the balance with the pay password or the first pay option decides the outcome. Results
 * are checked both on screen and in the server's record of the signed-in user. The pay screen's
 * result is handed back to the VIP centre by hand, since the two activities are launched
 * separately. The history test buys through the API and then reads both history activities.
 */
package com.ml.android.module.act.mine.vip;

import static com.ml.android.CatTestSupport.click;
import static com.ml.android.CatTestSupport.text;
import static com.ml.android.AppTestSupport.signIn;
import static com.ml.android.AppTestSupport.waitUntil;
import static com.ml.android.CatTestSupport.assertStarts;
import static com.ml.android.CatTestSupport.launch;
import static com.ml.android.CatTestSupport.route;
import static com.ml.android.CatTestSupport.startedIntent;
import static com.ml.android.module.act.mine.WalletTestSupport.PAY_PASSWORD;
import static com.ml.android.module.act.mine.WalletTestSupport.serverTimeAt;
import static com.ml.android.module.act.mine.WalletTestSupport.serverUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.android.AppTestSupport;
import com.ml.android.module.act.mine.WalletTestSupport;
import com.ml.android.module.act.pay.ChoosePayAct;
import com.ml.android.network.api.UserService;
import com.ml.group.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import shopserver.ShopServer;
import shopserver.WalletRoutes;
import unnamed.ApiClient;

/** The VIP centre, buying a plan through the pay screen, and the purchase history. */
@RunWith(RobolectricTestRunner.class)
public class VipScreensTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        serverTimeAt(10);
        server = AppTestSupport.startServer();
        signIn(WalletTestSupport.MOBILE);
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stop(server);
        // WalletRoutes keeps its clock statically, so it is reset here so that whatever the test
        // set does not carry into later tests.
        WalletRoutes.setClock(null);
    }

    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Taps a view, a second after the last tap (the pay buttons ignore a second tap within one). */
    /** Opens the VIP centre and waits for the status and the plans. */
    private VipAct vipCentre() throws Exception {
        VipAct a = launch(route("/factory/vip", p -> { }));
        // Both conditions matter because the status text and the plan list load separately.
        // payForSecondPlan needs all three plan rows in place before it clicks position 1.
        waitUntil(() -> text(a, R.id.tv_vip_expire).equals("您暂时还未开通会员") && list(a, R.id.rv_vip_list).getAdapter().getItemCount() == 3);
        return a;
    }

    /** Picks the second plan and follows 立即开通 to the pay screen. */
    private ChoosePayAct payForSecondPlan(VipAct vip, Intent[] request) throws Exception {
        list(vip, R.id.rv_vip_list).findViewHolderForAdapterPosition(1).itemView.performClick();
        click(vip, R.id.tv_open_vip);
        request[0] = startedIntent();
        // Position 1 is the second plan, and its id 2 and price 80.0 travel to the pay screen as
        // extras. The balance test below expects 1000 − 80 = 920 left after buying it.
        assertEquals(2L, request[0].getLongExtra("vipId", 0));
        assertEquals("80.0", request[0].getStringExtra("needPayMoney"));
        ChoosePayAct pay = launch(request[0]);
        // The pay screen loads the balance and its three pay options asynchronously, so the caller
        // gets it only after both have arrived.
        waitUntil(() -> text(pay, R.id.balance_text).equals("余额（1000.0元）") && list(pay, R.id.pay_list_view).getAdapter().getItemCount() == 3);
        assertEquals("80.0", text(pay, R.id.pay_money_text));
        return pay;
    }

    @Test
    public void buyingAPlanWithTheBalanceMakesTheUserAVipWhoCanSwitchAutoCollect() throws Exception {
        VipAct vip = vipCentre();
        // Before buying, the auto-collect switch is disabled and the button reads 立即开通; after the
        // purchase both change.
        assertFalse(vip.findViewById(R.id.switch_auto_get).isEnabled());
        assertEquals("立即开通", text(vip, R.id.tv_open_vip));
        Intent[] request = new Intent[1];
        ChoosePayAct pay = payForSecondPlan(vip, request);

        click(pay, R.id.pay_button);
        DialogFragment dialog = (DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("PasswordInputDialog");
        ((EditText) dialog.getView().findViewById(R.id.et_pay_password)).setText(PAY_PASSWORD);
        // No confirm tap follows filling the password field; the test goes straight to waiting for
        // the pay screen to finish.
        waitUntil(pay::isFinishing);
        assertEquals("购买成功!", ShadowToast.getTextOfLatestToast());
        // The balance path charged the plan price: 1000.0 − 80.0 = 920.0 on the server.
        assertEquals(920.0, serverUser().getBalance(), 0.001);

        // The activities were launched separately, so the pay screen's result code is fed to the
        // VIP centre by hand. The wait after it expects the centre to show an expiry date and
        // enable the switch.
        shadowOf(vip).receiveResult(request[0], shadowOf(pay).getResultCode(), null);
        waitUntil(() -> text(vip, R.id.tv_vip_expire).startsWith("到期时间") && vip.findViewById(R.id.switch_auto_get).isEnabled());
        assertEquals("立即续费", text(vip, R.id.tv_open_vip));
        click(vip, R.id.switch_auto_get);
        assertTrue(((CompoundButton) vip.findViewById(R.id.switch_auto_get)).isChecked());
        // Turning the switch on must reach the server. Any failure of the server lookup is
        // rethrown as an AssertionError, so the condition lambda only ever throws an unchecked
        // error.
        waitUntil(() -> {
            try {
                return serverUser().isOneKeyGetHotPacket();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void buyingAPlanWithAlipayIsLeftUnpaid() throws Exception {
        Intent[] request = new Intent[1];
        ChoosePayAct pay = payForSecondPlan(vipCentre(), request);
        // Choosing row 0 moves the payment off the preselected balance onto the option this test
        // treats as Alipay.
        list(pay, R.id.pay_list_view).findViewHolderForAdapterPosition(0).itemView.performClick();
        click(pay, R.id.pay_button);
        waitUntil(pay::isFinishing);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // Nothing changed on the server: the user stays non-VIP ("0") and the balance stays
        // 1000.0.
        assertEquals("0", serverUser().getUserVip());
        assertEquals(1000.0, serverUser().getBalance(), 0.001);
    }

    @Test
    public void historyListsThePurchasesInBothCopiesOfTheScreen() throws Exception {
        // Buys plan 1 from the balance straight through the API, so the history has exactly one
        // entry without going through the pay screens.
        ApiClient.create(UserService.class).buyVip(1, PAY_PASSWORD, "balance").execute();
        VipAct vip = launch(route("/factory/vip", p -> { }));
        click(vip, R.id.tv_vip_history);
        OpenVipHistoryAct history = launch(startedIntent());
        waitUntil(() -> list(history, R.id.recycler).getAdapter().getItemCount() == 1);
        // The adapter count can reach 1 before the row is laid out. Idling the main looper lets
        // the RecyclerView create its child, so getChildAt(0) has a view to return.
        ShadowLooper.idleMainLooper();
        TextView name = list(history, R.id.recycler).getChildAt(0).findViewById(R.id.tv_type_name);
        assertEquals("月卡会员", name.getText().toString());

        // The second history activity is built directly. Its adapter is checked for null first
        // because the wait may run before the adapter has been set.
        VipHistory copy = Robolectric.buildActivity(VipHistory.class).setup().get();
        waitUntil(() -> list(copy, R.id.recycler).getAdapter() != null
                && list(copy, R.id.recycler).getAdapter().getItemCount() == 1);
    }
}
