/*
 * Password reset screen. The user enters an account, requests a verification code, then submits
 * the code with a new password through LoginPresenter. Taps on both controls are throttled to one
 * per second. Requesting a code disables the code button until the presenter calls back.
 * showMessage re-enables the button at once, while showError runs a 60-second countdown on it and
 * re-enables it at the end. dismissDialog closes the screen.
 */
package com.calderio.mixcode.ui.main;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.presenter.LoginPresenter;
import com.calderio.mixcode.view.SmsCodeView;
import com.calderio.mixcode.utils.ToastBuilder;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ForgetPasswordActivity extends BaseActivity<LoginPresenter> implements SmsCodeView {
    @BindView(R.id.et_forget_account)
    EditText etForgetAccount;
    @BindView(R.id.et_forget_code)
    EditText etForgetCode;
    @BindView(R.id.tv_forget_getcode)
    TextView tvForgetGetcode;
    @BindView(R.id.et_forget_newpass)
    EditText etForgetNewpass;
    @BindView(R.id.btn_forget)
    Button btnForget;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initView() {
        super.initView();
        //绑定重置密码按钮的点击事件
        addDisposable(RxView.clicks(btnForget)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        // Arguments are passed in the order account, new password, code, which
                        // must match the parameter order of resetPassword.
                        mPresenter.resetPassword(etForgetAccount.getText().toString(),etForgetNewpass.getText().toString(),etForgetCode.getText().toString()
                        );
                    }
                }));
        // throttleFirst keeps the first tap in each one-second window and drops the rest. The
        // button is disabled before the request is sent, so it cannot be tapped again until a
        // presenter callback re-enables it.
        addDisposable(RxView.clicks(tvForgetGetcode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                //防止过快点击
                .doOnNext((Consumer<Object>) o -> RxView.enabled(tvForgetGetcode).accept(false))
                //业务逻辑
                .subscribe(o -> mPresenter.sendVerifyCode(etForgetAccount.getText().toString())));
    }

    @Override
    protected String getTitleText() {
        return "忘记密码";
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception exception) {

    }

    @Override
    public void showMessage(String message) {
        // A null or empty message shows no toast, but the code button is still re-enabled.
        if (!TextUtils.isEmpty(message)) {
            ToastBuilder.showErrorTip(this,message);
        }
        try {
            // accept on the consumer returned by RxView.enabled is declared to throw, hence the
            // try.
            RxView.enabled(tvForgetGetcode).accept(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showProgress(String texts) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void dismissDialog() {
        finish();

    }

    @Override
    public void showError(String phone) {
        // Shows the text as a success tip, then counts down on the code button. intervalRange
        // emits 1 to 60, one value per second starting at once, so the label reads 59 down to 0.
        // On completion the button is re-enabled and its label reset.
        ToastBuilder.showSuccessTip(this, phone);
        //按钮获取验证码倒计时
        addDisposable(Observable.intervalRange(1, 60, 0,1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> RxTextView.text(tvForgetGetcode).accept("重新获取(" + (60 - aLong) + ")"))
                .doOnComplete(() -> {

                    RxView.enabled(tvForgetGetcode).accept(true);
                    RxTextView.text(tvForgetGetcode).accept("获取验证码");
                })
                .subscribe());
    }

}
