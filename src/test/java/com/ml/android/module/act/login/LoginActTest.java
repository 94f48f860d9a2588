/*
 * Drives the sign-in screen with Robolectric against a local shop server. Each test starts its own
 * server before it runs and stops it afterwards, so every test begins signed out with fresh server
 * data. The password and SMS tests type into the form, tap the sign-in button, and then poll until
 * the activity finishes or a toast appears, because the requests answer off the main thread. The
 * route test checks that navigating to the settings path leads to the sign-in screen until a user
 * is signed in.
 */
package com.ml.android.module.act.login;

import static com.ml.android.CatTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ml.android.AppTestSupport;
import com.ml.android.common.BaseParams;
import com.ml.android.common.logic.UserLogic;
import com.ml.android.module.act.mine.myservice.SettingAct;
import com.ml.group.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import shopserver.ShopServer;
import unnamed.Router;

/** Signing in by password or SMS code, its input checks, and the sign-in guard on routes. */
@RunWith(RobolectricTestRunner.class)
public class LoginActTest {
    /**
     * Server for the current test; setUp replaces it before every test.
     */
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
    public void passwordLoginKeepsTheTokenFillsTheUserAndCloses() throws Exception {
        LoginAct act = Robolectric.buildActivity(LoginAct.class).setup().get();
        type(act, R.id.et_phone, AppTestSupport.MOBILE);
        // With only the phone filled, the button stays disabled; it enables once the password is
        // typed too.
        assertFalse(act.findViewById(R.id.tv_login).isEnabled());
        type(act, R.id.et_pwd, AppTestSupport.PASSWORD);
        assertTrue(act.findViewById(R.id.tv_login).isEnabled());
        act.findViewById(R.id.tv_login).performClick();
        // The request answers asynchronously, so the screen finishing is the sign that sign-in
        // completed.
        AppTestSupport.waitUntil(act::isFinishing);
        assertTrue(UserLogic.isLogin());
        assertEquals(AppTestSupport.MOBILE, BaseParams.userMobile);
        // Sign-in also sets the push alias, which for the seeded account becomes "1".
        assertEquals("1", JPushInterface.getAlias());
    }

    @Test
    public void wrongPasswordShowsTheServerRefusal() throws Exception {
        LoginAct act = Robolectric.buildActivity(LoginAct.class).setup().get();
        type(act, R.id.et_phone, AppTestSupport.MOBILE);
        type(act, R.id.et_pwd, "wrong1");
        act.findViewById(R.id.tv_login).performClick();
        // Polls for the refusal text the server sends back, shown as a toast; no session is kept
        // afterwards.
        AppTestSupport.waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserLogic.isLogin());
    }

    @Test
    public void blankPasswordIsRefusedBeforeAnyRequest() {
        LoginAct act = Robolectric.buildActivity(LoginAct.class).setup().get();
        type(act, R.id.et_phone, AppTestSupport.MOBILE);
        // Spaces alone count as blank. The toast is checked straight after the tap with no
        // waiting, so the refusal happens without a server round trip.
        type(act, R.id.et_pwd, "   ");
        act.findViewById(R.id.tv_login).performClick();
        assertEquals("账号或密码不能为空!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void getCodeSendsTheSmsStartsTheCountdownAndTheCodeSignsIn() throws Exception {
        LoginAct act = Robolectric.buildActivity(LoginAct.class).setup().get();
        // Switches the form to SMS-code mode. The first tap on the code button has no phone number
        // yet, so it must show the step-one phone error instead of requesting a code.
        act.findViewById(R.id.tv_sms_login).performClick();
        act.findViewById(R.id.timeButton).performClick();
        assertEquals(act.getString(R.string.forgot_phone_hint_step_1_error), ShadowToast.getTextOfLatestToast());

        type(act, R.id.et_phone, AppTestSupport.MOBILE);
        act.findViewById(R.id.timeButton).performClick();
        // The server records each code it sends, so the test can read it back later and type it
        // in.
        AppTestSupport.waitUntil(() -> server.smsCode(AppTestSupport.MOBILE) != null);
        AppTestSupport.waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Advancing the main looper two seconds lets the countdown tick; meanwhile the button
        // stays disabled and its label ends in "S".
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertFalse(act.findViewById(R.id.timeButton).isEnabled());
        assertTrue(((android.widget.TextView) act.findViewById(R.id.timeButton)).getText().toString().endsWith("S"));

        type(act, R.id.et_verify_code, server.smsCode(AppTestSupport.MOBILE));
        act.findViewById(R.id.tv_login).performClick();
        AppTestSupport.waitUntil(act::isFinishing);
        assertTrue(UserLogic.isLogin());
    }

    @Test
    public void guardedRouteSendsASignedOutUserToLoginAndASignedInUserThrough() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().build("/factory/setting").navigate(from);
        // getNextStartedActivity pops started intents in order. The null check that follows proves
        // only the login screen was started, not the settings screen as well.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginAct.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The same route, now taken while signed in, reaches SettingAct.
        AppTestSupport.signIn();
        Router.getInstance().build("/factory/setting").navigate(from);
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingAct.class.getName(), next.getComponent().getClassName());
    }
}
