/*
 * Changes the user's password. A click on the change button checks that the two new-password
 * inputs match, then passes the old password and the repeated new password to LoginPresenter;
 * onSuccess closes the screen. The presenter reports back through the SmsCodeView callbacks:
 * showMessage shows errors as a long toast, and getSerType hides the bottom layout.
 */
package com.calderio.mixcode.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseBusinessActivity;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.presenter.LoginPresenter;
import com.calderio.mixcode.view.SmsCodeView;
import com.calderio.mixcode.utils.ToastBuilder;

public class ChangePassActivity extends BaseBusinessActivity<LoginPresenter> implements SmsCodeView {

    @BindView(R.id.layoutBottom)
    LinearLayout layoutBottom;
    @BindView(R.id.et_change_oldpass)
    EditText etChangeOldpass;
    @BindView(R.id.et_change_newpass)
    EditText etChangeNewpass;
    @BindView(R.id.et_change_newpass_agin)
    EditText etChangeNewpassAgin;


    @Override
    public void onSuccess() {
        finish();
    }

    @Override
    public void onError(Exception e) {
        // Loading is dismissed before CommonApi.refreshBusyToken() on any error.
        dismissLoading();
        CommonApi.refreshBusyToken();
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }


    @Override
    protected String getTitleText() {
        return "修改密码";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_change_pass;
    }

    @OnClick(R.id.btn_change)
    public void onViewClicked(View view) {
        // Only btn_change is wired to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.btn_change:
                // The comparison is exact and untrimmed, so a trailing space makes the two values
                // differ, while two empty fields count as matching.
                if (!etChangeNewpass.getText().toString().equals(etChangeNewpassAgin.getText().toString())) {
                    ToastBuilder.showShortWarning("新密码不一致！");
                    return;
                }
                // The repeated field is sent. The check above guarantees it equals etChangeNewpass
                // at this point.
                mPresenter.changePassword(etChangeOldpass.getText().toString(), etChangeNewpassAgin.getText().toString());
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        ToastBuilder.showLongError(message);
    }

    @Override
    public void getSerType() {
        layoutBottom.setVisibility(View.GONE);
    }

    @Override
    public void showError(String errrorMsg) {

    }

    @Override
    public void showProgress(String tipText) {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }
}
