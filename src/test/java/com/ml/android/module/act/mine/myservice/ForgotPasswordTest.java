/*
 * Walks the forgotten-password screens against a local shop server. They are the chooser that
 * branches to lookup by account or by mobile, the account lookup that finds the bound mobile, the
 * mobile lookup that lists its accounts, the list that needs a selection, and the reset screen
 * that sends an SMS code and saves the new password. Each step is checked through the Intent it
 * starts and the account and phone extras it carries, which the later tests build by hand, so
 * those extras are what links the screens. No user is signed in. Results are read back through
 * MineRoutes and the server's SMS code store.
 */
package com.ml.android.module.act.mine.myservice;

import static com.ml.android.CatTestSupport.type;
import static com.ml.android.CatTestSupport.assertStarts;
import static com.ml.android.CatTestSupport.row;
import static com.ml.android.CatTestSupport.startedIntent;
import static com.ml.android.CatTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ml.android.AppTestSupport;
import com.ml.group.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.MineRoutes;
import shopserver.ShopServer;

/** The forgotten-password flows: by account or by mobile, picking the account, the reset itself. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    /**
     * The seeded account whose bound mobile is AppTestSupport.MOBILE. The lookup tests expect
     * these two to belong together.
     */
    private static final String USERNAME = "shopper001";
    private ShopServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stop(server);
    }

    /**
     * Builds the same Intent the lookup steps produce, with account and phone extras, so the reset
     * screen can be tested on its own.
     */
    private static Intent sendMss() {
        return new Intent(RuntimeEnvironment.getApplication(), ForgetSendMssAct.class)
                .putExtra("account", USERNAME).putExtra("phone", AppTestSupport.MOBILE);
    }

    @Test
    public void chooseOpensByAccountOrByMobile() throws Exception {
        ChooseForgetAct act = Robolectric.buildActivity(ChooseForgetAct.class).setup().get();
        tap(act.findViewById(R.id.tv_forget_by_account));
        // Each tap is checked before the next one, so the Intent asserted is the one that tap
        // started.
        assertStarts(ForgetLoginPwdAct.class, startedIntent());
        tap(act.findViewById(R.id.tv_forget_by_mobile));
        assertStarts(ForgetLoginPwdByMobileAct.class, startedIntent());
    }

    @Test
    public void byAccountLooksUpTheMobileAndOpensTheReset() throws Exception {
        ForgetLoginPwdAct act = Robolectric.buildActivity(ForgetLoginPwdAct.class).setup().get();
        type(act, R.id.et_account, USERNAME);
        tap(act.findViewById(R.id.next));
        // The account lookup resolves the bound mobile and passes both account and phone on to the
        // reset screen.
        Intent next = startedIntent();
        assertStarts(ForgetSendMssAct.class, next);
        assertEquals(USERNAME, next.getStringExtra("account"));
        assertEquals(AppTestSupport.MOBILE, next.getStringExtra("phone"));
    }

    @Test
    public void byMobileChecksTheNumberAndOpensTheAccountList() throws Exception {
        ForgetLoginPwdByMobileAct act = Robolectric.buildActivity(ForgetLoginPwdByMobileAct.class).setup().get();
        // Seven digits fail the local format check, so the toast is asserted at once. The next
        // number has the full eleven digits and passes that check, then reaches the server, which
        // finds no bound account, so that toast is waited for.
        type(act, R.id.et_account, "1380000");
        tap(act.findViewById(R.id.btn_next));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(act, R.id.et_account, "13700000000");
        tap(act.findViewById(R.id.btn_next));
        AppTestSupport.waitUntil(() -> "当前手机号无绑定账号".equals(ShadowToast.getTextOfLatestToast()));
        type(act, R.id.et_account, AppTestSupport.MOBILE);
        tap(act.findViewById(R.id.btn_next));
        Intent next = startedIntent();
        // A bound mobile opens the account list and carries the phone along for its lookup.
        assertStarts(ForgetAccountListAct.class, next);
        assertEquals(AppTestSupport.MOBILE, next.getStringExtra("phone"));
    }

    @Test
    public void accountListNeedsAPickThenOpensTheResetForIt() throws Exception {
        Intent intent = new Intent(app, ForgetAccountListAct.class).putExtra("phone", AppTestSupport.MOBILE);
        ForgetAccountListAct act = Robolectric.buildActivity(ForgetAccountListAct.class, intent).setup().get();
        RecyclerView list = act.findViewById(R.id.recycler);
        // The list is filled from the server, so the test waits until exactly one row, the seeded
        // user, is bound to this mobile.
        AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Confirming before any row is picked is refused with a toast.
        tap(act.findViewById(R.id.tv_confirm));
        assertEquals("请选择忘记密码的账号", ShadowToast.getTextOfLatestToast());

        // The single row shows the username. Clicking it selects that account, and confirm then
        // passes it on as the account extra.
        TextView row = (TextView) row(list, 0, R.id.tv_phone);
        assertEquals(USERNAME, row.getText().toString());
        row.performClick();
        tap(act.findViewById(R.id.tv_confirm));
        Intent next = startedIntent();
        assertStarts(ForgetSendMssAct.class, next);
        assertEquals(USERNAME, next.getStringExtra("account"));
    }

    @Test
    public void resetSendsTheCodeAndSavesTheNewPassword() throws Exception {
        ForgetSendMssAct act = Robolectric.buildActivity(ForgetSendMssAct.class, sendMss()).setup().get();
        assertEquals(USERNAME, ((TextView) act.findViewById(R.id.tv_account)).getText().toString());
        tap(act.findViewById(R.id.tv_send_code));
        // The server records the code it would text, so the test reads it back instead of guessing
        // one.
        AppTestSupport.waitUntil(() -> server.smsCode(AppTestSupport.MOBILE) != null);
        type(act, R.id.et_verify_code, server.smsCode(AppTestSupport.MOBILE));
        type(act, R.id.et_pwd, "new2pass");
        tap(act.findViewById(R.id.tv_confirm));
        AppTestSupport.waitUntil(() -> "修改成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("new2pass", MineRoutes.user(server, USERNAME).get("password").getAsString());
        // After a successful reset the code is gone from the server's store for this mobile.
        assertNull(server.smsCode(AppTestSupport.MOBILE));
    }

    @Test
    public void resetRefusesAWeakPasswordAndAMissingCode() {
        ForgetSendMssAct act = Robolectric.buildActivity(ForgetSendMssAct.class, sendMss()).setup().get();
        // Both fields are filled, so only the password rule decides. 123456 is digits only and
        // fails the 6 to 12 digits-and-letters check.
        type(act, R.id.et_verify_code, "123456");
        type(act, R.id.et_pwd, "123456");
        tap(act.findViewById(R.id.tv_confirm));
        assertEquals("密码不能为空且格式应为6-12位数字+字母组成!", ShadowToast.getTextOfLatestToast());
        // A single space counts as an empty code, so the code check fires even though new2pass
        // meets the password rule.
        type(act, R.id.et_verify_code, " ");
        type(act, R.id.et_pwd, "new2pass");
        tap(act.findViewById(R.id.tv_confirm));
        assertEquals("验证码不能为空!", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt reaches the server, so the stored password is still the seeded
        // one.
        assertEquals(AppTestSupport.PASSWORD, MineRoutes.user(server, USERNAME).get("password").getAsString());
    }
}
