/*
 * Drives the login screen's network flows: requesting a verification code, logging in by code or
 * by password, and registering. Each one checks its input locally, sends the request through the
 * inherited API service and reports back to the view. Successful logins from both paths go through
 * the static setBaseInfo. It writes the user, token and card into preferences and GlobalConfig,
 * then posts EventBus events so other screens can react. Registration chains into doLoginByPwd
 * with the same credentials. setBaseInfo may also fire a follow-up domain request whose result
 * replaces the stored token a second time.
 */
package com.calderio.mixcode.ui.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.GlobalConfig;
import com.calderio.mixcode.event.LoginStatusEvent;
import com.calderio.mixcode.event.RealNameEvent;
import com.calderio.mixcode.http.ApiService;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.RetorfitUtils;
import com.calderio.mixcode.http.RetrofitManager;
import com.calderio.mixcode.json.DomainIdRequest;
import com.calderio.mixcode.json.Login;
import com.calderio.mixcode.json.Register;
import com.calderio.mixcode.ui.iview.ILoginView;
import com.calderio.mixcode.ui.main.LoginActivity;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.CityAndDomainBean;
import com.calderio.mixcode.ui.model.LoginModel;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransformUtils;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenter extends BasePresenter<ILoginView> {

    public LoginPresenter(ILoginView ilView) {
        super(ilView);
    }

    /**
     * Numbers that fail the simple mobile pattern get a warning and getMobileCodeFail(null), so
     * the view hears of the failure with no server message and no request is sent. Valid numbers
     * are sent with the given type. Server success, server failure and transport errors all end
     * with RetorfitUtils.getBusyToken().
     */
    public  void getMobileCode(final String mobile, int type) {
        if (RegexUtils.isMobileSimple(mobile)) {
        } else {
            ToastBuilder.showShortWarning("请输入正确的手机号码");
            mView.getMobileCodeFail(null);
            return;
        }
        Login login = new Login();
        login.setMobile(mobile);
        login.setType(type);
        addSubscription(mApiService.getMobileCode(login), new BaseSubscriber<BaseModel<Object>>() {


            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.getMobileCodeFail(e.message);
                RetorfitUtils.getBusyToken();
            }

            @Override
            public void onResult(BaseModel<Object> response) {

                if (response.isSuccess()) {
                    mView.getMobileCodeSuccess(response.getMsg());
                } else {
                    mView.getMobileCodeFail(response.getMsg());
                }
                RetorfitUtils.getBusyToken();

            }
        });


    }

    /**
     * Checks run in order, phone then code, and stop at the first empty value before progress is
     * shown, so those early returns need no hideProgress.
     */
    public void doLogin(String mobile, String mobileCode) {
        if (TextUtils.isEmpty(mobile)) {
            ToastBuilder.showShortWarning("手机号码不能为空");
            return;
        }
        if (TextUtils.isEmpty(mobileCode)) {
            ToastBuilder.showShortWarning("验证码不能为空");
            return;
        }
        mView.showProgress("正在登录...");
        Login login = new Login();
        login.setMobile(mobile);
        login.setMobileCode(mobileCode);

        addSubscription(mApiService.doLogin(login), new BaseSubscriber<BaseModel<LoginModel>>() {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
                mView.hideProgress();
            }

            @Override
            public void onResult(BaseModel<LoginModel> response) {
                // Progress is hidden before branching, so it closes on both success and a
                // server-side failure.
                mView.hideProgress();
                if (response.isSuccess()) {
                    // setBaseInfo runs before onLoginSuccess, so GlobalConfig and preferences are
                    // already updated when the view reacts.
                    LoginPresenter.setBaseInfo(response.getObj());
                    mView.onLoginSuccess(response.getObj());
                } else {
                    // An empty server message produces no toast.
                    if (!response.getMsg().isEmpty())
                        ToastBuilder.showShortWarning(response.getMsg());
                }
            }
        });

    }
    /**
     * Static so it can be called without a presenter instance. The token is written only when the
     * response carries one, so a null token keeps the previous value. The default card falls back
     * to a new empty CardModel, so preferences and listeners never get a null card. Events go out
     * in order: RealNameEvent, then the card, then LoginStatusEvent(true, true), and only then the
     * domain handling.
     */
    public static void setBaseInfo(LoginModel response){
        PreferencesUtil.putUserInfo(response.getUser());
        if (response.getToken() != null) {
            PreferencesUtil.putString("token", response.getToken());
            GlobalConfig.TOKEN = response.getToken();
        }
        GlobalConfig.authentication = response.getUser().isAuthentication();
        /*发送个人中心数据刷新*/
        EventBus.getDefault().post(new RealNameEvent(GlobalConfig.authentication));
        if (response.getUser().getDefaultCasCode() != null) {
            GlobalConfig.GAS_CARD = response.getUser().getDefaultCasCode();
        } else {
            GlobalConfig.GAS_CARD = new CardModel();
        }
        CardModel cardModel = GlobalConfig.GAS_CARD;
        PreferencesUtil.putCard(GlobalConfig.GAS_CARD);
        // A missing mobile, phone secret or id is stored as an empty string rather than null.
        PreferencesUtil.putString("user_name", response.getUser().getMobile() == null ? "" : response.getUser().getMobile());
        PreferencesUtil.putString("user_name_secret", response.getUser().getPhoneSecret() == null ? "" :
                response.getUser().getPhoneSecret());


        PreferencesUtil.putString("user_id", response.getUser().getId() == null ? "" : response.getUser().getId());
        EventBus.getDefault().post(cardModel);
        EventBus.getDefault().post(new LoginStatusEvent(true, true));
        // Switch the server-side domain when the selected domain differs from the account's
        if (LoginActivity.isShowAc && response.getDomainId() != null && GlobalConfig.DomainId != Integer.parseInt(response.getDomainId())) {
            // The request carries the locally selected GlobalConfig.DomainId, not the id from the
            // response.
            DomainIdRequest domainIdRequest = new DomainIdRequest(String.valueOf(GlobalConfig.DomainId));
            // Built directly from RetrofitManager instead of addSubscription because this method
            // is static and has no presenter. Errors are only printed.
            RetrofitManager.getInstance().create(ApiService.class)
                    .qieYu(domainIdRequest).compose(TransformUtils.defaultSchedulers())
                    .subscribe(new BaseSubscriber<BaseModel>()
                    {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onResult(BaseModel rollImg) {
                            // A null, failed or empty response leaves the token stored by the
                            // login in place.
                            if (rollImg == null || !rollImg.isSuccess() || rollImg.getObj() == null) {
                                return;
                            }
                            // The returned object's string form becomes the token in both
                            // preferences and GlobalConfig.
                            PreferencesUtil.putString("token", rollImg.getObj().toString());
                            GlobalConfig.TOKEN = rollImg.getObj().toString();
                            // The posted domain bean uses the current GlobalConfig domain id and
                            // name, with the name also used as the city name.
                            // GlobalConfig.resourceModels is posted right after it.
                            CityAndDomainBean.DomainListBean domainListBean = new CityAndDomainBean.DomainListBean();
                            domainListBean.setId(GlobalConfig.DomainId);
                            domainListBean.setName(GlobalConfig.DomainName);
                            domainListBean.setCityName(GlobalConfig.DomainName);
                            CityAndDomainBean cityAndDomainBean = new CityAndDomainBean(domainListBean);
                            EventBus.getDefault().post(cityAndDomainBean);
                            EventBus.getDefault().post(GlobalConfig.resourceModels);
                        }
                    });
        } else {
            // Any non-null domainId in the response sets GlobalConfig.DOMAINID to the fixed "2"
            // and saves it, whatever the response value.
            if (response.getDomainId() != null) {
                GlobalConfig.DOMAINID = "2";
                PreferencesUtil.putString("domainId",GlobalConfig.DOMAINID);
            }
            // The domain bean is filled from the company info's domain id, area name, code, name
            // and id. The id becomes a string through concatenation.
            if (response.getCompanyInfo()!=null){
                PreferencesUtil.putString("domainId",GlobalConfig.DOMAINID);
                CityAndDomainBean.DomainListBean domainListBean =new CityAndDomainBean.DomainListBean();
                domainListBean.setId(response.getCompanyInfo().getDomainId());
                domainListBean.setCityName(response.getCompanyInfo().getAreaName());
                domainListBean.setAreaCode(response.getCompanyInfo().getCode());
                domainListBean.setName(response.getCompanyInfo().getName());
                domainListBean.setCompId(response.getCompanyInfo().getId()+"");
                CityAndDomainBean cityAndDomainBean = new CityAndDomainBean(domainListBean);
                EventBus.getDefault().post(cityAndDomainBean);
            }
        }
    }

    /**
     * Only a successful response with a non-null card replaces GlobalConfig.GAS_CARD, saves it and
     * posts it. Any failure keeps the current card.
     */
    public static  void getDefaultCard(){
        RetrofitManager.getApiService().getDefaultCard().compose(TransformUtils.defaultSchedulers()).subscribe(new BaseSubscriber<BaseModel<CardModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                e.printStackTrace();
            }

            @Override
            public void onResult(BaseModel<CardModel> rollImg) {
                if(rollImg.isSuccess()){
                    if(rollImg.getObj()!=null){
                        GlobalConfig.GAS_CARD =rollImg.getObj();
                        PreferencesUtil.putCard(GlobalConfig.GAS_CARD);
                        EventBus.getDefault().post(GlobalConfig.GAS_CARD);
                    }

                }
            }
        });

    }


    /**
     * Phone, password and code are checked in that order before any request is made.
     */
    public void register(String mobile, String pwd, String mobileCode) {
        if (TextUtils.isEmpty(mobile)) {
            ToastBuilder.showShortWarning("手机号码不能为空");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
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
        register.setPwd(pwd);
        register.setMobileCode(mobileCode);

        addSubscription(mApiService.register(register), new BaseSubscriber<BaseModel>() {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
                mView.hideProgress();
            }

            @Override
            public void onResult(BaseModel response) {
                mView.hideProgress();

                if (response.isSuccess()) {
                    ToastBuilder.showShort(response.getMsg());
                    // The same mobile and password go to doLoginByPwd, which shows its own
                    // progress after this one has been hidden.
                    doLoginByPwd(mobile, pwd);

                } else {
                    ToastBuilder.showShortError(response.getMsg());
                }


            }
        });
    }

    /**
     * Same flow as doLogin but sends a password. A failed response here always toasts its message
     * as an error, even when the message is empty.
     */
    public void doLoginByPwd(String mobile, String pwd) {
        if (TextUtils.isEmpty(mobile)) {
            ToastBuilder.showShortWarning("手机号码不能为空");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastBuilder.showShortWarning("密码不能为空");
            return;
        }
        mView.showProgress("正在登录...");
        Login login = new Login();
        login.setMobile(mobile);
        login.setPassword(pwd);

        addSubscription(mApiService.doLoginByPwd(login), new BaseSubscriber<BaseModel<LoginModel>>() {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
                mView.hideProgress();
            }

            @Override
            public void onResult(BaseModel<LoginModel> response) {
                mView.hideProgress();
                if (response.isSuccess()) {
                    LoginPresenter.setBaseInfo(response.getObj());
                    mView.onLoginSuccess(response.getObj());

                } else {
                    ToastBuilder.showShortError(response.getMsg());
                }

            }
        });
    }


}
