/*
 * Drives the login screens of a ReminderView: sending SMS codes, logging in by password or by SMS
 * code, registering, and loading reminder texts. Each request goes through addSubscription and
 * reports back through the view. A successful login on either path ends in the static
 * saveLoginInfo, and registration reaches it through its follow-up password login. saveLoginInfo
 * writes the user, token, card and ids to PreferencesUtil and the shared AppState fields and posts
 * EventBus events. It then either asks the server to switch to the domain in AppState.pageIndex or
 * records the domain and company from the login.
 */
package com.calderio.mixcode.presenter;

import android.text.TextUtils;

import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.event.LoginStatusEvent;
import com.calderio.mixcode.event.ToggleState;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.MixcodeApi;
import com.calderio.mixcode.json.DomainIdRequest;
import com.calderio.mixcode.json.Login;
import com.calderio.mixcode.json.Register;
import com.calderio.mixcode.view.ReminderView;
import com.calderio.mixcode.ui.main.LoginActivity;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.CityAndDomainBean;
import com.calderio.mixcode.ui.model.LoginModel;
import com.calderio.mixcode.ui.model.ReminderModel;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransformUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Declares no fields of its own; the state it touches lives in AppState and PreferencesUtil and is
 * written by saveLoginInfo.
 */
public class LoginPresenter3 extends BasePresenter<ReminderView> {


    public LoginPresenter3(ReminderView view) {
        super(view);
    }

    /**
     * 发送登录/注册验证码
     */
    public void sendLoginSms(String mobile, int type) {
        // When RegexUtils.isMobileSimple(mobile) is false, a warning toast is shown, the view gets null reminder text,
        // and no request is sent.
        if (!com.blankj.utilcode.util.RegexUtils.isMobileSimple(mobile)) {
            ToastBuilder.showShortWarning("请输入正确的手机号码");
            mView.showReminderText(null);
            return;
        }

        Login login = new Login();
        login.setMobile(mobile);
        login.setType(type);
        // The type argument travels unchanged in the Login body together with the mobile number.
        // Both callbacks call CommonApi.refreshBusyToken after updating the view, so it runs after
        // every finished request whatever the outcome.
        addSubscription(mApiService.sendSmsCode(login),
                new BaseSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // The exception's message text, not the exception itself, is handed to
                        // showReminderText.
                        mView.showReminderText(e.message);
                        CommonApi.refreshBusyToken();
                    }

                    @Override
                    public void onResult(BaseModel<Object> result) {
                        if (result.isSuccess()) {
                            mView.showReminderError(result.getMsg());
                        }
                        CommonApi.refreshBusyToken();
                    }
                });
    }

    /**
     * Checks run in order, mobile and then password. Each empty field stops with its own warning
     * toast before progress is shown, so a failed check leaves no spinner on screen.
     */
    public void loginWithPassword(String mobile, String psw) {
        if (TextUtils.isEmpty(mobile)) {
            ToastBuilder.showShortWarning("手机号码不能为空");
            return;
        }

        if (TextUtils.isEmpty(psw)) {
            ToastBuilder.showShortWarning("密码不能为空");
            return;
        }
        mView.showProgress("正在登录...");
        Login loginParam = new Login();
        loginParam.setMobile(mobile);
        loginParam.setPassword(psw);

        addSubscription(mApiService.loginByPassword(loginParam),
                new BaseSubscriber<BaseModel<LoginModel>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // The view's error handler runs first and the progress indicator is hidden
                        // afterwards.
                        mView.onError(e);
                        mView.hideProgress();
                    }

                    @Override
                    public void onResult(BaseModel<LoginModel> result) {
                        mView.hideProgress();
                        // A reply the server marks unsuccessful shows its message as an error
                        // toast and nothing is stored.
                        if (!result.isSuccess()) {
                            ToastBuilder.showShortError(result.getMsg());
                            return;
                        }

                        // saveLoginInfo runs before showReminderLogin, so preferences, AppState
                        // and the EventBus posts are already updated when the view reacts.
                        saveLoginInfo(result.getObj());
                        mView.showReminderLogin(result.getObj());
                    }
                });
    }

    /**
     * Builds a query map from the given type and a fixed status of "1". domainId is added only
     * when it is non-empty, so for null or "" the key is left out. The type is passed back with
     * the result so the view can tell which reminder arrived.
     */
    public void loadReminders(String type, String domainId) {
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("type", type);
        parameter.put("status", "1");
        if (!TextUtils.isEmpty(domainId)) {
            parameter.put("domainId", domainId);
        }

        addSubscription(mApiService.getReminderByMap(parameter),
                new BaseSubscriber<BaseModel<ReminderModel>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mView.onError(e);
                    }

                    @Override
                    public void onResult(BaseModel<ReminderModel> result) {
                        mView.showReminder(result.getObj(), type);
                    }
                });
    }

    /**
     * 登陆
     */
    public void loginWithMobileCode(String mobile, String code) {
        // Uses the same checks and flow as loginWithPassword, but sends the SMS code instead of a
        // password and calls mApiService.login.
        if (TextUtils.isEmpty(mobile)) {
            ToastBuilder.showShortWarning("手机号码不能为空");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastBuilder.showShortWarning("验证码不能为空");
            return;
        }

        mView.showProgress("正在登录...");
        Login loginParam = new Login();
        loginParam.setMobile(mobile);
        loginParam.setMobileCode(code);

        addSubscription(mApiService.login(loginParam),
                new BaseSubscriber<BaseModel<LoginModel>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mView.onError(e);
                        mView.hideProgress();
                    }

                    @Override
                    public void onResult(BaseModel<LoginModel> result) {
                        mView.hideProgress();
                        if (result.isSuccess()) {
                            saveLoginInfo(result.getObj());
                            mView.showReminderLogin(result.getObj());
                            return;
                        }

                        // A failed reply with an empty message ends without any toast.
                        if (!result.getMsg().isEmpty()) {
                            ToastBuilder.showShortWarning(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Static, so a login result can be stored without a presenter instance. loginResult and its
     * user must be non-null because getUser() is dereferenced without checks.
     */
    public static void saveLoginInfo(LoginModel loginResult) {
        PreferencesUtil.putUserInfo(loginResult.getUser());
        // A null token leaves the stored token and AppState.token as they were, while all other
        // user data is still overwritten.
        if (loginResult.getToken() != null) {
            PreferencesUtil.putString("token", loginResult.getToken());
            AppState.token = loginResult.getToken();
        }
        // The real-name flag is written to AppState before the ToggleState event is posted, so
        // subscribers that read AppState see the same value the event carries.
        AppState.isRealNameChecked = loginResult.getUser().isAuthentication();
        EventBus.getDefault().post(new ToggleState(AppState.isRealNameChecked));
        // currentCard is never null afterwards: a user without a default card gets an empty
        // CardModel, which is also persisted and passed to EventBus.getDefault().post.
        if (loginResult.getUser().getDefaultCasCode() != null) {
            AppState.currentCard = loginResult.getUser().getDefaultCasCode();
        } else {
            AppState.currentCard = new CardModel();
        }
        PreferencesUtil.putCard(AppState.currentCard);
        // A null mobile, phone secret or id is stored as "". For example, a user whose mobile is
        // null ends up with user_name "".
        PreferencesUtil.putString("user_name", loginResult.getUser().getMobile() == null ? "" : loginResult.getUser().getMobile());
        PreferencesUtil.putString("user_name_secret", loginResult.getUser().getPhoneSecret() == null ? "" : loginResult.getUser().getPhoneSecret());
        PreferencesUtil.putString("user_id", loginResult.getUser().getId() == null ? "" : loginResult.getUser().getId());
        EventBus.getDefault().post(AppState.currentCard);
        // The card event and then LoginStatusEvent are posted only after all preferences have been
        // written.
        EventBus.getDefault().post(new LoginStatusEvent(true, true));
        // Integer.parseInt(getDomainId()) runs only when LoginActivity.isShowAccount is true and a
        // domain id came back, and then it must be a decimal integer. This branch switches to AppState.pageIndex
        // when it differs from the login domain.
        if (LoginActivity.isShowAccount && loginResult.getDomainId() != null && AppState.pageIndex != Integer.parseInt(loginResult.getDomainId())) {
            // Example: if pageIndex is 3 and the login domain is "5", the request body carries
            // "3"; if the login domain is "3", the else branch runs instead. This request uses a
            // fresh MixcodeApi client with default schedulers and is subscribed directly rather
            // than through addSubscription.
            DomainIdRequest domainIdRequest = new DomainIdRequest(String.valueOf(AppState.pageIndex));
            ApiClient.getInstance().create(MixcodeApi.class).changeDomain(domainIdRequest).compose(TransformUtils.defaultSchedulers()).
                    subscribe(new BaseSubscriber<BaseModel>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                            // An error only prints the stack trace, so AppState keeps the token
                            // from the login.
                            responeThrowable.printStackTrace();
                        }

                        @Override
                        public void onResult(BaseModel model) {
                            // Only a successful reply with an object gives the new token, its
                            // string form, in both preferences and AppState.
                            if (model == null || !model.isSuccess() || model.getObj() == null) {
                                return;
                            }
                            PreferencesUtil.putString("token", model.getObj().toString());
                            AppState.token = (model.getObj().toString());
                            // The posted domain bean uses AppState.pageIndex as its id and
                            // AppState.pendingPayload as both name and city name.
                            // AppState.cardResources is posted after it.
                            CityAndDomainBean.DomainListBean domainListBean = new CityAndDomainBean.DomainListBean();
                            domainListBean.setId(AppState.pageIndex);
                            domainListBean.setName(AppState.pendingPayload);
                            domainListBean.setCityName(AppState.pendingPayload);
                            CityAndDomainBean cityAndDomainBean = new CityAndDomainBean(domainListBean);
                            EventBus.getDefault().post(cityAndDomainBean);
                            EventBus.getDefault().post(AppState.cardResources);
                        }
                    });
        } else {
            // Reached when isShowAccount is false, when the domain id is null, or when it already
            // equals pageIndex.
            if (loginResult.getDomainId() != null) {
                AppState.currentDomainId = loginResult.getDomainId();
                PreferencesUtil.putString("domainId", AppState.currentDomainId);
            }

            //company information
            if (loginResult.getCompanyInfo() != null) {
                // Writes AppState.currentDomainId again; if the reply had no domain id, this
                // stores whatever AppState held before.
                PreferencesUtil.putString("domainId", AppState.currentDomainId);
                CityAndDomainBean.DomainListBean domainListBean = new CityAndDomainBean.DomainListBean();
                domainListBean.setId(loginResult.getCompanyInfo().getDomainId());
                domainListBean.setCityName(loginResult.getCompanyInfo().getAreaName());
                domainListBean.setAreaCode(loginResult.getCompanyInfo().getCode());
                domainListBean.setName(loginResult.getCompanyInfo().getName());
                // The company id becomes a string by concatenation with "".
                domainListBean.setCompId(loginResult.getCompanyInfo().getId() + "");
                CityAndDomainBean cityAndDomainBean = new CityAndDomainBean(domainListBean);
                EventBus.getDefault().post(cityAndDomainBean);
            }

        }
    }

    /**
     * Checks mobile, password and code in that order, and each empty value stops with a warning
     * toast before progress is shown.
     */
    public void register(String mobile, String psw, String mobileCode) {
        if (TextUtils.isEmpty(mobile)) {
            ToastBuilder.showShortWarning("手机号码不能为空");
            return;
        }

        if (TextUtils.isEmpty(psw)) {
            ToastBuilder.showShortWarning("密码不能为空");
            return;
        }

        if (TextUtils.isEmpty(mobileCode)) {
            ToastBuilder.showShortWarning("验证码不能为空");
            return;
        }
        mView.showProgress("正在注册");
        Register register = new Register();
        register.setMobile(mobile);
        register.setPwd(psw);
        register.setMobileCode(mobileCode);
        addSubscription(mApiService.registerUser(register),
                new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mView.onError(e);
                    }

                    @Override
                    public void onResult(BaseModel result) {
                        mView.hideProgress();
                        if (!result.isSuccess()) {
                            ToastBuilder.showShortError(result.getMsg());
                            return;
                        }
                        // On success the server message is toasted and loginWithPassword is called
                        // with the same mobile and password. The new account therefore logs in
                        // straight away through that method's own progress and saveLoginInfo path.
                        ToastBuilder.showShort(result.getMsg());
                        loginWithPassword(mobile, psw);
                    }
                });
    }

}
