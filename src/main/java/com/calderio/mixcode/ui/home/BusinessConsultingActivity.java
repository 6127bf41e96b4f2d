/*
 * Shows the business consulting screen without a presenter and opens OnlineMessageActivity when
 * the leave-a-message button is tapped.
 */
package com.calderio.mixcode.ui.home;

import android.content.Intent;

import butterknife.OnClick;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;

public class BusinessConsultingActivity extends BaseActivity {


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_business_consulting;
    }

    @Override
    protected String getTitleText() {
        return "业务咨询";
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @OnClick(R.id.btn_business_leaving)
    public void onViewClicked() {
        // The typeId extra carries OnlineMessageActivity.typeAdvisory to the opened screen.
        startActivity(new Intent(this, OnlineMessageActivity.class)
                .putExtra("typeId", OnlineMessageActivity.typeAdvisory));
    }
}
