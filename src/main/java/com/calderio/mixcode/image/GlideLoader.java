/*
 * Static helpers that start a Glide load from a URL into an ImageView: a circle-cropped image, a
 * plain image with a placeholder and no fade, or a rounded-corner image. Each one sets options on
 * the same request builder and ends with into(view), which starts the load.
 */
package com.calderio.mixcode.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.calderio.crcode.R;

/**
 * Glide 图片加载工具
 */
public class GlideLoader {


    /**
     * 加载圆形图片
     */
    public static void loadImage(Context context, String url, ImageView view) {
        DrawableRequestBuilder request = Glide.with(context).load(url);
        request.error(R.mipmap.ic_image_empty);
        request.transform(new BitmapTransformation[]{new CircleCropTransformation(context)});
        request.into(view);
    }

    /**
     * 加载网络图片
     */
    public static void loadImageWithoutCache(Context context, String url, ImageView view) {
        DrawableRequestBuilder request = Glide.with(context).load(url);
        request.placeholder(R.mipmap.ic_image_empty);
        request.error(R.mipmap.ic_image_empty);
        request.dontAnimate();
        request.into(view);
    }

    /**
     * 加载圆角图片
     * @param radius 圆角半径（dp）
     */
    public static void loadRoundedImage(Context context, String url, ImageView view, int radius) {
        // radius is in dp; RoundCornersTransformation converts it to pixels with the system
        // display density.
        DrawableRequestBuilder request = Glide.with(context).load(url);
        request.error(R.mipmap.ic_image_empty);
        request.transform(new BitmapTransformation[]{new RoundCornersTransformation(context, radius)});
        request.into(view);
    }

}
