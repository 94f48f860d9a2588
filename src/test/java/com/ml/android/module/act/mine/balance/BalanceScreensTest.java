/*
 * Exercises the balance, recharge, withdrawal, audit, funds-record and pending-balance screens
 * against a local shop server. The screens are opened through their router paths and driven by
 * taps and typed text. Each test fixes the server clock at 10:00, inside the withdrawal hours,
 * then starts the server and signs in the seeded wallet user. A few tests switch to the default
 * account, which lacks a real name and a bank card, or move the clock. Network answers arrive
 * asynchronously, so assertions poll with waitUntil, and screen launches are observed through the
 * started intents.
 */
package com.ml.android.module.act.mine.balance;

import static com.ml.android.CatTestSupport.click;
import static com.ml.android.CatTestSupport.type;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.ml.android.AppTestSupport;
import com.ml.android.module.act.MainAct;
import com.ml.android.module.act.mine.WalletTestSupport;
import com.ml.android.module.act.mine.vip.VipAct;
import com.ml.android.module.act.mine.myservice.VerifiedUserAct;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.pay.paytypelibrary.PayUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import shopserver.ShopServer;
import shopserver.WalletRoutes;
import unnamed.ActMainBinding;
import unnamed.ApiClient;
import unnamed.ErrorResponseException;
import unnamed.FragMineNewYearBinding;
import unnamed.MineFragment;

/** The wallet screens (Mine tab balance and pending balance) against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class BalanceScreensTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        // The clock is fixed before the server starts, so every response, including the withdrawal
        // rules, sees 10:00.
        serverTimeAt(10);
        server = AppTestSupport.startServer();
        signIn(WalletTestSupport.MOBILE);
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stop(server);
        // Passing null gives WalletRoutes back its own clock, so later tests run on real time.
        WalletRoutes.setClock(null);
    }

    /**
     * Item count of the RecyclerView with the given id; this fails if the list has no adapter yet.
     */
    private static int rows(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    /** Taps a view, a second after the last tap (the pay buttons ignore a second tap within one). */
    /** Types the pay password into the dialog the screen opened. */
    private static void enterPayPassword(FragmentActivity a) {
        // The dialog is looked up by its fragment tag; a null result means the screen never asked
        // for the password.
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("PasswordInputDialog");
        assertNotNull("pay password asked", dialog);
        ((EditText) dialog.getView().findViewById(R.id.et_pay_password)).setText(PAY_PASSWORD);
        // Idling the main looper lets the dialog and the screen act on the typed password before
        // the test checks the outcome.
        ShadowLooper.idleMainLooper();
    }

    /** Picks a date in the picker a tap on the date field opened. */
    private static DatePickerDialog pickDate(Activity a, int field, LocalDate date) {
        click(a, field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so a month value of 4 is passed as 3.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The picker is returned so callers can check that it closed after a refused date.
        return picker;
    }

    @Test
    public void theMineTabOpensBalancePendingBalanceAndVip() throws Exception {
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        // Reads the activity's private view binding by reflection to reach the bottom navigation.
        ActMainBinding binding = field(main, "binding");
        // Tab 3 is the Mine tab; idling lets its fragment attach before the test looks it up.
        binding.bottomNavigation.selectTab(3);
        ShadowLooper.idleMainLooper();
        // The Mine fragment is registered under its simple class name as its tag.
        FragMineNewYearBinding mine = field(main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getSimpleName()), "binding");
        mine.layoutBalance.performClick();
        assertStarts(MyBalanceAct.class, startedIntent());
        mine.layoutWaitBalance.performClick();
        assertStarts(WaitBalanceAct.class, startedIntent());
        mine.layoutVip.performClick();
        assertStarts(VipAct.class, startedIntent());
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    @Test
    public void myBalanceShowsBalanceRecordsProfitTipAndItsLinks() throws Exception {
        MyBalanceAct a = launch(route("/factory/myBalance", p -> { }));
        // For the wallet user, the income tab lists six records and the expense tab three.
        waitUntil(() -> text(a, R.id.tv_balance).equals("1000.00") && rows(a, R.id.rv_income) == 6);
        click(a, R.id.tab_expend);
        waitUntil(() -> rows(a, R.id.rv_income) == 3);

        click(a, R.id.tab_records);
        click(a, R.id.spinner_days);
        // Picks the second entry of the day-range spinner before querying the profit.
        shadowOf(a.getApplication()).getLatestListPopupWindow().performItemClick(1);
        assertEquals("近三天", text(a, R.id.spinner_days));
        click(a, R.id.btn_query_profit);
        waitUntil(() -> text(a, R.id.tv_profit_amount).equals("¥8.20"));
        // The range query shows 8.20, while the total profit field shows 19.0.
        assertEquals("¥19.0", text(a, R.id.tv_total_profit));

        click(a, R.id.iv_tip);
        assertTrue(shadowOf(a.getApplication()).getLatestPopupWindow().isShowing());
        click(a, R.id.btn_recharge);
        assertStarts(RechargeAct.class, startedIntent());
        click(a, R.id.btn_withdraw);
        assertStarts(WithdrawAct.class, startedIntent());
        click(a, R.id.tv_withdraw_detail);
        Intent detail = startedIntent();
        assertStarts(WithdrawDetailAct.class, detail);
        // The withdrawal-detail link opens the records list with type 0.
        assertEquals(0, detail.getIntExtra("type", -1));
    }

    @Test
    public void withdrawWithoutRealNameGoesToVerification() throws Exception {
        // The default account has a balance of 100.00 and no real name, so withdrawing leads to
        // verification instead of the withdraw screen.
        signIn(AppTestSupport.MOBILE);
        MyBalanceAct a = launch(route("/factory/myBalance", p -> { }));
        waitUntil(() -> text(a, R.id.tv_balance).equals("100.00"));
        click(a, R.id.btn_withdraw);
        assertStarts(VerifiedUserAct.class, startedIntent());
    }

    @Test
    public void rechargeByAlipayIsLeftUnpaidAndTheScreenCloses() throws Exception {
        RechargeAct a = launch(route("/factory/recharge", p -> { }));
        // With no pay type tapped, payment goes through Alipay once the three types have loaded.
        waitUntil(() -> rows(a, R.id.recycler) == 3);
        click(a, R.id.btn_pay);
        // An empty amount is refused before any payment starts.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        type(a, R.id.ed_amount, "05");
        // The field does not keep "05"; it shows "1" instead.
        assertEquals("1", text(a, R.id.ed_amount));
        type(a, R.id.ed_amount, "200");
        click(a, R.id.btn_pay);
        waitUntil(a::isFinishing);
        // The Alipay call fails here, so the failure toast shows and the screen closes. The order
        // that was sent still carried 200.00 with two decimals, and the balance stays at 1000.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(PayTask.getLastOrderInfoForTest().contains("\"total_amount\":\"200.00\""));
        assertEquals(1000.0, serverUser().getBalance(), 0.001);
    }

    @Test
    public void rechargeByBankCardGoesToTheCashier() throws Exception {
        RechargeAct a = launch(route("/factory/recharge", p -> { }));
        waitUntil(() -> rows(a, R.id.recycler) == 3);
        RecyclerView list = a.findViewById(R.id.recycler);
        // Position 2, the third pay type, is the bank card, whose order goes to PayUtil.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        type(a, R.id.ed_amount, "300");
        click(a, R.id.btn_pay);
        // The order is only made after a network round trip, hence the polling.
        waitUntil(() -> PayUtil.getLastOrderForTest() != null && PayUtil.getLastOrderForTest().contains("\"payType\":\"bank\""));
        assertTrue(PayUtil.getLastOrderForTest().contains("\"amount\":\"300.00\""));
    }

    @Test
    public void rechargeBeforeThePayTypesArriveAsksForOne() throws Exception {
        // With the server down the pay types never load, so a typed amount alone cannot pay.
        server.stop();
        RechargeAct a = launch(route("/factory/recharge", p -> { }));
        waitUntil(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.ed_amount, "100");
        click(a, R.id.btn_pay);
        assertEquals("请选择充值方式", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawWithThePayPasswordRecordsItAndOpensTheSummary() throws Exception {
        WithdrawAct a = launch(route("/factory/withdraw", p -> { }));
        // Waits for both the fee rate and the enabled button; the button is enabled because 10:00
        // is inside the hours.
        waitUntil(() -> text(a, R.id.tv_fee_rate).equals("（提现手续费：2%）") && a.findViewById(R.id.btn_withdraw).isEnabled());
        assertEquals("可提现额度为1000.00元", text(a, R.id.tv_balance_hint));
        assertEquals("每日09:00-18:00可申请提现，金额须为100的倍数，1-3个工作日内到账。", text(a, R.id.tv_withdraw_rule));
        assertEquals("6222020200001234567", text(a, R.id.tv_bank_no));
        click(a, R.id.tv_withdraw_all);
        // "Withdraw all" fills in the whole balance as 1000, without decimals.
        assertEquals("1000", text(a, R.id.et_amount));
        type(a, R.id.et_amount, "300");
        click(a, R.id.btn_withdraw);
        enterPayPassword(a);
        Intent audit = startedIntent();
        assertStarts(AuditAct.class, audit);
        // The summary receives the fee rate "2" as an extra, and the server deducts 300, leaving
        // 1000 - 300 = 700.
        assertEquals("2", audit.getStringExtra("fee"));
        assertEquals(700.0, serverUser().getBalance(), 0.001);
    }

    @Test
    public void withdrawChecksTheAmountInTheCodesOrder() throws Exception {
        WithdrawAct a = launch(route("/factory/withdraw", p -> { }));
        waitUntil(() -> text(a, R.id.tv_fee_rate).equals("（提现手续费：2%）"));
        // Each case breaks exactly one rule, in the order the screen checks them. "" and "." give
        // no amount, and 50 is under the minimum of 100. 2000 is a multiple of 100 but above the
        // balance of 1000, and 250 is within range but not a multiple of 100.
        String[][] cases = {{"", "请输入提现金额!"}, {".", "请输入提现金额!"}, {"50", "最低提现金额为100"}, {"2000", "提现金额大于余额!"},
                {"250", "提现金额必须是100的倍数"}};
        for (String[] c : cases) {
            type(a, R.id.et_amount, c[0]);
            click(a, R.id.btn_withdraw);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // No case reached the server, so the balance is untouched.
        assertEquals(1000.0, serverUser().getBalance(), 0.001);
    }

    @Test
    public void withdrawWithoutABankCardAsksForOne() throws Exception {
        signIn(AppTestSupport.MOBILE);
        WithdrawAct a = launch(route("/factory/withdraw", p -> { }));
        waitUntil(() -> text(a, R.id.tv_fee_rate).equals("（提现手续费：2%）"));
        // The default account has no bank card, so the bind button shows and a withdrawal asks for
        // card details.
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_bind_bank).getVisibility());
        type(a, R.id.et_amount, "100");
        click(a, R.id.btn_withdraw);
        assertEquals("请完善银行卡信息!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void outsideTheWithdrawalHoursTheButtonIsOffAndTheServerRefuses() throws Exception {
        // 20:00 is outside 09:00 to 18:00, so the screen disables the button once the rules
        // arrive.
        serverTimeAt(20);
        WithdrawAct a = launch(route("/factory/withdraw", p -> { }));
        waitUntil(() -> !a.findViewById(R.id.btn_withdraw).isEnabled());
        Map<String, Object> params = new HashMap<>();
        params.put("amount", "100");
        params.put("type", 3);
        params.put("payPassword", PAY_PASSWORD);
        // Calling the API directly shows that the server enforces the hours too. It refuses with
        // an ErrorResponseException whose message begins with the out-of-hours text.
        try {
            ApiClient.create(UserService.class).withdraw(params).execute();
            fail("withdrawal outside the hours accepted");
        } catch (ErrorResponseException refused) {
            assertTrue(refused.getResponse().getMsg().startsWith("当前不在提现时间内"));
        }
    }

    @Test
    public void auditSummaryShowsTheFeesAndConfirmClosesTheWithdrawScreen() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("amount", "300");
        params.put("type", 3);
        params.put("payPassword", PAY_PASSWORD);
        // A 300 withdrawal is placed through the API first, so the summary has a record to show.
        ApiClient.create(UserService.class).withdraw(params).execute();
        WithdrawAct withdraw = launch(route("/factory/withdraw", p -> { }));

        // Opening the summary for a result from the withdraw screen, with request code 1, lets the
        // test hand that result back below.
        unnamed.Router.getInstance().build("/factory/audit").withString("fee", "2").navigateForResult(withdraw, 1);
        Intent intent = startedIntent();
        AuditAct a = launch(intent);
        // 300 minus the 2% fee of 6.0 and the single charge of 2.0 gives 300 - 6 - 2 = 292.00.
        waitUntil(() -> text(a, R.id.tv_actual_amount).equals("292.00"));
        assertEquals("提现手续费：2%", text(a, R.id.tv_fee));
        assertEquals("300.0", text(a, R.id.tv_amount));
        assertEquals("6.0", text(a, R.id.tv_service_charge));
        assertEquals("2.0", text(a, R.id.tv_single_amount));
        click(a, R.id.btn_confirm);
        assertTrue(a.isFinishing());
        // Confirm finishes with result code 1; delivering that code to the withdraw screen must
        // close it as well.
        assertEquals(1, shadowOf(a).getResultCode());
        shadowOf(withdraw).receiveResult(intent, shadowOf(a).getResultCode(), null);
        assertTrue(withdraw.isFinishing());
    }

    @Test
    public void fundsRecordsListAllOrWithdrawalsAndLeadToTheStatusTabs() throws Exception {
        WithdrawDetailAct all = launch(route("/factory/withdrawDetail", p -> p.withInt("type", 0)));
        // All records show three rows, while withdrawals only (type 1) show two.
        waitUntil(() -> rows(all, R.id.recycler) == 3);
        WithdrawDetailAct withdrawals = launch(route("/factory/withdrawDetail", p -> p.withInt("type", 1)));
        waitUntil(() -> rows(withdrawals, R.id.recycler) == 2);

        click(withdrawals, R.id.tv_audit_status);
        AuditStatusAct status = launch(startedIntent());
        // The first status tab is empty. The pass and fail tabs hold one record each, and the
        // failed one shows its failure text.
        waitUntil(() -> rows(status, R.id.recycler_view) == 0);
        click(status, R.id.layout_pass);
        waitUntil(() -> rows(status, R.id.recycler_view) == 1);
        click(status, R.id.layout_fail);
        waitUntil(() -> rows(status, R.id.recycler_view) == 1
                && ((TextView) ((RecyclerView) status.findViewById(R.id.recycler_view)).getChildAt(0)
                .findViewById(R.id.tv_bottom_error)).getText().toString().contains("审核失败"));
    }

    @Test
    public void pendingBalanceShowsItsPartsAndLinks() throws Exception {
        WaitBalanceAct a = launch(route("/factory/waitBalance", p -> { }));
        // The total of 20.30 is the sum of 3.80, 12.50 and 4.00.
        waitUntil(() -> text(a, R.id.tv_total).equals("20.30"));
        assertEquals("¥3.80", text(a, R.id.tv_hot_packet));
        assertEquals("¥12.50", text(a, R.id.tv_team));
        assertEquals("¥4.00", text(a, R.id.tv_share_amount));
        assertEquals("¥39.30", text(a, R.id.tv_grand_total_income));
        assertEquals("¥200.00", text(a, R.id.tv_total_withdrawal));
        click(a, R.id.layout_red_envelope);
        assertStarts(RedEnvelopeAct.class, startedIntent());
        click(a, R.id.layout_invitation_reward);
        assertStarts(InvitationRewardAct.class, startedIntent());
    }

    @Test
    public void redPacketsOfTheChosenDaysAndAStartAfterTheEndIsRefused() throws Exception {
        LocalDate today = LocalDate.now();
        RedEnvelopeAct a = launch(route("/factory/redEnvelope", p -> { }));
        // The default range ends today and holds two packets worth 6.5.
        waitUntil(() -> text(a, R.id.tv_count).equals("2"));
        assertEquals("¥6.5", text(a, R.id.tv_total_money));
        assertEquals(today.toString(), text(a, R.id.tv_end_date));

        // Moving the start back three days adds a third packet, for 9.0 in total.
        pickDate(a, R.id.tv_start_date, today.minusDays(3));
        click(a, R.id.btn_search);
        waitUntil(() -> text(a, R.id.tv_count).equals("3") && rows(a, R.id.rv_red_envelope) == 3);
        assertEquals("¥9.0", text(a, R.id.tv_total_money));

        // An end date four days back falls before the start three days back, so it is refused and
        // the end stays today.
        DatePickerDialog endPicker = pickDate(a, R.id.tv_end_date, today.minusDays(4));
        assertEquals("开始时间不能够大于结束时间!", ShadowToast.getTextOfLatestToast());
        assertEquals(today.toString(), text(a, R.id.tv_end_date));
        click(a, R.id.tv_end_date);
        DatePickerDialog reopened = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Reopening the end picker shows today again, not the refused date, and the refused picker
        // has closed.
        assertEquals(today.getMonthValue() - 1, reopened.getDatePicker().getMonth());
        assertEquals(today.getDayOfMonth(), reopened.getDatePicker().getDayOfMonth());
        assertFalse(endPicker.isShowing());
    }

    @Test
    public void invitationRewardsOfTheChosenDaysWithTheirTotals() throws Exception {
        LocalDate today = LocalDate.now();
        InvitationRewardAct a = launch(route("/factory/invitationReward", p -> { }));
        // The default range gives one record, 4.0 in tv_collage_amount and 0.0 in the real-name
        // total.
        waitUntil(() -> text(a, R.id.tv_collage_amount).equals("¥4.0") && rows(a, R.id.recycler_view) == 1);
        assertEquals("¥0.0", text(a, R.id.tv_real_name_amount));

        pickDate(a, R.id.tv_start_date, today.minusDays(6));
        click(a, R.id.btn_query);
        // Starting six days back brings three records, 7.0 in tv_collage_amount and 2.0 in the
        // real-name total.
        waitUntil(() -> text(a, R.id.tv_collage_amount).equals("¥7.0") && rows(a, R.id.recycler_view) == 3);
        assertEquals("¥2.0", text(a, R.id.tv_real_name_amount));
        assertEquals("¥0.0", text(a, R.id.tv_collage_success_amount));

        // An end seven days back falls before the start six days back, so it is refused.
        pickDate(a, R.id.tv_end_date, today.minusDays(7));
        assertEquals("开始时间不能够大于结束时间!", ShadowToast.getTextOfLatestToast());
    }
}
