/*
 * Checks that the pay-success screen's back-to-home button posts a sticky MessageEvent of type 2,
 * finishes itself, and leaves an already-running main screen open.
 */
package com.ml.android.module.act.pay;

import static com.ml.android.CatTestSupport.launch;
import static com.ml.android.CatTestSupport.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ml.android.AppTestSupport;
import com.ml.android.module.act.MainAct;
import com.ml.android.module.bean.user.MessageEvent;
import com.ml.group.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class PaySuccessActTest {

    @After
    public void tearDown() {
        // The default EventBus is shared across tests and keeps sticky events, so removing them
        // stops this event from reaching later tests.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void backToHomeClosesThePayScreensDownToTheMainScreenAndAsksItForTheHomeTab() throws Exception {
        ShopServer server = AppTestSupport.startServer();
        try {
            // The main screen is created first, so there is one below the success screen that must
            // survive the tap.
            MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
            PaySuccessAct act = launch(route("/factory/paySuccess", p -> { }));
            act.findViewById(R.id.tv_back_home).performClick();
            assertEquals(2, EventBus.getDefault().getStickyEvent(MessageEvent.class).getType());
            assertTrue(act.isFinishing());
            assertFalse(main.isFinishing());
        } finally {
            AppTestSupport.stop(server);
        }
    }
}
