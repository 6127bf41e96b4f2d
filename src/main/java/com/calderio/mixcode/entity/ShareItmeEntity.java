/*
 * Describes one share option as a display name, an int res value and the Umeng SHARE_MEDIA target.
 * No setters exist, so values change only through package-level field access.
 */
package com.calderio.mixcode.entity;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareItmeEntity {

    String name;
    int res;
    SHARE_MEDIA shareMedia;
    public ShareItmeEntity(String name, int res, SHARE_MEDIA shareMedia) {
        this.name = name;
        this.res = res;
        this.shareMedia = shareMedia;
    }

    public String getName() {
        return name==null?"":name;
    }

    public int getRes() {
        return res;
    }

    public SHARE_MEDIA getShareMedia() {
        return shareMedia;
    }
}
