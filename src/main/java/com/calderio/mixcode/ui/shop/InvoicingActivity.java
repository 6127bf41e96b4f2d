/*
 * Shows the electronic invoice screen: a fixed title and layout, with no presenter.
 */
package com.calderio.mixcode.ui.shop;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;

public class InvoicingActivity extends BaseActivity {
    @Override
    protected String getTitleText() {
        return "开具电子发票";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_invoicing;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, so this screen loads no data.
        return null;
    }
}
