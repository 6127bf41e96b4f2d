/* Stand-in for Umeng U-Share's SHARE_MEDIA (com.umeng.socialize), written for this app: the
 * platforms the app names for sharing and social login. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA, EMAIL, ALIPAY
}
