/*
 * Forwards every image load to GlideLoader.loadImageWithoutCache, passing the context, url and
 * view unchanged.
 */
package com.calderio.mixcode.image.glide;

import android.content.Context;
import android.widget.ImageView;

import com.calderio.mixcode.image.GlideLoader;

/**
 * 商城图片加载
 */
public class GlideImgManager {

    public static void loadImage(Context context, String url, ImageView view) {
        GlideLoader.loadImageWithoutCache(context, url, view);
    }
}
