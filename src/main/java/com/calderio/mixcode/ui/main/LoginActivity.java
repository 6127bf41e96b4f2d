/*
 * Hosts a two-tab login/registration pager and decides where the user goes after any successful
 * login. Password and SMS logins in LoginFragment call jumpAfterLogin directly. Third-party logins
 * run authorize or fetchUserInfo, then the presenter, and the answer arrives in showSessionLogin.
 * A phone-binding result arrives as a LoginModel on the EventBus in phoneBindChange.
 * jumpAfterLogin reads the launching intent's extras to pick the next step: real-name
 * verification, a city/domain chooser, a card switch before opening a target screen, the target
 * screen itself, or the main screen. initView fills the static isShowAccount and currentCard from
 * the intent, and the card-switch step reads them later.
 */
package com.calderio.mixcode.ui.main;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.entity.WeChartLoginBean;
import com.calderio.mixcode.view.SessionView;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.json.CardCode;
import com.calderio.mixcode.presenter.LoginPresenter3;
import com.calderio.mixcode.presenter.WeChatLoginPresenter;
import com.calderio.mixcode.ui.home.CityAndDoMainActivity;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.LoginModel;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransformUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<WeChatLoginPresenter> implements SessionView {
    @BindView(R.id.tablayout_login)
    TabLayout tablayoutLogin;
    @BindView(R.id.vp_login)
    ViewPager vpLogin;

    /**
     * Both fragments are created once per activity instance. Index 0 is login and index 1 is
     * register, and both getPageTitle and the "res" check in initView rely on that order.
     */
    Fragment[] fragments = new Fragment[]{
            new LoginFragment(),
            new RegisterFragment(),
    };
    /**
     * When true and no follow-up className is given, jumpAfterLogin skips MainActivity and only
     * sets RESULT_OK and finishes, which returns to the caller.
     */
    private boolean isMall = false;
    /**
     * Static and overwritten on every initView from the "isShowAc" extra; when it is true and
     * currentCard is non-null, jumpAfterLogin switches the card before opening the target.
     */
    public static boolean isShowAccount = false;
    /**
     * Static and reset from the "cardModel" extra on every initView, so it is null when that extra
     * is absent; the switchCard success callback copies it into AppState.
     */
    public static CardModel currentCard = null;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected String getTitleText() {
        return "登录/注册";
    }

    /**
     * Null until a fetchUserInfo completion builds it; it is later passed to PhoneBindActivity
     * when the server asks for a phone to be bound.
     */
    private WeChartLoginBean weChatLoginBean;

    @Override
    public void initView() {
        super.initView();

        // A "type" extra equal to "res" opens the register tab instead of login; any other value
        // or no extra stays on login.
        String type = getIntent().getStringExtra("type");
        isMall = getIntent().getBooleanExtra("isMall", false);
        isShowAccount = getIntent().getBooleanExtra("isShowAc", false);
        currentCard = getIntent().getParcelableExtra("cardModel");
        // The adapter is attached before setupWithViewPager so the tabs are built from
        // getPageTitle.
        vpLogin.setAdapter(new LoginPagerAdapter(getSupportFragmentManager()));
        tablayoutLogin.setupWithViewPager(vpLogin);

        if (type != null && type.equals("res") && fragments.length >= 2) {
            vpLogin.setCurrentItem(1);
        }
    }

    /**
     * Returns the fixed instances from the fragments array instead of building new ones, so the
     * page count always equals the array length.
     */
    class LoginPagerAdapter extends FragmentStatePagerAdapter {

        public LoginPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Only position 0 is titled login; every other position gets the register title.
            if (position == 0) {
                return "登录";
            }
            return "注册";
        }


    }

    @Override
    public void showSessionMessage(String comment) {

    }

    @Override
    public void showSessionLogin(BaseModel<LoginModel> loginModel) {
        // A failed response only shows the server message. A successful one logs in for tag 1 or
        // 3, and any other tag asks the user to bind a phone.
        if (loginModel.isSuccess()) {
            if (loginModel.getObj().getTag() == 1||loginModel.getObj().getTag() == 3) {
                //登录成功 tag =1或者未3的才登录
                LoginPresenter3.saveLoginInfo(loginModel.getObj());
                jumpAfterLogin();
            } else {
                //需要绑定手机号
                UIUtils.showSimpleDialog(this, "提示", loginModel.getMsg(), () -> {
                    // The binding screen gets the third-party user bean and the server's tag, so
                    // it can finish the same login.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("login", weChatLoginBean);
                    bundle.putInt("type", loginModel.getObj().getTag());
                    ActivityUtils.startActivity(new Intent(LoginActivity.this, PhoneBindActivity.class).putExtras(bundle));
                });
            }
        } else {
            ToastBuilder.showLongWarning(loginModel.getMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the social SDK so the listeners registered in authorize and
        // fetchUserInfo receive the platform's authorization result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the social SDK's hold on this activity after the base teardown.
        UMShareAPI.get(this).release();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception ex) {
        // The cast requires every error reported here to be an ExceptionHandle.ResponeThrowable;
        // any other Exception type fails the cast.
        baseOnFailure((ExceptionHandle.ResponeThrowable) ex);
    }

    /**
     * Delivered on the main thread because it starts activities. It runs the same save-then-jump
     * path as a tag 1/3 login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void phoneBindChange(LoginModel loginModel) {
        LoginPresenter3.saveLoginInfo(loginModel);
        jumpAfterLogin();
    }

    @Override
    public void showSessionResult(BaseModel<Object> baseModel) {

    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void showProgress(String message) {
        showLoading(message);
    }

    /**
     * Checks run in this order. With no "className" extra, it opens MainActivity unless isMall is
     * set. Otherwise a "realName" resource opens face verification and returns. A className equal
     * to LoginActivity does nothing more. A non-domain target while the domain is "1" is
     * redirected to CityAndDoMainActivity and returns. A pending card switch runs asynchronously
     * and returns. Anything else opens className by reflection. Paths that do not return reach
     * setResult and finish at the end.
     */
    public void jumpAfterLogin() {
        //判断是否有需要再次执行的动作
        if (getIntent().getExtras() != null &&
                getIntent().getExtras().getString("className") != null) {
            ResourceModel model = getIntent().getExtras().getParcelable("resourceModel");
            String className = getIntent().getExtras().getString("className");
            // Defaults to 0 when the caller did not pass a parameter; it is re-attached to the
            // intent that opens the target.
            int parameter = getIntent().getExtras().getInt("parameter", 0);
            Log.e("PBPB","这是一条神奇的天路  "+parameter);
            ResourceModel.ParamsBean paramsBean = getIntent().getParcelableExtra("ParamsBean");
            // Real-name targets take priority over className. AppState.isRealNameChecked picks the
            // completed screen or the verification screen, and the early return skips setResult.
            if (ObjectUtils.isNotEmpty(model) && "realName".equals(model.getUrl())) {
                if (AppState.isRealNameChecked) {
                    startActivity(new Intent(LoginActivity.this, FaceCompleteActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(LoginActivity.this, FaceVerifyActivity.class));
                    finish();
                }
                return;
            }

            if (className != null) {
                if (className.equals(LoginActivity.class.getName())) {
                    //login页面，则啥也不用做
                } else {
                    //处理城市公用
                    if (AppState.currentDomainId.equals("1")&&
                            paramsBean!=null&&!"1".equals(paramsBean.getIsDomain()))  {
                        // Example: currentDomainId "1" with a ParamsBean whose isDomain is "0"
                        // sends the whole login intent, extras included, to CityAndDoMainActivity
                        // with className re-put. If isDomain is "1" or there is no ParamsBean, the
                        // redirect is skipped.
                        ComponentName cn = new ComponentName(this, CityAndDoMainActivity.class);
                        getIntent().putExtra("className", className);
                        getIntent().setComponent(cn);
                        LoginActivity.super.startActivity(getIntent());
                        finish();
                        return;
                    }

                    if (model != null && model.getUrl() != null && model.getUrl().equals("heating-certification")) {
                        //todo 如果是跳转到供暖操作的需要额外处理
                    }
                    if (className.equals(LoginActivity.class.getName())) {
                        //login 就不需要做任何的动作了
                    } else {

                        try {

                            // The return below skips the final setResult/finish, so this screen
                            // stays open until switchCard answers. On a failed response it stays
                            // with a warning toast.
                            if (isShowAccount && currentCard != null) {
                                //如果是需要切换户号
                                CardCode cardCode = new CardCode();
                                cardCode.setConsNo(currentCard.getConsNo());
                                ApiClient.getApi().switchCard(cardCode).compose(TransformUtils.defaultSchedulers()).subscribe(new BaseSubscriber<BaseModel<Object>>() {
                                    @Override
                                    public void onError(ExceptionHandle.ResponeThrowable e) {
                                        UIUtils.dismissLoading();
                                        baseOnFailure(e);
                                    }

                                    @Override
                                    public void onResult(BaseModel<Object> o) {
                                        UIUtils.dismissLoading();
                                        if (o.isSuccess()) {
                                            // On success the new card is stored in AppState,
                                            // persisted, and posted on the EventBus before the
                                            // target screen opens.
                                            AppState.currentCard = LoginActivity.currentCard;
                                            PreferencesUtil.putCard(AppState.currentCard);
                                            EventBus.getDefault().post(AppState.currentCard);

                                            try {
                                                // If className does not resolve to a class, only the
                                                // stack trace is printed and this activity stays
                                                // open, because finish is never reached in this
                                                // callback.
                                                ComponentName cn = new ComponentName(LoginActivity.this, Class.forName(className));
                                                // Reuses the login intent with its component
                                                // replaced, so all original extras reach the target
                                                // screen.
                                                startActivity(getIntent().setComponent(cn).putExtra("parameter",parameter));
                                                finish();
                                            } catch (ClassNotFoundException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            ToastBuilder.showShortWarning(o.getMsg());
                                        }
                                    }
                                });
                                return;
                            } else {
                                // Synchronous path. After this finish, control still falls through
                                // to the setResult and finish at the end of the method.
                                ComponentName cn = new ComponentName(this, Class.forName(className));
                                startActivity(getIntent().setComponent(cn).putExtra("parameter",parameter));
                                finish();
                            }




                        } catch (ClassNotFoundException e) {
                            // An unresolved className only prints the trace and then falls through
                            // to setResult and finish, returning to the caller without opening
                            // anything.
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            //没有需要再次执行的动作
            if (!isMall) {
                //来源非商城，立即跳转至首页
                LoginActivity.this.startActivity(new Intent(LoginActivity.this, MainActivity.class));
            }
        }
        // Reached by every path that does not return early, including the no-className branch and
        // the LoginActivity-as-target case.
        LoginActivity.this.setResult(RESULT_OK);
        LoginActivity.this.finish();
    }

    /**
     * Runs the platform's OAuth check first and fetches the user profile only on completion.
     * Start, error and cancel are ignored here, so a failed authorization shows nothing.
     */
    public void authorize(SHARE_MEDIA plat) {
        UMShareAPI.get(this).doOauthVerify(LoginActivity.this, plat, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                fetchUserInfo(platform);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    @Override
    protected WeChatLoginPresenter createPresenter() {
        return new WeChatLoginPresenter(this);
    }

    public void fetchUserInfo(final SHARE_MEDIA plat) {
        UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, plat, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // A new bean is built on every completion. Only WeChat fills it (unionId). QQ,
                // Sina and Alipay only log their data, and an empty bean is still sent to the
                // presenter.
                weChatLoginBean = new WeChartLoginBean();
                String s = "";
                if (platform == SHARE_MEDIA.WEIXIN) {
                    s = "微信-->" + data.toString();
                    weChatLoginBean.setUnionId(data.get("unionid"));
                } else if (platform == SHARE_MEDIA.QQ) {
                    s = "QQ-->" + data.toString();
                } else if (platform == SHARE_MEDIA.SINA) {
                    s = "微博-->" + data.toString();
                } else if (platform == SHARE_MEDIA.ALIPAY) {
                    s = "支付宝-->" + data.toString();
                }
                LogUtils.d(s);
                // The WeChat presenter login is called for every platform; its response comes back
                // through showSessionLogin.
                mPresenter.loginWithWeChat(weChatLoginBean);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Both failure and cancel are logged and shown as a long warning; weChatLoginBean
                // is left as it was.
                LogUtils.d("授权失败：" + t.getMessage());
                ToastBuilder.showLongWarning("授权失败：" + t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                LogUtils.d("登录已取消");
                ToastBuilder.showLongWarning("登录已取消");
            }
        });
    }
}
