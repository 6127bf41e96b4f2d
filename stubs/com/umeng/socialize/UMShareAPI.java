/* Stand-in for Umeng U-Share's UMShareAPI (com.umeng.socialize), written for this app. No platform
 * can be logged in to here: an authorization (doOauthVerify) or a user-info request
 * (getPlatformInfo) reports, on the main thread, that it started and then that it was refused
 * (onError). */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    /** The action numbers a login reports with: authorizing, and fetching the user's profile. */
    private static final int ACTION_AUTHORIZE = 0;
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** A result coming back from a platform's app; none is waited for here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Releases what the last login or share held; nothing is held here. */
    public void release() {
    }

    /** Authorizes the app on the platform: refused. */
    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        refuse(platform, ACTION_AUTHORIZE, listener);
    }

    /** Fetches the user's profile from the platform: refused. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        refuse(platform, ACTION_GET_PROFILE, listener);
    }

    private static void refuse(SHARE_MEDIA platform, int action, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onError(platform, action, new Throwable(platform + " 不可用"));
        });
    }
}
