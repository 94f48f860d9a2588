package com.ml.android.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ml.android.AppTestSupport;
import com.ml.android.module.bean.user.OrderIndexEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.function.Consumer;

import cn.jpush.android.api.NotificationMessage;
import shopserver.ShopServer;

/**
 * The user taps a push notification: the receiver is called as the push service would call it.
 * The screens it opens (group orders, group product detail) may not be in the build yet; then the
 * router's answer for the path asked for ("no screen for <path>") is what can be seen.
 */
@RunWith(RobolectricTestRunner.class)
public class MyJPushReceiverTest {
    private ShopServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signIn();
        app = RuntimeEnvironment.getApplication();
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stop(server);
    }

    @Test
    public void groupOrderPushOpensTheGroupOrdersOnTheTabOfItsStatus() {
        open("{\"type\":\"collage\",\"target\":\"103\"}");

        assertEquals(1, EventBus.getDefault().getStickyEvent(OrderIndexEvent.class).getIndex());
        assertAsked("/factory/groupOrder", intent -> assertEquals(1, intent.getIntExtra("index", -1)));
    }

    @Test
    public void goodsPushAsksForTheGroupProductWithItsIdAsALong() {
        open("{\"type\":\"collage\",\"target\":\"goodsDetail\",\"id\":\"42\"}");

        assertAsked("/factory/groupProductDetail", intent -> assertEquals(42L, intent.getLongExtra("id", 0)));
    }

    @Test
    public void aPushWithoutExtrasOrTypeOpensNothing() {
        open(null);
        open("{}");

        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private void open(String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        new MyJPushReceiver().onNotifyMessageOpened(app, message);
    }

    /** The screen of the path was started with the extras checked, or the router has no screen for it yet. */
    private void assertAsked(String path, Consumer<Intent> extras) {
        Intent started = shadowOf(app).getNextStartedActivity();
        if (started != null) {
            extras.accept(started);
            return;
        }
        assertTrue("router asked for " + path, ShadowLog.getLogsForTag("Router").stream()
                .anyMatch(item -> item.msg.equals("no screen for " + path)));
    }
}
