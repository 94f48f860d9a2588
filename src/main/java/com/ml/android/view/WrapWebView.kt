/*
 * A WebView that sizes its layout height to fit its page. After startMonitoring, a runnable polls
 * the body's offsetHeight through JavaScript every 200 ms and writes each new positive value,
 * scaled to pixels plus a margin, into its layout params. Separately, disableScroll makes scrollTo
 * ignore requests.
 */
package com.ml.android.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebView子类，解决WebView因内容变化或折叠而未及时动态改变自身高度的问题。
 */
@SuppressLint("SetJavaScriptEnabled")
class WrapWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    WebView(context, attrs, defStyleAttr) {
    /**
     * 是否自动监听界面高度。通过调用[startMonitoring]
     * 或[stopMonitoring]设置值
     */
    var isMonitoring = false

    /**
     * 是否禁止自身滚动（外层滚动视图滚到底部前由页面调用[disableScroll]，到底后调用[enableScroll]）
     */
    var isScrollDisabled = false
        private set

    /**
     * 上次测得的高度值
     */
    private var lastHeight = -1

    /**
     * 用于高度监听和变化布局高度的任务
     */
    private val heightChecker: Runnable = object : Runnable {
        override fun run() {
            // If monitoring is off or the view is detached, the runnable ends without reposting.
            // Polling then stays stopped until startMonitoring posts it again.
            if (isMonitoring && isAttachedToWindow) {
                evaluateJavascript("document.getElementsByTagName('body')[0].offsetHeight") { value: String ->
                    try {
                        // Scales the body height to device pixels and adds a fixed 100 margin,
                        // e.g. a scaled height of 900 gives 1000.
                        val jsHeight = (value.toFloat() * resources.displayMetrics.density).toInt() + 100
                        // lastHeight starts at -1, so the first positive result is always applied.
                        // An unchanged height is skipped, so no layout is requested on every tick.
                        if (lastHeight != jsHeight && jsHeight > 0) {
                            lastHeight = jsHeight
                            setLayoutHeight(lastHeight)
                        }
                        postDelayed(this, 200)
                    } catch (e: Exception) {
                        // A result that isn't a number, such as "null" when the page has no body,
                        // throws in toFloat and ends up here, so polling just retries.
                        postDelayed(this, 200)
                    }
                }
            }
        }
    }

    /**
     * 设置一些WebView的初始化属性
     */
    init {
        val webSettings = settings
        // 启用JavaScript
        webSettings.javaScriptEnabled = true
        // 允许访问文件
        webSettings.allowFileAccess = true
        // 设置WebViewClient和WebChromeClient
        webChromeClient = WebChromeClient()
        webViewClient = WebViewClient()
    }

    /**
     * 在销毁方法中，停止连续调用JavaScript的定时和设置空界面等操作
     */
    override fun destroy() {
        stopMonitoring()
        loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        clearHistory()
        super.destroy()
    }

    /**
     * 开始监听，每200毫秒检测一次内容高度
     */
    fun startMonitoring() {
        isMonitoring = true
        postDelayed(heightChecker, 200)
    }

    /**
     * A JavaScript result already in flight may still repost once, but that run sees the flag
     * false and ends.
     */
    fun stopMonitoring() {
        isMonitoring = false
        removeCallbacks(heightChecker)
    }

    fun disableScroll() {
        isScrollDisabled = true
    }

    fun enableScroll() {
        isScrollDisabled = false
    }

    /**
     * While scrolling is disabled the content stays where it is and only the outer view scrolls.
     */
    override fun scrollTo(x: Int, y: Int) {
        if (!isScrollDisabled) {
            super.scrollTo(x, y)
        }
    }

    /**
     * 设置WebView的布局高度
     *
     * @param height 新高度
     */
    private fun setLayoutHeight(height: Int) {
        // heightChecker only calls this while attached, when the params exist. Reassigning them
        // requests a layout that applies the new height.
        val param = layoutParams as ViewGroup.LayoutParams
        param.height = height
        layoutParams = param
    }
}
