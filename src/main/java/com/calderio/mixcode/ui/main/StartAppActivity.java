/*
 * Runs at app launch. It stops everything on a device where an su file is found, then picks a
 * launch image and asks the server for a key by sending the app's public key. A successful reply
 * fills AppState.userName and AppState.userPhone and opens either the guide or the main screen,
 * depending on the "first_open" preference. A failed call or an unsuccessful reply brings up a
 * dialog that either calls requestRsaKey again or finishes the activity. The AppState user fields
 * are shared global state; they are cleared in initView and again when the user chooses to quit.
 */
package com.calderio.mixcode.ui.main;

import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.security.DataEncryptInterceptor;
import com.calderio.mixcode.security.ReqRsaKeyBean;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransformUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.io.File;

/**
 * 名称：启动页
 */
public class StartAppActivity extends BaseActivity {

    @BindView(R.id.start_app_img)
    ImageView startAppImg;

    /**
     * No presenter is used; the key request goes straight through ApiClient.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    // 判断是否为Root设备的方法
    public static boolean isDeviceRooted() {
        String[] paths = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/"};
        try {
            for (String path : paths) {
                // Only the presence of a file named su is tested, not whether it can be run.
                File file = new File(path + "su");
                if (file.exists()) {
                    return true; // 存在 su 文件，说明设备已 Root
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false; // 不存在 su 文件或发生异常，说明设备未 Root
    }

    @Override
    public void initView() {
        // 判断Root权限
        if (isDeviceRooted() && PhoneUtils.isPhone()) {
            // 如果是 Root 设备，提示并退出
            ToastBuilder.showShortWarning("发现运行设备为 Root 设备");
            // Both tests must hold to get here, so on a rooted device where PhoneUtils.isPhone()
            // is false startup carries on normally. Finishing all activities, this one included,
            // ends the launch before any image is set or request is sent.
            ActivityUtils.finishAllActivities();
            return;
        }

        //根据不同的运行参数，设置不同的启动图
        switch (Constant.runPara) {
            // Constant.runPara picks the image: values 1 and 4 each have their own image, and any
            // other value falls back to star_bg.
            case 1:
                startAppImg.setImageResource(R.mipmap.start_bg_jn);
                break;
            case 4:
                startAppImg.setImageResource(R.mipmap.start_bg_cr);
                break;
            default:
                startAppImg.setImageResource(R.mipmap.star_bg);
                break;
        }

        // 清空上次获取的数据
        AppState.userPhone = "";
        AppState.userName = "";
        // The values cleared above stay empty until a successful reply in onResult fills them
        // again.
        requestRsaKey(true);
    }

    /**
     * 获取秘钥
     */
    public void requestRsaKey(boolean isShow) {
        // The request carries an empty first field and the app's public key taken from
        // DataEncryptInterceptor.
        ReqRsaKeyBean bean = new ReqRsaKeyBean("", DataEncryptInterceptor.appPublicKeyStr);
        ApiClient.getInstance().getRsaKey(bean)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<ReqRsaKeyBean>>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // baseOnFailure runs first, then a dialog offers quitting or retrying.
                        baseOnFailure(e);
                        new XPopup.Builder(StartAppActivity.this)
                                .asConfirm("提示", "网络连接失败，是否重试", "退出", "重试",
                                        () -> {
                                            // Retry clears AppState.token before asking again; the
                                            // recursive call sends a fresh request and can bring
                                            // up another dialog if it also fails.
                                            AppState.token = "";
                                            requestRsaKey(true);
                                        },
                                        () -> {
                                            // Quitting clears the user fields and finishes only
                                            // this activity.
                                            AppState.userPhone = "";
                                            AppState.userName = "";
                                            finish();
                                        }, false)
                                .show();

                    }

                    @Override
                    public void onResult(BaseModel<ReqRsaKeyBean> baseModel) {
                        if (baseModel.isSuccess()) {
                            // A successful reply must carry a non-null getObj(), or this line
                            // throws NullPointerException. Its data is stored as userName and its
                            // key as userPhone.
                            AppState.userName = baseModel.getObj().getData();
                            // When first_open reads false the guide opens, otherwise MainActivity
                            // opens; this code does not finish StartAppActivity after either
                            // start.
                            AppState.userPhone = baseModel.getObj().getKey();

                            // 根据是否是第一次打开，调整不同的 页面
                            if (!PreferencesUtil.getBoolean("first_open")) {
                                // 第一次打开进入 引导页面
                                ActivityUtils.startActivity(GuidanceActivity.class);
                            } else {
                                // 否则进入首页面
                                ActivityUtils.startActivity(MainActivity.class);
                            }
                        } else {
                            // Shows the server's message, then the same retry dialog as onError,
                            // except that this retry path leaves AppState.token unchanged.
                            ToastBuilder.showShortWarning(baseModel.getMsg());
                            new XPopup.Builder(StartAppActivity.this)
                                    .asConfirm("提示", "网络连接失败，是否重试", "退出", "重试",
                                            new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    requestRsaKey(true);
                                                }
                                            },
                                            new OnCancelListener() {
                                                @Override
                                                public void onCancel() {
                                                    AppState.userPhone = "";
                                                    AppState.userName = "";
                                                    finish();
                                                }
                                            }, false)
                                    .show();

                        }
                    }
                });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_start_app;
    }

    @Override
    protected String getTitleText() {
        return null;
    }
}
