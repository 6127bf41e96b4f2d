/*
 * Shows the notice detail layout under the title "详情", with no presenter; NoticeMessageActivity
 * opens it from its item clicks.
 */
package com.calderio.mixcode.ui.main;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;

public class NoticeDetailActivity extends BaseActivity {
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return "详情";
    }
}
