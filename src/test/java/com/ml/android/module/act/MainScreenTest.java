/*
 * Drives the launch flow and the main screen's four tabs under Robolectric against a local
 * ShopServer that is started in setUp and stopped in tearDown. The splash tests cover the privacy
 * preference, the permission request and its denial. The main-screen tests read activity and
 * fragment view bindings by reflection, switch tabs through the bottom navigation, and idle the
 * main looper so posted work runs. Shop state such as the cart, the signed-in user and the
 * server's seeded app version is changed before the screen under test is built, so the screen sees
 * it when it is created.
 */
package com.ml.android.module.act;

import static com.ml.android.CatTestSupport.call;
import static com.ml.android.CatTestSupport.launch;
import static com.ml.android.CatTestSupport.row;
import static com.ml.android.CatTestSupport.startedIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.appupdate.manager.DownloadManager;
import com.google.gson.JsonObject;
import com.ml.android.AppTestSupport;
import com.ml.android.module.act.home.SearchAct;
import com.ml.android.module.act.order.ConfirmOrderAct;
import com.ml.android.module.bean.user.MessageEvent;
import com.ml.android.network.api.MarketService;
import com.ml.group.R;
import com.qq.e.comm.managers.GDTAdSdk;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import cn.jpush.android.api.JPushInterface;
import shopserver.ShopServer;
import unnamed.ActMainBinding;
import unnamed.ApiClient;
import unnamed.FragShopCartBinding;
import unnamed.FragHomeNewYearBinding;
import unnamed.FragJoinGroupBinding;
import unnamed.FragMineNewYearBinding;
import unnamed.PreferenceCache;

/** The splash, the main screen and its four tabs, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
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
     * Pops started intents off the application's queue until it reaches one that names a
     * component, skipping implicit intents such as one that only carries an action, and returns
     * that component's class name; null means the queue ran empty. Each call consumes what it
     * reads, so a second call sees only later starts.
     */
    private String nextScreen() {
        Intent next;
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next == null ? null : next.getComponent().getClassName();
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    private MainAct main() {
        // Each call builds a separate MainAct and drives it to resumed and visible with setup, so
        // a test can get a screen built under the current sign-in state.
        return Robolectric.buildActivity(MainAct.class).setup().get();
    }

    private void select(ActMainBinding binding, int position) {
        binding.bottomNavigation.selectTab(position);
        // Idling after the selection runs whatever the selection posted, so the tab's fragment
        // transaction has completed before the caller looks up the fragment.
        ShadowLooper.idleMainLooper();
    }

    private Fragment tab(MainAct main, Class<?> type) {
        // Tab fragments are found by a tag equal to their class's simple name; null comes back for
        // a tab whose fragment has not been added.
        return main.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
    }

    @Test
    public void splashGoesStraightToTheMainScreenBeforePrivacyIsAgreed() {
        // With the privacy preference false, the splash is expected to open MainAct at once,
        // without asking for permissions.
        PreferenceCache.getInstance().put("privacy", false);
        Robolectric.buildActivity(SplashAct.class).setup();
        assertEquals(MainAct.class.getName(), nextScreen());
    }

    @Test
    public void splashAfterAgreementAsksPermissionsAndGoesOnWhenNoAdComes() {
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        // The splash requests permissions during setup; the two permissions it asked for are
        // reused below as the result's permission array.
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        assertEquals(2, asked.length);
        // A true return means the splash handles the back key itself instead of letting the
        // activity finish.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // Granting through the shadow first makes later permission checks agree with the grant
        // results handed to the callback.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        splash.onRequestPermissionsResult(1024, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        // The first idle runs only tasks that are already due, so no screen has been started yet;
        // advancing the looper clock by 2100 ms then runs the delayed move to MainAct.
        assertNull("the minimum splash time first", nextScreen());
        ShadowLooper.idleMainLooper(2100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(MainAct.class.getName(), nextScreen());
    }

    @Test
    public void splashWithADeniedPermissionOpensTheAppSettingsAndCloses() {
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        // A single denied permission in the result is enough to take the denial path: a toast, an
        // application-details settings intent, and finishing the splash.
        splash.onRequestPermissionsResult(1024, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstRunPrivacyAgreementStartsPushAndAds() throws Exception {
        PreferenceCache.getInstance().put("privacy", false);
        MainAct main = main();
        // MainAct shows the privacy dialog itself while the preference is false, and the test
        // finds it by its tag.
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("PrivacyDialog");
        dialog.getView().findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming stores the preference as true and is expected to start push and initialise
        // the ad SDK, which the next two assertions check.
        assertTrue((Boolean) PreferenceCache.getInstance().get("privacy", false));
        assertFalse(JPushInterface.isPushStopped(app));
        assertTrue(GDTAdSdk.isInitSuccess());
    }

    @Test
    public void tabsFollowTheBarTheEventsAndThePayReturn() throws Exception {
        MainAct main = main();
        ActMainBinding binding = field(main, "binding");
        select(binding, 2);
        assertTrue(tab(main, unnamed.ShopCartFragment.class).isVisible());
        MessageEvent event = new MessageEvent();
        event.setType(3);
        // Sticky posts also reach subscribers that register later. A MessageEvent of type 3 moves
        // the bar to position 1, and type 2 moves it to position 0.
        EventBus.getDefault().postSticky(event);
        ShadowLooper.idleMainLooper();
        assertEquals(1, binding.bottomNavigation.getCurrentSelectedPosition());
        event = new MessageEvent();
        event.setType(2);
        EventBus.getDefault().postSticky(event);
        ShadowLooper.idleMainLooper();
        assertEquals(0, binding.bottomNavigation.getCurrentSelectedPosition());
        // Clearing the sticky events keeps them from being delivered to the second MainAct built
        // below, and to later tests that use the same default EventBus.
        EventBus.getDefault().removeAllStickyEvents();

        // The VIEW intent with payCode=2 is handed to a freshly set-up MainAct through newIntent,
        // and the payment-success toast is expected in reply.
        Intent payReturn = new Intent(Intent.ACTION_VIEW, Uri.parse("mlpay://result?payCode=2"));
        Robolectric.buildActivity(MainAct.class).setup().newIntent(payReturn);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewerVersionOnTheServerStartsTheForcedDownload() throws Exception {
        // The server's seeded JSON is reached by reflection through its store field. Raising both
        // versionCode and minVersionCode to 2 before MainAct is built is expected to make the app
        // request a forced download of downloadUrl.
        Object store = field(server, "store");
        JsonObject version = ((JsonObject) field(store, "seed")).getAsJsonObject("appVersion");
        version.addProperty("versionCode", 2);
        version.addProperty("minVersionCode", 2);
        version.addProperty("downloadUrl", "http://127.0.0.1/app-2.apk");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main();
        DownloadManager downloads = DownloadManager.getInstance(app);
        // The test waits for a last request that carries the seeded URL before it reads that
        // request's forcedUpgrade flag.
        AppTestSupport.waitUntil(() -> downloads.getLastRequest() != null
                && "http://127.0.0.1/app-2.apk".equals(downloads.getLastRequest().apkUrl));
        assertTrue(downloads.getLastRequest().forcedUpgrade);
    }

    @Test
    public void homeTabShowsAreasAndHotGoodsAndOpensSearch() throws Exception {
        MainAct main = main();
        FragHomeNewYearBinding home = field(tab(main, unnamed.HomeNewYearFragment.class), "binding");
        // Home is the tab shown without selecting one. The test waits for four area chips and at
        // least one hot product before tapping search.
        AppTestSupport.waitUntil(() -> home.areaChips.getAdapter().getItemCount() == 4
                && home.productList.getAdapter().getItemCount() > 0);
        home.searchButton.performClick();
        assertEquals(SearchAct.class.getName(), nextScreen());
    }

    @Test
    public void goodsTabPagesTheGroupCategoriesAndAsksForTheTermsFirst() throws Exception {
        AppTestSupport.signIn();
        MainAct main = main();
        ActMainBinding binding = field(main, "binding");
        select(binding, 1);
        Object goods = tab(main, unnamed.GoodsFragment.class);
        unnamed.FragMarketBinding market = field(goods, "binding");
        // Once loaded, the category pager has two pages; the first page's fragment is then taken
        // from the goods fragment's child manager.
        AppTestSupport.waitUntil(() -> market.viewPager.getAdapter() != null && market.viewPager.getAdapter().getCount() == 2);
        Fragment page = tab(main, unnamed.GoodsFragment.class).getChildFragmentManager().getFragments().get(0);
        FragJoinGroupBinding list = field(page, "binding");
        RecyclerView products = list.recyclerView;
        AppTestSupport.waitUntil(() -> products.getAdapter().getItemCount() > 0);
        // RecyclerView creates view holders only during layout, so the list is measured and laid
        // out at 1080 by 1920 first. Without this, findViewHolderForAdapterPosition would return
        // null.
        products.measure(0, 0);
        products.layout(0, 0, 1080, 1920);
        products.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Tapping a product first shows the terms dialog, which is added to the page's own child
        // fragment manager.
        assertNotNull(page.getChildFragmentManager().findFragmentByTag("GroupProtocolDialog"));
    }

    @Test
    public void goodsTabsJoinedCountDialogComesBackWithARecreatedScreen() throws Exception {
        AppTestSupport.signIn();
        org.robolectric.android.controller.ActivityController<MainAct> controller = Robolectric.buildActivity(MainAct.class).setup();
        select(field(controller.get(), "binding"), 1);
        unnamed.FragMarketBinding market = field(tab(controller.get(), unnamed.GoodsFragment.class), "binding");
        AppTestSupport.waitUntil(() -> market.viewPager.getAdapter() != null && market.viewPager.getAdapter().getCount() == 2);
        Fragment page = tab(controller.get(), unnamed.GoodsFragment.class).getChildFragmentManager().getFragments().get(0);
        // The expected text is built from the server's answer for this page's groupType. The field
        // holds a Long, which (int) (long) unboxes and then narrows to the int the API takes; a
        // count of 5, for example, gives 当前类目中,您已参团5次!
        String joined = "当前类目中,您已参团" + call(ApiClient.create(com.ml.android.network.api.HomeService.class)
                .getUserGroupNum((int) (long) field(page, "groupType"))) + "次!";
        FragJoinGroupBinding list = field(page, "binding");
        list.shortcutImage.performClick();
        ShadowLooper.idleMainLooper();

        // Recreation replaces the activity and its fragments, so page and the earlier bindings are
        // stale. The dialog is looked up again through every tab fragment and every page under
        // each one.
        controller.recreate();
        Fragment dialog = null;
        for (Fragment goods : controller.get().getSupportFragmentManager().getFragments()) {
            for (Fragment joinGroup : goods.getChildFragmentManager().getFragments()) {
                if (joinGroup.getChildFragmentManager().findFragmentByTag("GroupNumDialog") != null) {
                    dialog = joinGroup.getChildFragmentManager().findFragmentByTag("GroupNumDialog");
                }
            }
        }
        assertNotNull(dialog);
        TextView count = dialog.getView().findViewById(R.id.tv_des);
        // The restored dialog's description must end up equal to the text computed from the server
        // before recreation.
        AppTestSupport.waitUntil(() -> joined.equals(count.getText().toString()));
    }

    @Test
    public void cartRowsChooseWhatIsSettledAndChangeTheQuantityOnTheServer() throws Exception {
        AppTestSupport.signIn();
        MarketService market = ApiClient.create(MarketService.class);
        // One unit each of two products goes into the cart through the API before MainAct is
        // built.
        call(market.addProduct2shopCart(1021, 1));
        call(market.addProduct2shopCart(1041, 1));
        MainAct main = main();
        ActMainBinding binding = field(main, "binding");
        select(binding, 2);
        FragShopCartBinding cart = field(tab(main, unnamed.ShopCartFragment.class), "binding");
        // Both rows start ticked, since 188.90 is the two prices together. Unticking row 0 leaves
        // 39.90, which is row 1's price, so row 0 costs 149.00.
        AppTestSupport.waitUntil(() -> cart.tvTotalPrice.getText().toString().equals("¥ 188.90"));
        row(cart.recyclerView, 0, R.id.cb_select).performClick();
        AppTestSupport.waitUntil(() -> cart.tvTotalPrice.getText().toString().equals("¥ 39.90"));
        assertEquals("结算(1)", cart.btnSettle.getText().toString());
        // Adding on row 1 raises its amount to 2: 2 × 39.90 = 79.80, and the server's cart count
        // becomes 3 (1 from row 0 plus 2).
        row(cart.recyclerView, 1, R.id.tv_add).performClick();
        AppTestSupport.waitUntil(() -> cart.tvTotalPrice.getText().toString().equals("¥ 79.80"));
        assertEquals(3, call(market.getShopCartNum()).getCount());
        row(cart.recyclerView, 1, R.id.tv_reduce).performClick();
        AppTestSupport.waitUntil(() -> cart.tvTotalPrice.getText().toString().equals("¥ 39.90"));
        // Reducing a row that is already at 1 leaves its amount at 1 and the server count at 2.
        row(cart.recyclerView, 1, R.id.tv_reduce).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("1", ((TextView) row(cart.recyclerView, 1, R.id.tv_amount)).getText().toString());
        assertEquals(2, call(market.getShopCartNum()).getCount());

        // Settling opens ConfirmOrderAct with only the ticked row 1, so it shows a single goods
        // line whose name is checked.
        cart.btnSettle.performClick();
        ConfirmOrderAct order = launch(startedIntent());
        RecyclerView goods = order.findViewById(R.id.recycler_view);
        AppTestSupport.waitUntil(() -> goods.getAdapter().getItemCount() == 1);
        assertEquals("东北大米5kg", ((TextView) row(goods, 0, R.id.tv_product_name)).getText().toString());
        // With row 1 unticked too, nothing is selected, and settling then shows the choose-goods
        // toast.
        row(cart.recyclerView, 1, R.id.cb_select).performClick();
        AppTestSupport.waitUntil(() -> cart.btnSettle.getText().toString().equals("结算(0)"));
        cart.btnSettle.performClick();
        assertEquals("请选择需要结算的商品!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mineTabShowsTheSignedInUserAndTheLoginButtonOtherwise() throws Exception {
        MainAct main = main();
        ActMainBinding binding = field(main, "binding");
        select(binding, 3);
        FragMineNewYearBinding mine = field(tab(main, unnamed.MineFragment.class), "binding");
        // Built before signing in, the mine tab shows the login button and a dash in place of the
        // balance.
        assertEquals(View.VISIBLE, mine.tvLogin.getVisibility());
        assertEquals("-", mine.tvBalance.getText().toString());

        AppTestSupport.signIn();
        // A new MainAct is built after signIn because the first one was set up while signed out.
        // The test waits for the nickname to fill and checks that the login button is hidden.
        main = main();
        binding = field(main, "binding");
        select(binding, 3);
        FragMineNewYearBinding signedIn = field(tab(main, unnamed.MineFragment.class), "binding");
        AppTestSupport.waitUntil(() -> signedIn.tvNickname.getText().length() > 0);
        assertEquals(View.GONE, signedIn.tvLogin.getVisibility());
    }
}
