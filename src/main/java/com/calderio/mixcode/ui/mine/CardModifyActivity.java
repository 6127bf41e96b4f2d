/*
 * Lets the user change the phone number reserved on a gas card. The user first requests an SMS
 * code, then submits the phone, code, card number and ID-card number through LoginPresenter2. The
 * card comes in as a Parcelable extra read in initView. The get-code view is disabled on each
 * click and enabled again when showLoginError runs or when the 60-second countdown started by
 * showLoginMessage completes. A successful submit reaches showLogin, which posts a Sentinel event
 * on EventBus and closes the screen.
 */
package com.calderio.mixcode.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;

import butterknife.BindView;

import com.allen.library.SuperButton;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.event.Sentinel;
import com.calderio.mixcode.presenter.LoginPresenter2;
import com.calderio.mixcode.view.LoginView;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.LoginModel;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.ToastBuilder;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>描述：预留手机号修改</p>
 */
public class CardModifyActivity extends BaseActivity<LoginPresenter2> implements LoginView {

    @BindView(R.id.et_card_modify_account)
    EditText etCardModifyAccount;
    @BindView(R.id.et_card_modify_code)
    EditText etCardModifyCode;
    @BindView(R.id.tv_card_modify_getcode)
    TextView tvCardModifyGetCode;
    @BindView(R.id.btn_card_modify)
    SuperButton btnModify;
    @BindView(R.id.idCardLayout)
    LinearLayout idCardLayout;
    @BindView(R.id.et_card_modify_sfz)
    EditText etIdCard;

    /**
     * Null until initView reads the extra keyed by CardModel's simple class name. The submit
     * handler refuses to send while it is empty.
     */
    private CardModel card;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_card_modify;
    }

    @Override
    protected String getTitleText() {
        return "修改预留手机号";
    }

    @Override
    protected LoginPresenter2 createPresenter() {
        return new LoginPresenter2(this);
    }

    @Override
    public void initView() {
         // Constant.isShowIdCard is a static flag that CardSettingActivity sets from permission
         // resources. When it is false this line leaves the row as the layout has it, and the
         // ID-card input is still read on submit, usually as an empty string.
         if (Constant.isShowIdCard)
            idCardLayout.setVisibility(View.VISIBLE);

        card = getIntent().getParcelableExtra(CardModel.class.getSimpleName());
        // throttleFirst drops repeated taps within a 2-second window. The view is disabled before
        // the request, so no second code can be asked for until an error or the countdown enables
        // it again. The phone text is sent untrimmed here.
        addDisposable(RxView.clicks(tvCardModifyGetCode).throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext((Consumer<Object>) o -> RxView.enabled(tvCardModifyGetCode).accept(false))
                .subscribe(o -> mPresenter.sendLoginCode(etCardModifyAccount.getText().toString())));

        addDisposable(RxView.clicks(btnModify).throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // ObjectUtils.isEmpty treats a null card as empty, which is the case when the
                    // launching Intent carried no CardModel extra.
                    if (com.blankj.utilcode.util.ObjectUtils.isEmpty(card)) {
                        ToastBuilder.showShortWarning("用户卡号获取失败，请退出重试");
                        return;
                    }
                    // All three inputs are trimmed before sending, unlike the get-code request.
                    // card.getConsNo() supplies the card number that the phone change applies to.
                    mPresenter.loginWithIdCard(etCardModifyAccount.getText().toString().trim(), etCardModifyCode.getText().toString().trim(), card.getConsNo(), etIdCard.getText().toString().trim());
                }));

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {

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
    public void showLogin(LoginModel model) {
        ToastBuilder.showShort("修改成功");
        EventBus.getDefault().post(new Sentinel());
        finish();
    }

    @Override
    public void showLoginError(String message) {
        // A null or empty message skips the toast, but the get-code view is still enabled so the
        // user can try again.
        if (!TextUtils.isEmpty(message)) {
            ToastBuilder.showErrorTip(this, message);
        }
        // RxView.enabled returns a Consumer whose accept method declares Exception, which is why
        // this call is wrapped.
        try {
            RxView.enabled(tvCardModifyGetCode).accept(true);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void showLoginMessage(String message) {
        ToastBuilder.showSuccessTip(this, message);
        // intervalRange(1, 60, 0, 1s) emits 1 through 60, starting at once and then one per
        // second. The label therefore counts down: for example, l=1 shows 59 and l=60 shows 0.
        // After that, doOnComplete enables the view again and restores its label.
        addDisposable(Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(l -> com.jakewharton.rxbinding2.widget.RxTextView.text(tvCardModifyGetCode).accept("重新获取(" + (60 - l) + ")"))
                .doOnComplete(() -> {
                    RxView.enabled(tvCardModifyGetCode).accept(true);
                    com.jakewharton.rxbinding2.widget.RxTextView.text(tvCardModifyGetCode).accept("获取验证码");
                })
                .subscribe());
    }
}
