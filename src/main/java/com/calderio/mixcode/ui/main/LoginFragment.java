/*
 * A login tab offering password or SMS-code login, third-party login buttons, and links to the
 * user agreement and privacy statement. initView restores the saved account and password, flips
 * the login mode once, and asks the presenter for both documents. initListener routes throttled
 * clicks on the login and get-code buttons to the presenter. The presenter answers through the
 * ReminderView callbacks: showReminder receives the documents, showReminderError starts the
 * 60-second code countdown, showReminderText re-enables the code button, and showReminderLogin
 * stores or clears the password and then calls LoginActivity.jumpAfterLogin.
 */
package com.calderio.mixcode.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFragment;
import com.calderio.mixcode.presenter.LoginPresenter3;
import com.calderio.mixcode.view.ReminderView;
import com.calderio.mixcode.ui.model.LoginModel;
import com.calderio.mixcode.ui.model.ReminderModel;
import com.calderio.mixcode.ui.shop.ShowWebActivity;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.UIUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class LoginFragment extends BaseFragment<LoginPresenter3> implements ReminderView {
    @BindView(R.id.et_login_account)
    EditText etLoginAccount;
    @BindView(R.id.tv_login_getcode)
    TextView tvLoginGetcode;
    @BindView(R.id.et_login_code)
    EditText etLoginCode;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_login_forget)
    TextView tvLoginForget;
    @BindView(R.id.ll_login_code)
    LinearLayout llLoginCode;
    @BindView(R.id.thirdLoginLayout)
    RelativeLayout thirdLoginLayout;
    @BindView(R.id.cboxAgree)
    CheckBox cboxAgree;
    @BindView(R.id.ll_login_password)
    LinearLayout llLoginPassword;
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;
    @BindView(R.id.tvDeclaration)
    TextView tvDeclaration;
    @BindView(R.id.llAgree)
    LinearLayout llAgree;
    @BindView(R.id.tv_login_switch)
    TextView tvLoginSwitch;
    @BindView(R.id.cbox_login_remember)
    CheckBox cboxLoginRemember;


    /**
     * These flags limit an empty reminder result to one retry with "2" per document, so an empty
     * answer does not loop forever.
     */
    boolean privacyReported = false;
    boolean agreementReported = false;
    /**
     * Null until showReminder receives a non-empty result; the matching link click does nothing
     * while it is null.
     */
    ReminderModel declarationReminder;
    ReminderModel agreementReminder;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_login;
    }

    @Override
    protected LoginPresenter3 createPresenter() {
        return new LoginPresenter3(this);
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The remember box is checked when the saved account name is non-empty, whether or not a
        // password was saved.
        etLoginAccount.setText(PreferencesUtil.getString("user_name"));
        etLoginPassword.setText(PreferencesUtil.getString("pass_word"));
        if (!TextUtils.isEmpty(etLoginAccount.getText().toString())){
            cboxLoginRemember.setChecked(true);
        }
        // toggleLoginMode flips each layout from its current visibility, so the mode shown at
        // start depends on the visibilities the layout declares.
        toggleLoginMode();
        mPresenter.loadReminders("agreement", "");
        mPresenter.loadReminders("privacy_statement", "");
    }

    @Override
    protected void loadData() {

    }

    private void toggleLoginMode() {
        // The two layouts must start in opposite states. Example: password visible and code gone
        // become password gone and code visible, with the switch label "密码登录" and the phone-number
        // hint. If both started visible, both would become gone.
        llLoginPassword.setVisibility(llLoginPassword.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        llLoginCode.setVisibility(llLoginCode.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        // Reads the code layout after it was flipped, so the remember box is hidden (its space
        // kept) in code mode and shown in password mode.
        cboxLoginRemember.setVisibility(llLoginCode.getVisibility() == View.VISIBLE?View.INVISIBLE:View.VISIBLE);
        tvLoginSwitch.setText(llLoginPassword.getVisibility() == View.VISIBLE ? "验证码登录" : "密码登录");
        etLoginAccount.setHint(llLoginPassword.getVisibility() == View.VISIBLE ? "请输入账号" : "请输入手机号码");

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception ex) {

    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void showProgress(String message) {
        showLoading(message);
    }

    @Override
    public void initListener() {
        super.initListener();
        //防抖
        addDisposable(com.jakewharton.rxbinding2.widget.RxTextView.textChanges(etLoginAccount)
                .debounce(1000L, TimeUnit.MILLISECONDS)
                .skip(1L)
                .observeOn(AndroidSchedulers.mainThread())
                .map((Function<CharSequence, String>) CharSequence::toString)
                .subscribe(s -> Log.e("rx_binding_test", "textChanges:文本改变了:" + s)));

        // Only the first click in any 2-second window counts. The agreement box must be checked,
        // and the visible password layout chooses password login over code login. Both inputs are
        // trimmed.
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(btnLogin)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    if (!cboxAgree.isChecked()) {
                        ToastBuilder.showShort("请先阅读并同意用户及隐私协议");
                        return;
                    }
                    KeyboardUtils.hideSoftInput(mActivity);
                    if (llLoginPassword.getVisibility() == View.VISIBLE) {
                        mPresenter.loginWithPassword(
                                etLoginAccount.getText().toString().trim(),
                                etLoginPassword.getText().toString().trim());
                    } else {
                        mPresenter.loginWithMobileCode(
                                etLoginAccount.getText().toString().trim(),
                                etLoginCode.getText().toString().trim());
                    }
                }));

        // The get-code button is disabled before the request is sent. showReminderText or the end
        // of the countdown re-enables it. The account text is sent untrimmed here.
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(tvLoginGetcode).throttleFirst(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext((Consumer<Object>) a -> com.jakewharton.rxbinding2.view.RxView.enabled(tvLoginGetcode).accept(false)).subscribe(o -> mPresenter.sendLoginSms(etLoginAccount.getText().toString(), 1)));
    }

    @Override
    public void showReminder(ReminderModel reminderModel, String s) {
        // s names the document. An empty result triggers one retry; a non-empty one shows the
        // agree row. The privacy result reveals tvAgreement and the agreement result reveals
        // tvDeclaration.
        if (s.equals("privacy_statement")) {
            if (ObjectUtils.isEmpty(reminderModel)) {
                if (!privacyReported) {
                    mPresenter.loadReminders("privacy_statement", "2");
                    privacyReported = true;
                }
            } else {
                declarationReminder = reminderModel;
                llAgree.setVisibility(View.VISIBLE);
                tvAgreement.setVisibility(View.VISIBLE);
            }
        } else if (s.equals("agreement")) {
            if (ObjectUtils.isEmpty(reminderModel)) {
                if (!agreementReported) {
                    mPresenter.loadReminders("agreement", "2");
                    agreementReported = true;
                }
            } else {
                agreementReminder = reminderModel;
                llAgree.setVisibility(View.VISIBLE);
                tvDeclaration.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showReminderError(String s) {
        ToastBuilder.showSuccessTip(getActivity(), s);
        // Emits 1 through 60 once a second, starting at once, and the label shows 60 minus the
        // tick. Example: tick 1 shows "重新获取(59)" and tick 60 shows "(0)". Completion then
        // re-enables the button and restores its label.
        addDisposable(Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((aLong) ->
                        com.jakewharton.rxbinding2.widget.RxTextView.text(tvLoginGetcode)
                                .accept("重新获取(" + (60 - aLong) + ")"))
                .doOnComplete(() -> {
                    com.jakewharton.rxbinding2.view.RxView.enabled(tvLoginGetcode).accept(true);
                    com.jakewharton.rxbinding2.widget.RxTextView.text(tvLoginGetcode).accept("获取验证码");
                })
                .subscribe());
    }

    @Override
    public void showReminderText(String s) {
        // Only a non-empty message is shown. The button is re-enabled either way, and the try is
        // there because the RxBinding consumer's accept declares a checked Exception.
        if (!TextUtils.isEmpty(s)) {
            ToastBuilder.showErrorTip(getActivity(), s);
        }
        try {
            com.jakewharton.rxbinding2.view.RxView.enabled(tvLoginGetcode).accept(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showReminderLogin(LoginModel loginModel) {
        // In password mode the typed password is saved when remember is checked and cleared when
        // it is not. A code-mode login leaves the stored password untouched, and the account name
        // is not written here.
        if (llLoginPassword.getVisibility()==View.VISIBLE&&cboxLoginRemember.isChecked()){
            PreferencesUtil.putString("pass_word",etLoginPassword.getText().toString());
        }else if (llLoginPassword.getVisibility()==View.VISIBLE&&!cboxLoginRemember.isChecked()){
            PreferencesUtil.putString("pass_word","");
        }
        ((LoginActivity) mActivity).jumpAfterLogin();
    }

    @OnClick({R.id.login_wx, R.id.login_qq, R.id.login_sina, R.id.login_ali, R.id.tvAgreement, R.id.tvDeclaration, R.id.tv_login_forget,R.id.tv_login_switch})
    public void onViewClicked(View view) {
        // WeChat goes through authorize (OAuth, then profile), while QQ and Sina go straight to
        // fetchUserInfo. Alipay only shows a dialog whose confirm action does nothing.
        switch (view.getId()) {
            case R.id.login_wx:
                ((LoginActivity) mActivity).authorize(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.login_qq:
                ((LoginActivity) mActivity).fetchUserInfo(SHARE_MEDIA.QQ);
                break;
            case R.id.login_sina:
                ((LoginActivity) mActivity).fetchUserInfo(SHARE_MEDIA.SINA);
                break;
            case R.id.login_ali:
                UIUtils.showSimpleDialog(mActivity, "提示", getString(R.string.application_not_open), () -> {

                });
                break;
            case R.id.tvAgreement:
                // Opens only after the agreement has loaded, passing its title and passing its
                // info as the page url.
                if (ObjectUtils.isNotEmpty(agreementReminder)){
                    startActivity(new Intent(this.getActivity(), ShowWebActivity.class)
                            .putExtra("title",agreementReminder.getTitle())
                            .putExtra("url",agreementReminder.getInfo())
                            .putExtra("type",true));
                }
                break;
            case R.id.tvDeclaration:
                if (ObjectUtils.isNotEmpty(declarationReminder)){
                    startActivity(new Intent(this.getActivity(), ShowWebActivity.class)
                            .putExtra("title",declarationReminder.getTitle())
                            .putExtra("url",declarationReminder.getInfo())
                            .putExtra("type",true));
                }
                break;
            case R.id.tv_login_forget:
                startActivity(new Intent(this.getActivity(),ForgetPasswordActivity.class));
                break;
            case R.id.tv_login_switch:
                // Same flip as in initView, so each tap alternates between password and code
                // login.
                toggleLoginMode();
                break;
        }
    }
}
