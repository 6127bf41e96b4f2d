package com.calderio.mixcode.custom;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * WebView with a thin progress bar along its top while a page loads. Pages opened from links stay
 * in the view. loadHtmlString shows an HTML fragment from the server fitted to the screen width;
 * loadHtmlStringNew does the same for text that may come HTML-escaped or as plain lines.
 */
public class ProgressWebView extends WebView {

    private final ProgressBar progressBar;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        int height = (int) (3 * getResources().getDisplayMetrics().density + 0.5f);
        addView(progressBar, new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, height, 0, 0));
        progressBar.setVisibility(View.GONE);

        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    public void loadHtmlString(String html) {
        loadDataWithBaseURL(null, page(html == null ? "" : html), "text/html", "utf-8", null);
    }

    public void loadHtmlStringNew(String text) {
        String html = text == null ? "" : text;
        if (html.contains("&lt;") && html.indexOf('<') < 0) {
            // Escaped markup: undo the escaping so the tags are rendered.
            html = Html.fromHtml(html).toString();
        } else if (html.indexOf('<') < 0) {
            html = html.replace("\n", "<br/>");
        }
        loadDataWithBaseURL(null, page(html), "text/html", "utf-8", null);
    }

    private static String page(String body) {
        return "<html><head><meta charset=\"utf-8\"/>"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,user-scalable=no\"/>"
                + "<style>img{max-width:100%;height:auto;}body{margin:8px;word-wrap:break-word;}</style>"
                + "</head><body>" + body + "</body></html>";
    }
}
