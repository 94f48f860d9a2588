package com.ml.android.module.act.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ml.android.common.logic.UserLogic;
import com.ml.android.module.bean.user.rec.LoginRec;
import com.ml.android.module.bean.user.rec.UserInfo;
import com.ml.android.module.bean.user.sub.PasswordLoginSub;
import com.ml.android.network.api.UserService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;

import shopserver.WalletRoutes;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.Router;

/**
 * What the wallet and VIP screen tests share: the seeded wallet user (balance 1000, real name,
 * bank card, pay password 123456), the server's clock, and opening screens the way the app does.
 */
public final class WalletTestSupport {
    public static final String MOBILE = "13900000000";
    public static final String PAY_PASSWORD = "123456";

    private WalletTestSupport() {
    }

    /** The server's clock: today at hour:00 (the withdrawal hours are 09:00 to 18:00). */
    public static void serverTimeAt(int hour) {
        ZoneId zone = ZoneId.systemDefault();
        WalletRoutes.setClock(Clock.fixed(LocalDate.now().atTime(hour, 0).atZone(zone).toInstant(), zone));
    }

    /** Signs a seeded user in as LoginAct does on success. */
    public static void signIn(String mobile) throws Exception {
        PasswordLoginSub sub = new PasswordLoginSub();
        sub.setMobile(mobile);
        sub.setPassword("123456");
        ApiResponse<LoginRec> response = ApiClient.create(UserService.class).pwdLogin(sub).execute().body();
        UserLogic.Login(response.getData().getToken());
    }

    /** The signed-in user as the server now holds it. */
    public static UserInfo serverUser() throws Exception {
        return ApiClient.create(UserService.class).getUserInfo().execute().body().getData().getUserInfo();
    }

    /** Follows the route as the app's links do and starts the screen it opens. */
    public static <T extends Activity> T open(String path, Class<T> screen) {
        Router.getInstance().build(path).navigation();
        return started(screen);
    }

    /** Starts the screen the app asked for last, checking it is the expected one. */
    public static <T extends Activity> T started(Class<T> screen) {
        return started(screen, nextIntent());
    }

    /** Starts the screen of an intent the app made, checking it is the expected one. */
    public static <T extends Activity> T started(Class<T> screen, Intent intent) {
        assertNotNull("a screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next activity intent the app started (skipping non-activity intents), or null. */
    public static Intent nextIntent() {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }
}
