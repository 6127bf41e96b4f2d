/*
 * Form screen that builds its page URL and init data from intent extras before the inherited
 * loading steps run.
 */
package com.calderio.mixcode.base.webview;

import android.app.Activity;
import android.text.TextUtils;

import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.utils.PreferencesUtil;

public class FormWebActivity extends BaseWebActivity {

    @Override
    public void initHandle() {
        simpleToolbar.setMainTitle(getIntent().getExtras().getString("title", "千家码"));
        String path = getIntent().getExtras().getString("path");
        if (!TextUtils.isEmpty(path)) {
            // An absolute http(s) path is used as is; otherwise, for path "form/a" with no token,
            // url becomes the stored request_address + "form/a?state=2&token=-1". An empty path
            // leaves url unchanged.
            if (path.startsWith("http://") || path.startsWith("https://")) {
                url = path;
            } else {
                //表单固定模式
                url = PreferencesUtil.getString("request_address")
                        + path
                        + "?state=" + "2"
                        + "&token=" + (TextUtils.isEmpty(AppState.token) ? "-1" : AppState.token);
            }
        }
        // The page receives the raw token as its init data.
        initData = AppState.token;
    }

    @Override
    public void onBackPressed() {
        // Set before super so the caller still receives RESULT_OK when the screen closes.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }



}
