/*
 * Final screen of the flow. Its confirm button, the toolbar's left title and the back key all run
 * the same exit, which closes the earlier step screens, the list screen and this one, then opens
 * MyMultiPopActivity.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.ui.mine.MyMultiPopActivity;

public class MultiPopSuccessActivity extends BaseActivity {

    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_multi_pop_success;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Routes the toolbar's left title to the same exit as the button, so this path also closes
        // the earlier step screens.
        titleToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        btnCommonSubmit.setText("确定");
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.btn_common_submit})
    public void onViewClicked() {
        // The step and list screens are closed before this one, and MyMultiPopActivity is then
        // started from this context.
        ActivityUtils.finishActivity(MultiPopStep1Activity.class);
        ActivityUtils.finishActivity(MultiPopStep2Activity.class);
        ActivityUtils.finishActivity(MultiPopListActivity.class);
        ActivityUtils.finishActivity(this);
        startActivity(new Intent(this, MyMultiPopActivity.class));
    }


    @Override
    public void onBackPressed() {
        onViewClicked();
    }

    @Override
    protected String getTitleText() {
        return "多人口认定";
    }
}
