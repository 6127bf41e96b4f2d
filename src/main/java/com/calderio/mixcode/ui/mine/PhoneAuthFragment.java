/*
 * Collects a card code, a phone number and a company domain for phone authentication inside
 * AccountAuthActivity, then asks mPresenter.verifyCard to check them. loadData sets up the company
 * field and the default checkbox from stored preferences and from the host activity. The host must
 * be an AccountAuthActivity, or the casts fail. A company chosen on another screen arrives in
 * onActivityResult under request code 1000 and updates domainId and the checkbox. showUserCard
 * starts PhoneAuthActivity with every entered value.
 */
package com.calderio.mixcode.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.base.BaseFragment;
import com.calderio.mixcode.view.UserCardView;
import com.calderio.mixcode.presenter.CardVerifyPresenter;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.CityAndDomainBean;
import com.calderio.mixcode.ui.model.UserCardInfo;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.Objects;

/**
 * 电话认证
 */
public class PhoneAuthFragment extends BaseFragment<CardVerifyPresenter> implements UserCardView {

    @BindView(R.id.et_auth_code)
    EditText etAuthCode;
    @BindView(R.id.et_auth_phoneNum)
    EditText etAuthPhoneNum;
    @BindView(R.id.et_auth_company)
    EditText etAuthCompany;
    @BindView(R.id.ckDefault)
    CheckBox ckDefault;

    /**
     * Starts empty and is then set from the domainId preference in loadData and from the picker
     * result; the value "1" blocks submit.
     */
    private String domainId = "";
    private CityAndDomainBean selectedDomain = null;
    /**
     * Becomes false when there is no current card or it has no card number; loadData then makes
     * the checkbox unclickable.
     */
    private boolean canSetDefault = true;
    /**
     * Set from isSwitchOrFastBind and forced to true when the meter code is prefilled; while it is
     * true, clicks on the company field do nothing.
     */
    private boolean companyLocked = true;

    @Override
    public void showUserCard(UserCardInfo info) {
        // Passes what the user typed together with the card info given to this method; isDefault
        // is read from the checkbox at this moment.
        startActivity(new Intent(getActivity(), PhoneAuthActivity.class)
                .putExtra("code", etAuthCode.getText().toString())
                .putExtra("domainId", domainId)
                .putExtra("bean", selectedDomain).putExtra("userInfo", info)
                .putExtra("isDefault", ckDefault.isChecked()).putExtra("phoneNum", etAuthPhoneNum.getText().toString()));

    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }


    @Override
    protected void loadData() {
        CardModel currentCard = AppState.currentCard;
        if (currentCard == null || TextUtils.isEmpty(currentCard.getConsNo())) {
            canSetDefault = false;
            companyLocked = false;
        }
        // The host activity decides whether the company can be changed, and onViewClicked reads
        // the value again.
        companyLocked = ((AccountAuthActivity) Objects.requireNonNull(getActivity())).isSwitchOrFastBind();
        etAuthCompany.setClickable(!companyLocked);
        domainId = PreferencesUtil.getString("domainId");

        // The same value makes submit stop with a warning, so no company name is shown for it.
        if (domainId.equals("1")) {//系统域清空
            etAuthCompany.setText("");
        } else {
            etAuthCompany.setText(PreferencesUtil.getString("company"));
        }


        if (ObjectUtils.isNotEmpty(getActivity())) {

            ((AccountAuthActivity) Objects.requireNonNull(getActivity())).fillMeterCode(etAuthCode);
        }
        // A prefilled meter code locks the code field, the checkbox and the company field
        // together.
        if (((AccountAuthActivity) Objects.requireNonNull(getActivity())).isMeterCodePrefilled()) {
            ckDefault.setClickable(false);
            etAuthCode.setFocusable(false);
            etAuthCode.setFocusableInTouchMode(false);
            companyLocked = true;
        } else {//重新加载时,需要控制checkbox确保设置默认时的设置
            ckDefault.setClickable(true);
            if (canSetDefault) {
                ckDefault.setClickable(true);
            } else {
                ckDefault.setClickable(false);
            }


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 with RESULT_OK is handled; its data is expected to carry name, id and
        // bean extras.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {

                etAuthCompany.setText(data.getStringExtra("name"));
                domainId = data.getStringExtra("id");
                selectedDomain = (CityAndDomainBean) data.getSerializableExtra("bean");
                // The checkbox is offered only for the domain already current in AppState: any
                // other domain unchecks and hides it, while the same domain checks and shows it.
                if (!domainId.equals(AppState.currentDomainId)) {
                    ckDefault.setChecked(false);
                    ckDefault.setVisibility(View.GONE);
                } else {
                    ckDefault.setChecked(true);
                    ckDefault.setVisibility(View.VISIBLE);
                }


            }
        }
    }

    @OnClick({R.id.btn_common_submit, R.id.et_auth_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_auth_company:
                if (companyLocked) {
                    return;
                }
                break;
            case R.id.btn_common_submit:
                // The checks run in order (empty phone, domain "1", mobile format), and the first
                // failure shows a warning and returns before any request is made.
                if (StringUtils.isTrimEmpty(etAuthPhoneNum.getText().toString())) {
                    ToastBuilder.showShortWarning("请输入手机号");
                    return;
                }
                if(domainId.equals("1")){
                    ToastBuilder.showShortWarning("系统域下不能添加燃气卡");
                    return;
                }

                if (!RegexUtils.isMobileExact(etAuthPhoneNum.getText())) {
                    ToastBuilder.showShortWarning("手机号格式错误");
                    return;
                }

                // The card code is not checked here and is sent exactly as typed.
                mPresenter.verifyCard(etAuthCode.getText().toString(), etAuthPhoneNum.getText().toString(), 2, domainId);
                break;
        }
    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    protected CardVerifyPresenter createPresenter() {
        return new CardVerifyPresenter(this);
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_phone_auth;
    }

    /**
     * Only the overload that takes a message shows a loading dialog; this one does nothing.
     */
    @Override
    public void showProgress() {
    }

}
