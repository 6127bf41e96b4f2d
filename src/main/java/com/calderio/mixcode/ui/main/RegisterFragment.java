/*
 * Runs the registration form. Tapping the code link disables it and calls sendLoginSms for the
 * typed account. Tapping the register button hides the keyboard and checks that the two password
 * fields match before calling register with account, password and code. The callbacks below show
 * toasts, open or close the loading dialog, run a resend countdown on the code link, or move an
 * authenticated user on through the host activity. The code link stays disabled from the tap until
 * showReminderText re-enables it or the countdown completes.
 */
package com.calderio.mixcode.ui.main;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFragment;
import com.calderio.mixcode.presenter.LoginPresenter3;
import com.calderio.mixcode.view.ReminderView;
import com.calderio.mixcode.ui.model.LoginModel;
import com.calderio.mixcode.ui.model.ReminderModel;
import com.calderio.mixcode.utils.ToastBuilder;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Registration screen. LoginPresenter3 reports back through the ReminderView callbacks below.
 * Only the two click streams in initListener start work.
 */
public class RegisterFragment extends BaseFragment<LoginPresenter3> implements ReminderView {

    @BindView(R.id.et_register_account)
    EditText etRegisterAccount;
    @BindView(R.id.et_register_pass)
    EditText etRegisterPass;
    @BindView(R.id.et_register_passagin)
    EditText etRegisterPassagin;
    @BindView(R.id.et_register_code)
    EditText etRegisterCode;
    @BindView(R.id.tv_register_getcode)
    TextView tvRegisterGetcode;
    @BindView(R.id.btn_register)
    Button btnRegister;

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_register;
    }

    @Override
    public void initListener() {
        // After the base listeners, two click streams are added. throttleFirst passes only the
        // first tap in each 2-second window, so a quick double tap sends one sendLoginSms call,
        // with the argument 2, or one register attempt.
        super.initListener();

        // 获取验证码：先禁用按钮，再请求短信
        addDisposable(RxView.clicks(tvRegisterGetcode)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext((Consumer<Object>) o -> RxView.enabled(tvRegisterGetcode).accept(false))
                .subscribe(o -> mPresenter.sendLoginSms(etRegisterAccount.getText().toString(), 2)));

        // The password and its repeat are compared with exact, case-sensitive string equality, so
        // two empty fields also match and still reach register. On a mismatch only a warning toast
        // appears and nothing is sent.
        addDisposable(RxView.clicks(btnRegister)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // Runs on every tap that passes the throttle, before the check, whether or
                        // not the passwords match.
                        KeyboardUtils.hideSoftInput(mActivity);
                        if (etRegisterPass.getText().toString().equals(etRegisterPassagin.getText().toString())) {
                            mPresenter.register(etRegisterAccount.getText().toString(), etRegisterPass.getText().toString(), etRegisterCode.getText().toString());
                        } else {
                            ToastBuilder.showShortWarning("请保持密码一致！");
                        }

                    }
                }));
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
    }

    @Override
    protected LoginPresenter3 createPresenter() {
        // The presenter receives this fragment as its ReminderView.
        return new LoginPresenter3(this);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {
        // Closes any dialog opened through showProgress(String), then shows a fixed
        // registration-failed tip; the exception's own message is not shown.
        dismissLoading();

        ToastBuilder.showErrorTip(getActivity(), "注册失败");
    }

    @Override
    public void showProgress(String content) {
        showLoading(content);

    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showReminder(ReminderModel t, String type) {

    }

    @Override
    public void showReminderText(String type) {
        // A null or empty message skips the tip, but the code link is re-enabled either way, so
        // the user can ask for a code again without waiting for a countdown.
        if (!TextUtils.isEmpty(type)){
            ToastBuilder.showErrorTip(getActivity(), type);
        }
        // The Consumer returned by RxView.enabled declares accept as throwing Exception, hence the
        // try block.
        try {
            RxView.enabled(tvRegisterGetcode).accept(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showReminderError(String type) {
        // Shows the message as a success tip and starts the countdown. intervalRange(1, 60, 0, 1s)
        // emits 1 through 60, the first at once and then one per second, so the label reads 59 on
        // the first tick and 0 on the last.
        ToastBuilder.showSuccessTip(getActivity(), type);

        // 60秒倒计时，结束后恢复获取按钮
        addDisposable(Observable.intervalRange(1L, 60L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(aLong -> com.jakewharton.rxbinding2.widget.RxTextView.text(tvRegisterGetcode).accept("重新获取(" + (60L - aLong) + ")"))
                .doOnComplete(() -> {
                    // Completion is the only place the countdown re-enables the link and restores
                    // its text; if showReminderText runs during the countdown, the link is enabled
                    // early while the ticks keep rewriting its label.
                    RxView.enabled(tvRegisterGetcode).accept(true);
                    com.jakewharton.rxbinding2.widget.RxTextView.text(tvRegisterGetcode).accept("获取验证码");
                })
                .subscribe());

    }
    @Override
    public void showReminderLogin(LoginModel t) {
        // Only an authenticated user moves on, and nothing happens otherwise. The cast needs the
        // host to be a LoginActivity, or it throws ClassCastException.
        if (t.getUser().isAuthentication()){
            ((LoginActivity)mActivity).jumpAfterLogin();
        }
    }

}
