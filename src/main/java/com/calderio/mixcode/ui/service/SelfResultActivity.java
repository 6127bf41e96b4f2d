package com.calderio.mixcode.ui.service;

import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.custom.ProgressWebView;
import com.calderio.mixcode.ui.model.OverConfig;

/**
 * The self-check's result: SelfCheckActivity hands it the matching over_config entry as "over"
 * (check-ok, check-err or leak-err); its text is the title and its note the page below.
 */
public class SelfResultActivity extends BaseActivity<BasePresenter> {

    ImageView imageView;
    ProgressWebView webContent;
    TextView title;
    SuperButton sbtTag;
    SuperButton sbtDone;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_self_result;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return "自检结果";
    }

    @Override
    public void initView() {
        super.initView();
        OverConfig over = getIntent().getParcelableExtra("over");
        if (over != null) {
            title.setText(over.getCfgTxt());
            webContent.loadHtmlStringNew(over.getCfgNote());
        }
    }

    public void onViewClicked() {
        finish();
    }
}
