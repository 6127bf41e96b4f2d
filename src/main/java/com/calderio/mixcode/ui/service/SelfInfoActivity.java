/*
 * Screen with no presenter that shows the account held in AppState.currentCard. On submit it packs
 * that account's number, name and address, plus the logged-in user's mobile, into a SelfCheckJson.
 * The JSON goes to SelfCheckActivity as an Intent extra, and this screen then closes itself.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.json.SelfCheckJson;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.utils.PreferencesUtil;

/**
 * The self safety check's entry (menu code safty-check): shows the current gas account and starts
 * SelfCheckActivity with that account as the check's "selfData".
 */
public class SelfInfoActivity extends BaseActivity<BasePresenter> {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_self_info;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        String title = getIntent().getStringExtra("title");
        // The caller's "title" extra wins; a missing or empty one falls back to the fixed default
        // title.
        return TextUtils.isEmpty(title) ? "自检自查" : title;
    }

    @Override
    public void initView() {
        super.initView();
        CardModel card = AppState.currentCard;
        setCardNum((TextView) findViewById(R.id.tv_common_card_num), (SuperTextView) findViewById(R.id.st_common_card_name),
                (SuperTextView) findViewById(R.id.st_common_card_address), card);
        // card was read once above, so submit uses the account shown when the screen was built,
        // even if AppState changes later.
        findViewById(R.id.sbtSubmit).setOnClickListener(v -> {
            SelfCheckJson json = new SelfCheckJson();
            json.setConsNo(card.getConsNo());
            json.setConsName(card.getConsName());
            json.setConsAddr(card.getConsAddr());
            json.setAccountMobile(PreferencesUtil.getUserInfo().getMobile());
            startActivity(new Intent(this, SelfCheckActivity.class).putExtra("selfData", json));
            // Finishing removes this screen from the back stack, so leaving the check does not
            // return here.
            finish();
        });
    }
}
