/* Stand-in for the QiYu customer-service SDK's ImageLoaderListener (com.qiyukf.unicorn), written for
 * this app: what an UnicornImageLoader tells when an image has loaded or failed. */
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable e);
}
