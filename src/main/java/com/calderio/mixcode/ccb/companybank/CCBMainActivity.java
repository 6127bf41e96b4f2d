/*
 * Shows the one URL passed in the "posturl" extra, in a full-screen WebView with JavaScript and
 * DOM storage on. Back steps through the page history before leaving, and the WebView is destroyed
 * along with the activity.
 */
package com.calderio.mixcode.ccb.companybank;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 建行支付页：打开启动时以 "posturl" 传入的建行地址
 */
public class CCBMainActivity extends AppCompatActivity {

    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The bank's pages stay in this view instead of opening a browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String postUrl = getIntent().getStringExtra("posturl");
        // Without the extra, nothing is loaded and the view stays blank.
        if (postUrl != null) {
            webView.loadUrl(postUrl);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView's resources; the view must not be touched after this.
        webView.destroy();
        super.onDestroy();
    }
}
