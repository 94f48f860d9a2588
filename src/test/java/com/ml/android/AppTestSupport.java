package com.ml.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.ml.android.common.BaseParams;
import com.ml.android.common.logic.UserLogic;
import com.ml.android.module.bean.user.rec.LoginRec;
import com.ml.android.module.bean.user.sub.PasswordLoginSub;
import com.ml.android.network.api.UserService;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;
import unnamed.ActivityStack;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.PreferenceCache;

/**
 * What every screen test shares: the in-process server replacement with the app pointed at it, a
 * signed-out session with no pending events, signing in the seeded user, and waiting for the network's answers (they
 * arrive on the main looper).
 */
public final class AppTestSupport {
    public static final String MOBILE = "13800000000";
    public static final String PASSWORD = "123456";

    /** Starts a fresh server and forgets the previous test's session and screens. */
    public static ShopServer startServer() throws Exception {
        ShopServer server = ShopServer.start("127.0.0.1", 0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
        BaseParams.TOKEN = "";
        BaseParams.IS_VIP = false;
        BaseParams.IS_REAL_NAME = true;
        BaseParams.SHOW_REAL_NAME = false;
        BaseParams.AGREE_PROTOCOL = false;
        PreferenceCache.getInstance().remove("token");
        PreferenceCache.getInstance().put("privacy", true);
        Field activities = ActivityStack.class.getDeclaredField("activities");
        activities.setAccessible(true);
        ((List<?>) activities.get(null)).clear();
        EventBus.getDefault().removeAllStickyEvents();
        return server;
    }

    /**
     * Stops the server once the app's requests to it have ended, and lets their answers arrive
     * now, in this test, rather than in the next one.
     */
    public static void stop(ShopServer server) throws InterruptedException {
        server.stop();
        okhttp3.Dispatcher dispatcher = ((okhttp3.OkHttpClient) ApiClient.getRetrofit().callFactory()).dispatcher();
        dispatcher.cancelAll();
        long end = System.currentTimeMillis() + 5000;
        while (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        Thread.sleep(20);
        ShadowLooper.idleMainLooper();
    }

    /** Signs the seeded user in as LoginAct does on success. */
    public static void signIn() throws Exception {
        signIn(MOBILE);
    }

    /** Signs a seeded user (password 123456) in as LoginAct does on success. */
    public static void signIn(String mobile) throws Exception {
        PasswordLoginSub sub = new PasswordLoginSub();
        sub.setMobile(mobile);
        sub.setPassword(PASSWORD);
        ApiResponse<LoginRec> response = ApiClient.create(UserService.class).pwdLogin(sub).execute().body();
        UserLogic.Login(response.getData().getToken());
    }

    /** Runs the main looper until the condition holds (5 s at most). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for the app");
    }

    /**
     * Picks the pictures in the album the screen has just opened, as a user would in the system's
     * image picker (which answers with content uris), and hands the album's answer to the screen.
     */
    public static void pickPhotos(Activity screen, File... pictures) throws Exception {
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        Activity albumScreen = CatTestSupport.launch(album.intent);
        Intent picker = shadowOf(albumScreen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        Intent answer = new Intent();
        for (File picture : pictures) {
            Uri uri = Uri.parse("content://com.android.providers.media.documents/document/" + picture.getName());
            shadowOf(screen.getContentResolver()).registerInputStreamSupplier(uri, () -> {
                try {
                    return new FileInputStream(picture);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
            if (pictures.length == 1) {
                answer.setData(uri);
            } else if (answer.getClipData() == null) {
                answer.setClipData(ClipData.newRawUri(null, uri));
            } else {
                answer.getClipData().addItem(new ClipData.Item(uri));
            }
        }
        shadowOf(albumScreen).receiveResult(picker, Activity.RESULT_OK, answer);
        shadowOf(screen).receiveResult(album.intent, shadowOf(albumScreen).getResultCode(),
                shadowOf(albumScreen).getResultIntent());
    }
}
