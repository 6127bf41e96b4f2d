/*
 * Displays a web page or an HTML string in a progress web view, taking the content, the title and
 * the mode from the launching intent.
 */
package com.calderio.mixcode.ui.shop;

import android.text.TextUtils;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.custom.ProgressWebView;

public class ShowWebActivity extends BaseActivity {
    String url = "";
    /**
     * Default title; it is overwritten in initView by the intent's title extra, which may be null.
     */
    String title = "微网厅";

    @BindView(R.id.webview)
    ProgressWebView webview;
    boolean htmlMode ;
    @Override
    protected String getTitleText() {
        // Falls back to the default text when no title extra was given or it was empty.
        if (TextUtils.isEmpty(title)){
           return "微网厅";
        }else {
            return title;
        }

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_show_web;
    }

    @Override
    public void initView() {
        super.initView();
        url=getIntent().getStringExtra("url");
        title=getIntent().getStringExtra("title");
        // When the "type" extra is true, the "url" extra is rendered as an HTML string instead of
        // being fetched as an address.
        htmlMode=getIntent().getBooleanExtra("type",false);
        // A missing or empty url leaves the web view blank.
        if (!TextUtils.isEmpty(url)){
           if (htmlMode){
               webview.loadHtmlStringNew(url);
           }else {
               webview.loadUrl(url);
           }
        }

    }
}
