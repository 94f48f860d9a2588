/*
 * Exercises the settings, personal info, more-settings and app update screens with a signed-in
 * user against a local shop server. Each test reaches views through the screens' binding fields
 * via Screens and waits for values loaded from the server. It then acts and checks toasts, started
 * Intents, the clipboard or the stored user record. Sign-out and account deletion are also checked
 * on the server: the old token is answered with 401 and the user record is gone. The update test
 * publishes a newer version between two screens to reach the download path.
 */
package com.ml.android.module.act.mine.myservice;

import static com.ml.android.CatTestSupport.assertStarts;
import static com.ml.android.CatTestSupport.startedIntent;
import static com.ml.android.module.act.mine.myservice.Screens.tap;
import static com.ml.android.module.act.mine.myservice.Screens.tapText;
import static com.ml.android.module.act.mine.myservice.Screens.type;
import static com.ml.android.module.act.mine.myservice.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.azhon.appupdate.manager.DownloadManager;
import com.ml.android.AppTestSupport;
import com.ml.android.common.BaseParams;
import com.ml.android.common.logic.UserLogic;
import com.ml.android.module.act.login.LoginAct;
import com.ml.android.network.api.UserService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import shopserver.MineRoutes;
import shopserver.ShopServer;
import unnamed.ApiClient;
import unnamed.ErrorResponseException;

/** Settings, personal info, account deletion and the app version screen, for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signIn();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stop(server);
    }

    /**
     * Returns the current text of a TextView that the screen's binding holds under this field
     * name.
     */
    private static String text(Object screen, String field) {
        return Screens.<TextView>view(screen, field).getText().toString();
    }

    @Test
    public void settingsShowVersionAndServicePhoneCopyItAndClearTheCache() throws Exception {
        SettingAct act = Robolectric.buildActivity(SettingAct.class).setup().get();
        // the phone and the version come from two requests
        AppTestSupport.waitUntil(() -> text(act, "priceText").equals("400-000-0000") && !text(act, "hintText").isEmpty());
        // hintText shows the installed version, here 1.0.0, and statusText is hidden in this
        // state.
        assertEquals("当前1.0.0", text(act, "hintText"));
        assertEquals(View.GONE, view(act, "statusText").getVisibility());
        // rowFive copies the service phone loaded above onto the clipboard.
        tap(act, "rowFive");
        assertEquals("客服电话已复制到剪切板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("400-000-0000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // valueText clears the cache and confirms with a toast.
        tap(act, "valueText");
        assertEquals("清理成功～", ShadowToast.getTextOfLatestToast());
        tap(act, "rowSeven");
        assertStarts(MoreSettingAct.class, startedIntent());
    }

    @Test
    public void bankRowAsksForTheRealNameFirst() throws Exception {
        SettingAct act = Robolectric.buildActivity(SettingAct.class).setup().get();
        // What the bank row does depends on the loaded user info. The seeded user is not real-name
        // verified, so the tap shows a dialog whose button opens VerifiedUserAct.
        AppTestSupport.waitUntil(() -> ReflectionHelpers.getField(act, "userInfo") != null);
        tap(act, "rowThree");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapText(dialog, "前往实名");
        assertStarts(VerifiedUserAct.class, startedIntent());
    }

    @Test
    public void signOutEndsTheSessionOnTheServerToo() throws Exception {
        // The token is saved before sign-out and put back afterwards, so the later request shows
        // that the server itself rejects it with 401, not only that the app dropped it.
        String token = BaseParams.TOKEN;
        SettingAct act = Robolectric.buildActivity(SettingAct.class).setup().get();
        tap(act, "titleText");
        AppTestSupport.waitUntil(() -> !UserLogic.isLogin());
        assertStarts(LoginAct.class, startedIntent());
        BaseParams.TOKEN = token;
        try {
            ApiClient.create(UserService.class).getUserInfo().execute();
            fail("the old token still works");
        } catch (ErrorResponseException e) {
            assertEquals(401, e.getResponse().getCode());
        }
    }

    @Test
    public void personalInfoShowsTheUserAndSavesANickname() throws Exception {
        PersonalAct act = Robolectric.buildActivity(PersonalAct.class).setup().get();
        // The username fills once the user loads. The level progress for this user is 0.
        AppTestSupport.waitUntil(() -> text(act, "nameText").equals("shopper001"));
        assertEquals(AppTestSupport.MOBILE, text(act, "phoneText"));
        assertEquals(0, Screens.<ProgressBar>view(act, "levelProgress").getProgress());
        // An empty alias is refused with a toast.
        type(act, "aliasEdit", "");
        tap(act, "saveButton");
        assertEquals("昵称修改不能为空", ShadowToast.getTextOfLatestToast());
        // Text containing @ is dropped as a whole, so the box ends up empty instead of losing only
        // the symbol.
        type(act, "aliasEdit", "小明@");
        assertEquals("", text(act, "aliasEdit"));
        type(act, "aliasEdit", "小明");
        tap(act, "saveButton");
        AppTestSupport.waitUntil(act::isFinishing);
        assertEquals("修改成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("小明", MineRoutes.user(server, AppTestSupport.MOBILE).get("alias").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarIsUploadedAndSavedAsTheUsersPicture() throws Exception {
        // A 40 by 40 PNG in the cache directory serves as the picked photo. This method's native
        // graphics mode makes compress write real image bytes.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PersonalAct act = Robolectric.buildActivity(PersonalAct.class).setup().get();
        tap(act, "avatarLayout");
        AppTestSupport.pickPhotos(act, picked);
        // The avatar is read after the pick, and the test waits for it to change and then checks
        // that it is an uploaded URL.
        String before = MineRoutes.user(server, AppTestSupport.MOBILE).get("avatar").getAsString();
        AppTestSupport.waitUntil(() -> !MineRoutes.user(server, AppTestSupport.MOBILE).get("avatar").getAsString().equals(before));
        assertTrue(MineRoutes.user(server, AppTestSupport.MOBILE).get("avatar").getAsString().startsWith("http"));
    }

    @Test
    public void deletingTheAccountAfterConfirmRemovesItAndSignsOut() throws Exception {
        MoreSettingAct act = Robolectric.buildActivity(MoreSettingAct.class).setup().get();
        tap(act, "logoutView");
        // Confirming the dialog deletes the account: the session ends and the server has no user
        // left for this mobile.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        AppTestSupport.waitUntil(() -> !UserLogic.isLogin());
        assertNull(MineRoutes.user(server, AppTestSupport.MOBILE));
    }

    @Test
    public void appUpdateSaysLatestOrDownloadsTheNewerVersion() throws Exception {
        AppUpdateAct act = Robolectric.buildActivity(AppUpdateAct.class).setup().get();
        AppTestSupport.waitUntil(() -> text(act, "tvVersion").equals("V1.0.0"));
        tap(act, "tvUpdate");
        assertEquals("已是最新版本!", ShadowToast.getTextOfLatestToast());

        // Publishing version code 2 as 1.1.0 makes a fresh screen show V1.1.0. Tapping update then
        // queues a download whose request carries code 2 and is not a forced upgrade.
        MineRoutes.publishVersion(server, 2, "1.1.0");
        AppUpdateAct newer = Robolectric.buildActivity(AppUpdateAct.class).setup().get();
        AppTestSupport.waitUntil(() -> text(newer, "tvVersion").equals("V1.1.0"));
        tap(newer, "tvUpdate");
        DownloadManager.Request request = DownloadManager.getInstance(newer).getLastRequest();
        assertEquals(2, request.versionCode);
        assertFalse(request.forcedUpgrade);
    }
}
