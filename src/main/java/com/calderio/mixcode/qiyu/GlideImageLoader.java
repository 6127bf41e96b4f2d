/*
 * Adapts Glide to the UnicornImageLoader interface. loadImage starts an asynchronous bitmap load
 * and passes the outcome to the caller's listener. loadImageSync loads nothing. Every load uses
 * the application context kept by the constructor as Glide's scope.
 */
package com.calderio.mixcode.qiyu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

public class GlideImageLoader implements UnicornImageLoader {
    private Context context;

    public GlideImageLoader(Context context) {
        // Keeping the application context rather than the given one means pending loads do not
        // hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener imageListener) {

        // 宽高无效时按原图尺寸加载
        if (width <= 0 || height <= 0) {
            // Both sides get the same value even if only one was invalid. For example, 300x0 loads
            // at full size, not 300 wide.
            width = height = Integer.MIN_VALUE;
        }

        Glide.with(context)
                .load(uri)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>(width, height) {

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // When no listener is given, both callbacks do nothing, so the result of
                        // the load is simply dropped.
                        if (imageListener != null) {
                            imageListener.onLoadFailed(e);
                        }
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (imageListener != null) {
                            imageListener.onLoadComplete(resource);
                        }
                    }
                });
    }

    /**
     * 未实现同步加载，始终返回 null
     */
    @Nullable
    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        return null;
    }
}
