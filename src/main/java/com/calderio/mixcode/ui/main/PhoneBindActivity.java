/*
 * Binds a phone number to a WeChat login. The user enters a number, requests a verification code
 * and types it; the login bean from the launching intent is then sent with both to
 * WeChatLoginPresenter.loginWithWeChat. initView must read the bean before initListener runs,
 * because initListener only wires the buttons when the bean is present. The presenter reports back
 * through the SessionView methods: showSessionResult starts a resend countdown after a successful
 * code request, showSessionMessage re-enables the code button, and showSessionLogin posts the
 * result on EventBus and closes the screen on success.
 */
package com.calderio.mixcode.ui.main;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.entity.WeChartLoginBean;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.presenter.WeChatLoginPresenter;
import com.calderio.mixcode.view.SessionView;
import com.calderio.mixcode.ui.model.LoginModel;
import com.calderio.mixcode.utils.ToastBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class PhoneBindActivity extends BaseActivity<WeChatLoginPresenter> implements SessionView {
    @BindView(R.id.phone_bind_phone)
    EditText phoneBindPhone;
    @BindView(R.id.phone_bind_code)
    EditText phoneBindCode;
    @BindView(R.id.phone_bind_getcode)
    TextView phoneBindGetcode;
    @BindView(R.id.btn_sure)
    Button btnSure;

    //微信登录信息
    private WeChartLoginBean loginBean;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_phone_bind;
    }

    @Override
    public void initView() {
        // Read from the "login" parcelable extra; it may be absent, and initListener checks for
        // that.
        loginBean = getIntent().getParcelableExtra("login");
        getIntent().getIntExtra("type", 2);
    }

    @Override
    public void initListener() {
        super.initListener();
        // ObjectUtils.isEmpty is true for null, so a missing extra leaves both buttons without
        // handlers and only shows a warning.
        if (!ObjectUtils.isEmpty(loginBean)) {
            // throttleFirst passes the first click and drops the rest for 2 seconds, so a double
            // tap sends one bind request.
            addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(btnSure)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(obj -> {
                        // A number that fails the simple mobile pattern, or a blank code, stops
                        // the handler before the bean is changed.
                        if (!RegexUtils.isMobileSimple(phoneBindPhone.getText().toString())) {
                            ToastBuilder.showShortWarning("请输入正确的手机号码");
                            return;
                        }
                        if (StringUtils.isTrimEmpty(phoneBindCode.getText().toString())) {
                            ToastBuilder.showLongWarning("请输入验证码");
                            return;
                        }
                        // The bean is changed in place, so a retry after a failed bind overwrites
                        // the previous number and code.
                        loginBean.setMobile(phoneBindPhone.getText().toString());
                        loginBean.setMobileCode(phoneBindCode.getText().toString());
                        mPresenter.loginWithWeChat(loginBean);
                    }));
            // disable the code button until the send result or an error arrives
            addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(phoneBindGetcode)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext((Consumer<Object>) obj -> com.jakewharton.rxbinding2.view.RxView.enabled(phoneBindGetcode).accept(false))
                    .subscribe(obj -> mPresenter.sendLoginCode(phoneBindPhone.getText().toString(), 1)));
        } else {
            ToastBuilder.showLongWarning("用户信息授权失败，请返回重试");
        }

    }

    @Override
    protected WeChatLoginPresenter createPresenter() {
        // The presenter receives this activity as its SessionView, which is how it reaches the
        // callbacks below.
        return new WeChatLoginPresenter(this);
    }

    @Override
    protected String getTitleText() {
        return "手机号绑定";
    }

    @Override
    public void showSessionMessage(String s) {
        // An empty message shows nothing but still re-enables the code button, undoing the disable
        // done on click.
        if (!TextUtils.isEmpty(s)) {
            ToastBuilder.showErrorTip(this, s);
        }
        try {
            // The RxBinding consumer's accept is declared to throw, hence the try/catch.
            com.jakewharton.rxbinding2.view.RxView.enabled(phoneBindGetcode).accept(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSessionResult(BaseModel<Object> obj) {
        ToastBuilder.showSuccessTip(this, obj.getMsg());
        if (obj.isSuccess()) {
            // 60 second countdown before the code can be requested again
            addDisposable(Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(l ->
                            com.jakewharton.rxbinding2.widget.RxTextView.text(phoneBindGetcode).accept("重新获取(" + (60 - l) + ")"))
                    .doOnComplete(() -> {
                        // The button stays disabled from the click until completion, when both its
                        // enabled state and its label are restored.
                        com.jakewharton.rxbinding2.view.RxView.enabled(phoneBindGetcode).accept(true);
                        com.jakewharton.rxbinding2.widget.RxTextView.text(phoneBindGetcode).accept("获取验证码");
                    }).subscribe());
        } else {
            // A failed send re-enables the button at once, with no countdown.
            phoneBindGetcode.setEnabled(true);
        }
    }

    @Override
    public void showSessionLogin(BaseModel<LoginModel> data) {
        if (data.isSuccess()) {
            ToastBuilder.showLong("绑定成功");
            // The LoginModel object is posted on the default EventBus before finish(), so
            // subscribers elsewhere receive the login data.
            EventBus.getDefault().post(data.getObj());
            finish();
        } else {
            ToastBuilder.showLongWarning(data.getMsg());
        }
    }


    @Override
    public void showProgress() {
        showLoading();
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
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {
        // Expects an ExceptionHandle.ResponeThrowable; any other Exception makes the cast throw
        // ClassCastException.
        baseOnFailure((ExceptionHandle.ResponeThrowable) e);
    }
}
