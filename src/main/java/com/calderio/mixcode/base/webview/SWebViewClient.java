/*
 * Decides where each link in a bridge-enabled WebView goes. Web URLs load in place, and URLs the
 * bridge superclass claims are handled by it; anything else goes to the system as a view intent.
 */
package com.calderio.mixcode.base.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

/**
 * 网页内的 http/https 链接在当前 WebView 中打开，其他协议（tel:、mailto: 等）交给系统处理
 */
public class SWebViewClient extends BridgeWebViewClient {

    private final Context context;

    public SWebViewClient(BridgeWebView webView, Context context) {
        super(webView);
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load the URL itself; a null URL takes the same path.
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        // The bridge's own message URLs are taken here, before any intent is tried.
        if (super.shouldOverrideUrlLoading(view, url)) {
            return true;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The bridge script goes into the page here, so super must always run.
        super.onPageFinished(view, url);
    }
}
