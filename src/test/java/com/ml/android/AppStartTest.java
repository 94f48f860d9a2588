/*
 * Checks the start-up path of the manifest's application class: the router service is set up, and
 * push and the ad SDK start only when the "privacy" preference is true. Static state in both
 * libraries is cleared by reflection. A new application instance is then started twice on the
 * running base context, first with the preference false and then true, and each library's state is
 * asserted after each start.
 */
package com.ml.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.ml.android.common.SophixStubApplication;
import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import cn.jpush.android.api.JPushInterface;
import unnamed.PreferenceCache;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startSetsUpTheAppAndStartsPushAndAdsOnlyOncePrivacyIsAgreed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SophixStubApplication);
        // Getting AutowiredService back shows the router was set up when Robolectric created the
        // application.
        assertNotNull("router initialised", Router.getInstance().getService(AutowiredService.class));

        PreferenceCache.getInstance().put("privacy", false);
        forget(JPushInterface.class, "started", false); // other tests of this JVM may have started them
        forget(GDTAdSdk.class, "appId", null);
        start(app);
        assertTrue(JPushInterface.isPushStopped(app));
        assertFalse(GDTAdSdk.isInitSuccess());

        // the user agreed (PrivacyDialog writes the pref); the next start starts push and ads
        PreferenceCache.getInstance().put("privacy", true);
        start(app);
        assertFalse(JPushInterface.isPushStopped(app));
        assertTrue(GDTAdSdk.isInitSuccess());
    }

    /** Starts the app again as the platform does: the manifest's application, attached, created. */
    private static void start(Application app) throws Exception {
        Application next = new SophixStubApplication();
        Method attach = Application.class.getDeclaredMethod("attach", Context.class);
        attach.setAccessible(true);
        // Application.attach is not public, so it is called by reflection. It gives the new
        // instance the running app's context before onCreate, in the order the platform uses.
        attach.invoke(next, app.getBaseContext());
        next.onCreate();
    }

    private static void forget(Class<?> standIn, String field, Object value) throws Exception {
        Field f = standIn.getDeclaredField(field);
        f.setAccessible(true);
        // A null target works only for static fields; for an instance field, Field.set would
        // throw.
        f.set(null, value);
    }
}
