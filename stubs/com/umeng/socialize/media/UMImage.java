/* Stand-in for Umeng U-Share's UMImage (com.umeng.socialize), written for this app: an image to
 * share, given as a resource id or an address, with an optional thumbnail. It only keeps them. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int resId;
    private final String url;
    private UMImage thumb;

    public UMImage(Context context, int resId) {
        this.resId = resId;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.resId = 0;
        this.url = url;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
