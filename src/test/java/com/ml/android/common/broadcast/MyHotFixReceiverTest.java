package com.ml.android.common.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jakewharton.processphoenix.ProcessPhoenix;
import com.ml.android.module.act.SplashAct;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Sophix reports a patch ready (code 12) to the listener SophixStubApplication gave it: the app
 * broadcasts "com.ml.hotfixbroadcast" to its own package, the manifest's MyHotFixReceiver takes it
 * and asks ProcessPhoenix to restart the app. ProcessPhoenix.triggerRebirth only starts its
 * ":phoenix" activity with the launcher intent; that activity (never created here) is what kills
 * the process, so the restart request is what can be seen.
 */
@RunWith(RobolectricTestRunner.class)
public class MyHotFixReceiverTest {

    @Test
    public void readyPatchRestartsTheAppThroughProcessPhoenix() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Field listener = SophixManager.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((PatchLoadStatusListener) listener.get(SophixManager.getInstance())).onLoad(0, 12, "patch ready", 1);

        Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.ml.hotfixbroadcast", broadcast.getAction());
        assertEquals(app.getPackageName(), broadcast.getPackage());
        assertTrue(shadowOf(app).getReceiversForIntent(broadcast).get(0) instanceof MyHotFixReceiver);

        ShadowLooper.idleMainLooper();
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(ProcessPhoenix.class.getName(), restart.getComponent().getClassName());
        List<Intent> next = restart.getParcelableArrayListExtra("phoenix_restart_intents");
        assertEquals(SplashAct.class.getName(), next.get(0).getComponent().getClassName());
    }
}
