package com.calderio.mixcode.qiyu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.j;
import com.bumptech.glide.s.i.c_2;
import com.bumptech.glide.s.j.g;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

public class GlideImageLoader implements UnicornImageLoader {
    private Context context;

    public GlideImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener imageListener) {

        // 宽高无效时按原图尺寸加载
        if (width <= 0 || height <= 0) {
            width = height = Integer.MIN_VALUE;
        }

        j.b(context)
                .a(uri)
                .f()
                .a(new g<Bitmap>(width, height) {

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        if (imageListener != null) {
                            imageListener.onLoadFailed(e);
                        }
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, c_2<? super Bitmap> glideAnimation) {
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
