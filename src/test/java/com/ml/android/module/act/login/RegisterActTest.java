/*
 * Drives the registration screen against a local server that each test starts and stops. The happy
 * path requests an SMS code, reads it back from the server, fills every field and accepts the
 * terms. It then checks that the server holds the new user along with its referrer. The validation
 * test walks the form's checks in the order the screen applies them, with each tap leaving one
 * toast. It ends by confirming that no account was created.
 */
package com.ml.android.module.act.login;

import static com.ml.android.CatTestSupport.type;
import static com.ml.android.CatTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import com.ml.android.AppTestSupport;
import com.ml.group.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.MineRoutes;
import shopserver.ShopServer;

/** Registering with an SMS code and an invite code, and the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActTest {
    /**
     * A mobile number the seeded server data does not hold, so registration can create it.
     */
    private static final String NEW_MOBILE = "13911112222";
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stop(server);
    }

    @Test
    public void registersWithTheSmsCodeAndAnInviteCode() throws Exception {
        RegisterAct act = Robolectric.buildActivity(RegisterAct.class).setup().get();
        type(act, R.id.et_account, "newbuyer01");
        type(act, R.id.et_phone, NEW_MOBILE);
        // Requesting the code runs the account and phone checks first; both pass here.
        tap(act.findViewById(R.id.timeButton));
        AppTestSupport.waitUntil(() -> server.smsCode(NEW_MOBILE) != null);
        type(act, R.id.et_verify_code, server.smsCode(NEW_MOBILE));
        type(act, R.id.et_pwd, "abc123");
        type(act, R.id.et_invitation_code, "ML8888");
        ((CheckBox) act.findViewById(R.id.cb_select)).setChecked(true);
        tap(act.findViewById(R.id.tv_login));
        AppTestSupport.waitUntil(act::isFinishing);
        assertEquals("注册成功!", ShadowToast.getTextOfLatestToast());
        assertNotNull(MineRoutes.user(server, NEW_MOBILE));
        // The invite code ML8888 links the new account to referrer "1" on the server.
        assertEquals("1", MineRoutes.user(server, NEW_MOBILE).get("refer").getAsString());
    }

    @Test
    public void formChecksNameTheMissingOrWrongField() {
        RegisterAct act = Robolectric.buildActivity(RegisterAct.class).setup().get();
        // Six characters fail the account format check, which runs before the phone check.
        type(act, R.id.et_account, "short1");
        tap(act.findViewById(R.id.timeButton));
        assertEquals("账号格式应为8-20位数字+字母组成!", ShadowToast.getTextOfLatestToast());
        type(act, R.id.et_account, "newbuyer01");
        tap(act.findViewById(R.id.timeButton));
        assertEquals(act.getString(R.string.forgot_phone_hint_step_1_error), ShadowToast.getTextOfLatestToast());

        type(act, R.id.et_phone, NEW_MOBILE);
        type(act, R.id.et_pwd, "abc123");
        // Account, phone and password are enough to enable the button; the remaining checks only
        // run when it is tapped.
        assertTrue(act.findViewById(R.id.tv_login).isEnabled());
        tap(act.findViewById(R.id.tv_login));
        assertEquals("请勾选并阅读下方相关条款!", ShadowToast.getTextOfLatestToast());
        // Tapping the bottom row ticks the terms box, so the next tap moves on to the code check.
        tap(act.findViewById(R.id.ll_bottom));
        tap(act.findViewById(R.id.tv_login));
        assertEquals("请填写验证码!", ShadowToast.getTextOfLatestToast());
        type(act, R.id.et_verify_code, "123456");
        tap(act.findViewById(R.id.tv_login));
        assertEquals("请填写邀请码!", ShadowToast.getTextOfLatestToast());
        // Every attempt was stopped on the client, so the server never stored the mobile.
        assertNull(MineRoutes.user(server, NEW_MOBILE));
    }
}
