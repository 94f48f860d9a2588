/*
 * Opens the web screen through the router with a title and a type, then checks what its WebView
 * was given. Type 2 loads a page URL with built-in zoom turned on; type 5 renders the data extra
 * as HTML inside a body element.
 */
package com.ml.android.module.act;

import static com.ml.android.CatTestSupport.launch;
import static com.ml.android.CatTestSupport.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.ml.group.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebActTest {

    @Test
    public void anAgreementTypeLoadsItsPage() throws Exception {
        // The title and the type travel as route extras; type 2 is expected to load the privacy
        // page URL.
        WebAct act = launch(route("/factory/web", p -> p.withString("title", "隐私政策").withInt("type", 2)));
        assertEquals("隐私政策", ((TextView) act.findViewById(R.id.tv_title)).getText().toString());
        WebView web = act.findViewById(R.id.webView);
        assertEquals("http://static.shop.example/privacy.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getBuiltInZoomControls());
    }

    @Test
    public void typeFiveRendersTheGivenHtml() throws Exception {
        WebAct act = launch(route("/factory/web", p -> p.withString("title", "商城公告").withInt("type", 5)
                .withString("data", "<p>欢迎来到商城</p>")));
        WebView web = act.findViewById(R.id.webView);
        // Type 5 goes through loadDataWithBaseURL, so the HTML is read from the shadow's record of
        // that call rather than from getLastLoadedUrl.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<body><p>欢迎来到商城</p></body>"));
    }
}
