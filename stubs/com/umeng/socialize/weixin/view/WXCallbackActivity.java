/* Stand-in for Umeng U-Share's WXCallbackActivity (com.umeng.socialize), written for this app: the
 * screen WeChat opens to hand back a login or share result (the app's wxapi.WXEntryActivity
 * extends it). WeChat can't be reached here, so there is never a result to hand on: like the
 * real one once it has passed its result on, it closes at once. */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
