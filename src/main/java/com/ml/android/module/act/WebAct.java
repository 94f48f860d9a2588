/*
 * Shows one HTML page in a zoomable WebView, with the title field in the title bar. The type field
 * picks either one of four fixed remote pages or, for type 5, the data string wrapped in a minimal
 * HTML document. onCreate never sets title, type or data itself, so they must already hold values
 * when it runs; the back image just finishes the activity.
 */
package com.ml.android.module.act;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ml.android.network.utils.WebViewUtil;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import unnamed.ActWebBinding;

/**
 * 加载html页面的详情页：1：用户协议；2：隐私政策；3：加盟协议；4：充值协议；5：传入的html内容
 */
public class WebAct extends BaseActivity {

    // 页面标题
    String title;
    // 页面类型：1：用户协议；2：隐私政策；3：加盟协议；4：充值协议；5：传入的html内容
    int type;
    // type为5时显示的html内容
    String data;

    private ActWebBinding binding;

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_web);
        binding.imageView.setOnClickListener(this::onBackClicked);
        binding.titleText.setText(title);

        WebViewUtil.setupZoomableWebView(binding.webView, this);

        // Any type other than 1 to 5, including the int default 0, leaves the WebView without
        // content.
        switch (type) {
            case 1:
                binding.webView.loadUrl("http://static.shop.example/service.html");
                break;
            case 2:
                binding.webView.loadUrl("http://static.shop.example/privacy.html");
                break;
            case 3:
                binding.webView.loadUrl("http://static.shop.example/member-agreement.html");
                break;
            case 4:
                binding.webView.loadUrl("http://static.shop.example/pay-agreement.html");
                break;
            case 5:
                // The viewport meta and the style make images span the screen width and drop
                // default margins around the embedded data.
                String html = "<html><header><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"><style type=\"text/css\">img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></header><body>" + data + "</body></html>";
                binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                break;
        }
    }
}
