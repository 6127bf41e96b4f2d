/* Stand-in for the QiYu customer-service SDK's UnicornImageLoader (com.qiyukf.unicorn), written for
 * this app: the image loader the chat screens would use (the app's qiyu.GlideImageLoader is one). */
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {
    void loadImage(String uri, int width, int height, ImageLoaderListener listener);

    Bitmap loadImageSync(String uri, int width, int height);
}
