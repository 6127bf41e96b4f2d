package com.calderio.mixcode.ui.home;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;

/**
 * Opens the pay page the caller hands it as "url" (a QR_URL or H5 bank payment from
 * GasPaymentActivity, the insurer's pay link from InsurancePresenter2) in its web view.
 */
public class PayUrlActivity extends BaseActivity<BasePresenter> {

    WebView webviewPayurl;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_pay_url;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return "支付";
    }

    @Override
    public void initView() {
        super.initView();
        webviewPayurl.getSettings().setJavaScriptEnabled(true);
        // Pages the pay site opens stay in this view.
        webviewPayurl.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webviewPayurl.loadUrl(url);
        }
    }
}
