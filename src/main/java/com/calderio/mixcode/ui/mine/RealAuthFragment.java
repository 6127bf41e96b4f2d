/*
 * Collects a card code, a user name and a company domain for real-name authentication and verifies
 * them through CardVerifyPresenter. When a card is verified, it opens RealAuthActivity with
 * everything that screen reads. loadData sets the starting state from AppState.currentCard, the
 * host AccountAuthActivity and stored preferences, and decides which inputs stay editable.
 * onViewClicked validates the form before calling verifyCard, and the presenter answers through
 * showUserCard. onActivityResult for request 1000 replaces the chosen domain and toggles the
 * default checkbox. The host must be an AccountAuthActivity, because loadData casts its activity
 * to that type.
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
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFragment;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.presenter.CardVerifyPresenter;
import com.calderio.mixcode.view.UserCardView;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.CityAndDomainBean;
import com.calderio.mixcode.ui.model.UserCardInfo;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.Objects;

public class RealAuthFragment extends BaseFragment<CardVerifyPresenter> implements UserCardView{



    @BindView(R.id.et_auth_code)
    EditText etAuthCode;
    @BindView(R.id.et_auth_company)
    EditText etAuthCompany;
    @BindView(R.id.et_auth_username)
    EditText etAuthUsername;
    @BindView(R.id.ckDefault)
    CheckBox ckDefault;

    /**
     * Starts true and is cleared only when there is no current card with a consumer number;
     * loadData uses it to decide whether ckDefault is clickable.
     */
    private boolean hasCardInfo = true;
    /**
     * Decides whether the company field accepts clicks; the last assignment in loadData is the one
     * that holds.
     */
    private boolean companyLocked = true;
    /**
     * Domain sent with verification; loaded from preferences and replaced by a domain picked in
     * onActivityResult. The value "1" blocks submission.
     */
    private String domainId = "";
    /**
     * Stays null unless a domain is picked; it is forwarded as the "bean" extra.
     */
    private CityAndDomainBean selectedDomain = null;


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_real_auth;
    }

    @Override
    protected CardVerifyPresenter createPresenter() {
        return new CardVerifyPresenter(this);
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    /**
     * 显示用户卡信息
     */
    @Override
    public void showUserCard(UserCardInfo info) {

        // Hands the verified card info and the current form state to RealAuthActivity; these extra
        // keys must match the ones its initView reads.
        startActivity(new Intent(getActivity(), RealAuthActivity.class)
                .putExtra("code", etAuthCode.getText().toString())
                .putExtra("domainId", domainId)
                .putExtra("bean", selectedDomain)
                .putExtra("userInfo", info)
                .putExtra("isDefault", ckDefault.isChecked())
                .putExtra("username", etAuthUsername.getText().toString()));
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    protected void loadData() {
        CardModel currentCard = AppState.currentCard;
        // A card without a consumer number counts the same as no card.
        if (currentCard == null || TextUtils.isEmpty(currentCard.getConsNo())) {
            hasCardInfo = false;
            companyLocked = false;
        }

        // The host activity's answer replaces any value set just above.
        companyLocked = ((AccountAuthActivity) Objects.requireNonNull(getActivity())).isSwitchOrFastBind();

        etAuthCompany.setClickable(!companyLocked);

        domainId = PreferencesUtil.getString("domainId");
        // For domain "1" the company text is cleared; onViewClicked also refuses to submit for
        // this domain.
        if (domainId.equals("1")) {
            etAuthCompany.setText("");
        } else {
            etAuthCompany.setText(PreferencesUtil.getString("company"));
        }
        if (ObjectUtils.isNotEmpty(getActivity())) {
            ((AccountAuthActivity) Objects.requireNonNull(getActivity())).fillMeterCode(etAuthCode);
        }

        // If the host prefilled the meter code, the code field and the checkbox are frozen and the
        // company is locked; otherwise ckDefault is clickable only when a card was found.
        if (((AccountAuthActivity) Objects.requireNonNull(getActivity())).isMeterCodePrefilled()) {
            ckDefault.setClickable(false);
            etAuthCode.setFocusable(false);
            etAuthCode.setFocusableInTouchMode(false);
            companyLocked = true;
        } else {
            ckDefault.setClickable(true);
            if (hasCardInfo) {
                ckDefault.setClickable(true);
            } else {
                ckDefault.setClickable(false);
            }
        }


    }


    @OnClick({R.id.btn_common_submit, R.id.et_auth_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_auth_company:
                if (companyLocked) {
                }
                break;

            case R.id.btn_common_submit:

                // A name made only of whitespace is rejected as empty.
                if (StringUtils.isTrimEmpty(etAuthUsername.getText().toString())) {
                    ToastBuilder.showShortWarning("请输入用户名");
                    return;
                }

                // Domain "1" cannot take a card, so no request is sent for it.
                if (domainId.equals("1")) {
                    ToastBuilder.showShortWarning("系统域下不能添加燃气卡");
                    return;
                }

                // Sends the untrimmed code and user name; the result comes back through
                // showUserCard.
                mPresenter.verifyCard(etAuthCode.getText().toString(), etAuthUsername.getText().toString(), 1, domainId);
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ///选择企业
        if (requestCode == 1000) {
            //选择企业成功后，默认域显示框和默认域get数据
            if (resultCode == Activity.RESULT_OK) {
                etAuthCompany.setText(data.getStringExtra("name"));
                domainId = data.getStringExtra("id");
                selectedDomain = (CityAndDomainBean) data.getSerializableExtra("bean");
                // The checkbox is shown and checked only when the picked id equals
                // AppState.currentDomainId, for example current "12" and picked "12". Any other id
                // leaves it unchecked and hidden, so showUserCard sends isDefault false.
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
}
