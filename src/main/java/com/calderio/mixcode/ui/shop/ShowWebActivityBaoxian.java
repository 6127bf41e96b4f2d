package com.calderio.mixcode.ui.shop;

import android.text.TextUtils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.custom.ProgressWebView2;

/**
 * The insurance web page: a menu item whose code is an http link opens here with its "url" and
 * "title".
 */
public class ShowWebActivityBaoxian extends BaseActivity<BasePresenter> {

    ProgressWebView2 webview;

    @Override
    protected String getTitleText() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_show_web_baoxian;
    }

    @Override
    public void initView() {
        super.initView();
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }
    }
}
