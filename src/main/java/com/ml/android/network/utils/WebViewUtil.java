package com.ml.android.network.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Settings shared by the app's web views: the product detail (HTML fitted to the width, no zoom)
 * and the agreement / banner pages (zoomable).
 */
public final class WebViewUtil {

    private WebViewUtil() {
    }

    /**
     * For HTML shown inside a page: JavaScript on, content fitted to the view's width, pages and
     * links opened in the same view, no zoom.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void init(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        // Pages loaded over http (the agreements) may also show https pictures, and the reverse.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
    }

    /** Like {@link #init}, and the user may pinch to zoom (without the on-screen zoom buttons). */
    public static void setupZoomableWebView(WebView webView, Context context) {
        init(webView, context);
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
    }
}
