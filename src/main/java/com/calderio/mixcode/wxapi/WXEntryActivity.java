/*
 * Subclasses the social SDK's callback activity and adds no behavior of its own.
 */
package com.calderio.mixcode.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity  extends WXCallbackActivity {

}
