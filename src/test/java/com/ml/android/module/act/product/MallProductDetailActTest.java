/*
 * Opens the mall product screen for product 101 and checks what it loads: the name, prices, sales,
 * the HTML detail in its WebView, the cart badge for a signed-in user, and the picture banner that
 * opens a full-screen viewer. A second test opens it as a guest and checks that, once every
 * request has answered, the screen is still open.
 */
package com.ml.android.module.act.product;

import static com.ml.android.CatTestSupport.text;
import static com.ml.android.AppTestSupport.waitUntil;
import static com.ml.android.CatTestSupport.call;
import static com.ml.android.CatTestSupport.find;
import static com.ml.android.CatTestSupport.launch;
import static com.ml.android.CatTestSupport.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.ml.android.AppTestSupport;
import com.ml.android.network.api.MarketService;
import com.ml.group.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import shopserver.ShopServer;
import unnamed.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class MallProductDetailActTest {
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
    public void showsTheProductItsDetailAndTheCartCountAndAPictureOpensTheViewer() throws Exception {
        AppTestSupport.signIn();
        // Two of product 1021 go in the cart first, so the badge has a known value, "2", to wait
        // for.
        call(ApiClient.create(MarketService.class).addProduct2shopCart(1021, 2));
        MallProductDetailAct act = launch(route("/factory/mallProductDetail", p -> p.withLong("id", 101)));
        waitUntil(() -> text(act, R.id.tv_name).equals("蓝牙耳机") && text(act, R.id.tv_red_num).equals("2"));
        assertEquals("¥ 199.0", text(act, R.id.tv_real_price));
        assertEquals("¥ 299.0", text(act, R.id.tv_market_price));
        assertEquals("销量：99+", text(act, R.id.tv_sales));
        assertEquals(View.VISIBLE, act.findViewById(R.id.tv_red_num).getVisibility());
        // The detail arrives as HTML loaded into the WebView. Robolectric's shadow keeps the last
        // data passed to loadDataWithBaseURL.
        String html = shadowOf((WebView) act.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("降噪蓝牙耳机"));

        // The banner shows its pictures through a RecyclerView inside it, which is found by type
        // and waited on until rows exist.
        RecyclerView pictures = find(act.findViewById(R.id.banner), RecyclerView.class);
        waitUntil(() -> pictures.getChildCount() > 0);
        pictures.getChildAt(0).performClick();
        assertNotNull("full-screen viewer", ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aGuestStaysOnTheProduct() throws Exception {
        MallProductDetailAct act = launch(route("/factory/mallProductDetail", p -> p.withLong("id", 101)));
        // The app's OkHttp dispatcher reports running calls, so waiting for zero means every
        // request the screen sent has answered. Idling the main looper then runs their callbacks
        // before the screen is checked.
        Dispatcher calls = ((OkHttpClient) ApiClient.getRetrofit().callFactory()).dispatcher();
        waitUntil(() -> text(act, R.id.tv_name).equals("蓝牙耳机") && calls.runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
        assertFalse(act.isFinishing());
    }
}
