/*
 * RxJava subscriber base that turns responses and failures into two callbacks, onResult and
 * onError with a ResponeThrowable. onNext reads the code of a BaseModel: blank, 200, 0 or 710
 * count as success; 110 or 120 clear the token and login state, report an error and open
 * LoginActivity; 401 clears the user name and phone and reloads the emergency phone. Any other
 * code reports an error and shows a warning toast. onError wraps foreign throwables and onStart
 * warns when offline.
 */
package com.calderio.mixcode.base;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.ui.main.LoginActivity;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;

import rx.Subscriber;

public abstract class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // While Constant.isNotTry is set, errors are only printed and no callback runs.
        if (Constant.isNotTry) {
            return;
        }
        if (e instanceof ExceptionHandle.ResponeThrowable) {
            ExceptionHandle.ResponeThrowable error = (ExceptionHandle.ResponeThrowable) e;
            // The argument's static type selects the abstract ResponeThrowable overload, not this
            // method.
            onError(error);
            ToastBuilder.showShortError(error.message);
        } else {
            try {
                // Any other throwable becomes code 10000 with a fixed network message, and no
                // toast is shown.
                ExceptionHandle.ResponeThrowable error = new ExceptionHandle.ResponeThrowable(e, 10000);
                error.message = "网络不给力，请稍后再试";
                onError(error);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onNext(T t) {
        if (t instanceof BaseModel) {
            final BaseModel result = (BaseModel) t;
            final String resultCode = result.getCode();
            // A blank code is treated as success.
            if (StringUtils.isTrimEmpty(resultCode)) {
                onResult(t);
                return;
            }
            if (resultCode.equals("200") || resultCode.equals("0")) {
                onResult(t);
            } else if (resultCode.equals("110") || resultCode.equals("120")) {
                // 清除登录状态并跳转登录页
                AppState.token = "";
                PreferencesUtil.putString("token", AppState.token);
                PreferencesUtil.cleanLoginStatus(false);
                onError(new ExceptionHandle.ResponeThrowable(new Throwable(), Integer.parseInt(result.getCode())));
                Intent intent = new Intent(App.getInstance().getApplicationContext(), LoginActivity.class);
                // The flag is needed because the activity is started from the application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getInstance().startActivity(intent);
            } else if (resultCode.equals("401")) {
                AppState.userName = "";
                AppState.userPhone = "";
                // For 401 neither onResult nor onError is called.
                CommonApi.loadEmergencyPhone(ActivityUtils.getTopActivity(), false);
            } else if (resultCode.equals("600") && result.getMsg().startsWith("没有配置")) {
                onError(new ExceptionHandle.ResponeThrowable(new Throwable(), Integer.parseInt(result.getCode())));
            } else if (resultCode.equals("710")) {
                onResult(t);
            } else {
                onError(new ExceptionHandle.ResponeThrowable(new Throwable(), Integer.parseInt(result.getCode())));
                ToastBuilder.showLongWarning(result.getMsg());
            }
        } else {
            onResult(t);
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onStart() {
        super.onStart();
        if (!NetworkUtils.isConnected()) {
            ToastBuilder.showShortWarning("无网络，读取缓存数据");
            // When offline, onCompleted is called right away; its base implementation does
            // nothing.
            onCompleted();
        }
    }

    public abstract void onResult(T t);

    public abstract void onError(ExceptionHandle.ResponeThrowable responeThrowable);
}
