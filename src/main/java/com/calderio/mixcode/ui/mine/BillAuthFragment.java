/*
 * Provides the entry form for bill-based card authentication: the user enters a meter code, sees
 * the selected company and may mark the card as default. Submitting asks CardVerifyPresenter to
 * verify the code with type 3 and the current domain id. When the presenter answers through
 * showUserCard, the fragment opens BillAuthActivity and passes the code, domain, domain bean, user
 * info and checkbox state as extras. The host must be AccountAuthActivity, whose lock, pre-fill
 * and meter code methods decide which fields stay editable.
 */
package com.calderio.mixcode.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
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

public class BillAuthFragment extends BaseFragment<CardVerifyPresenter>implements UserCardView {
    @BindView(R.id.et_auth_code)
    EditText etAuthCode;
    @BindView(R.id.et_auth_company)
    EditText etAuthCompany;
    @BindView(R.id.ckDefault)
    CheckBox ckDefault;

    /**
     * Starts empty and is then set from preferences in loadData and from the picked company in
     * onActivityResult; it gates submit and is forwarded to BillAuthActivity.
     */
    private String domainId = "";
    private CityAndDomainBean domainBean = null;
    /**
     * False when there is no current card or its consNo is empty; in that case the default
     * checkbox is left unclickable.
     */
    private boolean hasCardInfo = true;
    private boolean isCompanyLocked = true;

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_bill_auth;
    }

    @Override
    protected void loadData() {
        CardModel cardModel = AppState.currentCard;
        if (cardModel == null || TextUtils.isEmpty(cardModel.getConsNo())) {
            hasCardInfo = false;
            isCompanyLocked = false;
        }
        // The lock state comes from the host activity, and the company field is clickable only
        // while it is unlocked.
        isCompanyLocked = ((AccountAuthActivity) Objects.requireNonNull(getActivity())).isSwitchOrFastBind();
        etAuthCompany.setClickable(!isCompanyLocked);

        domainId = PreferencesUtil.getString("domainId");
        // The domain id "1" leaves the company field blank, and submit later refuses that id with
        // a warning.
        if (domainId.equals("1")) {
            etAuthCompany.setText("");
        } else {
            etAuthCompany.setText(PreferencesUtil.getString("company"));
        }

        // The host is handed the code field through fillMeterCode.
        if (ObjectUtils.isNotEmpty(getActivity()))
            ((AccountAuthActivity) Objects.requireNonNull(getActivity())).fillMeterCode(etAuthCode);
        // With a prefilled meter code, the code field and the default checkbox are frozen and the
        // company is locked; otherwise the checkbox is clickable only when a card exists.
        if (((AccountAuthActivity) Objects.requireNonNull(getActivity())).isMeterCodePrefilled()) {
            ckDefault.setClickable(false);
            etAuthCode.setFocusable(false);
            etAuthCode.setFocusableInTouchMode(false);
            isCompanyLocked = true;
        } else {
            ckDefault.setClickable(true);
            if (hasCardInfo)
                ckDefault.setClickable(true);
            else
                ckDefault.setClickable(false);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Request 1000 brings a picked company back as the name, id and bean extras.
            case 1000:
                if (resultCode == getActivity().RESULT_OK) {
                    etAuthCompany.setText(data.getStringExtra("name"));
                    domainId = data.getStringExtra("id");
                    domainBean = (CityAndDomainBean) data.getSerializableExtra("bean");
                    // The default checkbox stays visible and checked only when the picked domain
                    // equals AppState.currentDomainId; for any other domain it is cleared and
                    // hidden, so isDefault reaches BillAuthActivity as false.
                    if (!domainId.equals(AppState.currentDomainId)) {
                        ckDefault.setChecked(false);
                        ckDefault.setVisibility(View.GONE);
                    } else {
                        ckDefault.setChecked(true);
                        ckDefault.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected CardVerifyPresenter createPresenter() {
        return new CardVerifyPresenter(this);
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @OnClick({R.id.et_auth_company, R.id.btn_common_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_auth_company:
                if (isCompanyLocked) {
                }
                break;
            case R.id.btn_common_submit:
                // This is the same domain id check as in loadData; with "1" a warning toast is
                // shown and no request goes out.
                if (domainId.equals("1")) {
                    ToastBuilder.showShortWarning("系统域下不能添加燃气卡");
                    return;
                }
                // The code is passed as typed, along with an empty second argument, type 3 and the
                // current domainId; a match comes back through showUserCard.
                mPresenter.verifyCard(etAuthCode.getText().toString(), "", 3, domainId);
                break;
        }
    }

    @Override
    public void showUserCard(UserCardInfo info) {
        // These extra keys match the ones BillAuthActivity reads in initView, and the checkbox
        // state read at this moment becomes its isDefault.
        startActivity(new Intent(getActivity(), BillAuthActivity.class).putExtra("code", etAuthCode.getText()
                .toString())
                .putExtra("domainId", domainId)
                .putExtra("bean", domainBean)
                .putExtra("userInfo", info)
                .putExtra("isDefault", ckDefault.isChecked()));
    }
}
