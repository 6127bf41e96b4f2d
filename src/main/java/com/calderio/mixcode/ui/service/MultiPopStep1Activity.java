/*
 * First screen of the multi-person determination flow. It shows the current card and checks
 * whether its account has already applied. initData asks the presenter to verify the card's
 * consNo. The answer arrives either in showSaveResult, where true sends the user to the
 * application records and closes this screen, or in onError, which sets statusCheckFailed. The
 * next button opens step two only when the notice is accepted, the check has not failed and no
 * application exists. Switching cards, through CardSettingActivity or changUi, refreshes the
 * displayed card and runs the check again.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.base.BaseBusinessActivity;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.entity.WarmPromptBean;
import com.calderio.mixcode.view.ImageUploadView;
import com.calderio.mixcode.presenter.UploadPresenter;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.ui.mine.AccountAuthActivity;
import com.calderio.mixcode.ui.mine.CardSettingActivity;
import com.calderio.mixcode.ui.mine.MyMultiPopActivity;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.UIUtils;

/**
 * 多人口认定 第一步页面
 */
public class MultiPopStep1Activity extends BaseBusinessActivity<UploadPresenter> implements ImageUploadView {
    @BindView(R.id.stv_multi_name)
    SuperTextView stvMultiName;
    @BindView(R.id.stv_multi_address)
    SuperTextView stvMultiAddress;
    @BindView(R.id.stv_multi_card)
    SuperTextView stvMultiCard;
    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;
    @BindView(R.id.tv_common_card_num)
    TextView tvCommonCardNum;
    @BindView(R.id.ckSelect)
    CheckBox ckSelect;
    @BindView(R.id.layoutXY)
    LinearLayout layoutXY;

    /**
     * Set only in showSaveResult. Until that runs it stays false, and the next button goes on to
     * step two unless the status check failed.
     */
    private boolean applied;

    /**
     * Set by onError and cleared by showSaveResult. While it is true, the next button sends the
     * query again instead of moving on.
     */
    private boolean statusCheckFailed;

    @Override
    protected String getTitleText() {
        return UIUtils.getTitle(getIntent(), "多人口认定");
    }

    @Override
    protected UploadPresenter createPresenter() {
        return new UploadPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_multi_pop_step1;
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void initData() {
        super.initData();
        //判断查询申请状态
        mPresenter.verifyConsNo(AppState.currentCard.getConsNo());
    }

    @Override
    public void initListener() {
        super.initListener();
        //申请记录
        titleToolbar.setRightTitleClickListener(view -> {
            // An empty consNo means no account is bound. The dialog offers to open
            // AccountAuthActivity or to close this screen.
            if (TextUtils.isEmpty(AppState.currentCard.getConsNo())) {
                UIUtils.showXPopupDef(this, "温馨提示", getString(R.string.bind_card_txt), () -> {
                            ActivityUtils.startActivity(new Intent(MultiPopStep1Activity.this, AccountAuthActivity.class));
                        },
                        () -> {
                            finish();
                        });
            } else {
                startActivity(new Intent(MultiPopStep1Activity.this, MyMultiPopActivity.class));
            }

        });
    }

    @Override
    public void initView() {
        super.initView();

        btnCommonSubmit.setText("下一步");
        titleToolbar.setRightTitleText("申请记录");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));

        // setCardNum is not declared here. It fills the card number, name and address views from
        // the given card.
        setCardNum(tvCommonCardNum, stvMultiName, stvMultiAddress, AppState.currentCard);

        stvMultiCard.setRightString(AppState.currentCard.getConsNo());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1:
                if (data != null) {
                    // Request 1 is the card switch. A returned card refreshes the card views, and
                    // initData then runs the status check again.
                    CardModel card = (CardModel) data.getParcelableExtra("card");
                    if (card != null) {
                        setCardNum(tvCommonCardNum, stvMultiName, stvMultiAddress, card);
                        stvMultiCard.setRightString(card.getConsNo());
                        initData();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Exception e) {
        // The token refresh happens before the failure flag is set, and a warning tells the user
        // to retry later.
        CommonApi.refreshBusyToken();
        statusCheckFailed = true;
        ToastBuilder.showWarnTip(this, "查询申请状态失败，请稍后重试");
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showSaveResult(Boolean result) {
        // Any successful answer clears the failure flag. The redirect happens only when an
        // application exists and the current card has a non-empty consNo.
        statusCheckFailed = false;
        applied = result;
        if (applied && ObjectUtils.isNotEmpty(AppState.currentCard.getConsNo())) {
            startActivity(new Intent(this, MyMultiPopActivity.class));
            finish();
        }
    }

    @Override
    public void showUploadResult(BaseFileModel result, int index) {

    }

    @Override
    public void showProgress() {
    }

    @Override
    public void showProgress(String desc) {

    }

    @OnClick({R.id.btn_common_submit, R.id.tv_common_card_switch,R.id.tvNoticeName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_common_submit:
                // The notice checkbox is required only while layoutXY is visible.
                if (!ckSelect.isChecked()&&layoutXY.getVisibility() == View.VISIBLE) {
                    ToastBuilder.showWarnTip(this, "请先阅读须知！");
                    return;
                }
                // After a failed check, a tap sends the query again and stops. The user must tap
                // once more after the answer arrives.
                if (statusCheckFailed) {
                    ToastBuilder.showWarnTip(this, "查询申请状态失败，请稍后重试");
                    mPresenter.verifyConsNo(AppState.currentCard.getConsNo());
                    return;
                }
                if (!applied) {
                    startActivity(new Intent(MultiPopStep1Activity.this, MultiPopStep2Activity.class));
                }else{
                    ToastBuilder.showWarnTip(this, "已经申请过了");
                }
                break;
            case R.id.tv_common_card_switch:
                startActivityForResult(new Intent(MultiPopStep1Activity.this, CardSettingActivity.class)
                        .putExtra("isSwitch", true), 1);
                break;
            case R.id.tvNoticeName:
                // warmBean is not declared here. When it is null, the page shows the defaults "暂无"
                // and "用户须知".
                startActivity(new Intent(MultiPopStep1Activity.this, ShowWebTxtActivity.class)
                        .putExtra("content_data", warmBean == null ? "暂无" : warmBean.getInfo())
                        .putExtra("title", warmBean == null ? "用户须知" : warmBean.getTitle()));
                break;
            default:
                break;
        }
    }

    @Override
    public void getSerType() {
        super.getSerType();
    }

    @Override
    public void changUi(CardModel model) {
        super.changUi(model);
        // After a card change, the status check runs again and the card fields are refreshed from
        // AppState.currentCard.
        mPresenter.verifyConsNo(AppState.currentCard.getConsNo());
        setCardNum(tvCommonCardNum, stvMultiName, stvMultiAddress, AppState.currentCard);
    }
}
