package com.calderio.mixcode.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.f;
import com.bumptech.glide.j;
import com.bumptech.glide.load.resource.bitmap.d_2;
import com.calderio.crcode.R;

/**
 * Glide 图片加载工具
 */
public class GlideLoader {


    /**
     * 加载圆形图片
     */
    public static void loadImage(Context context, String url, ImageView view) {
        f request = j.b(context).a(url);
        request.a_9(R.mipmap.ic_image_empty);
        // Only one transformation is passed, so the circle crop alone shapes the loaded image.
        request.a(new d_2[]{new CircleCropTransformation(context)});
        request.a(view);
    }

    /**
     * 加载网络图片
     */
    public static void loadImageWithoutCache(Context context, String url, ImageView view) {
        f request = j.b(context).a(url);
        request.b_5(R.mipmap.ic_image_empty);
        request.a_9(R.mipmap.ic_image_empty);
        request.d();
        request.a(view);
    }

    /**
     * 加载圆角图片
     * @param radius 圆角半径（dp）
     */
    public static void loadRoundedImage(Context context, String url, ImageView view, int radius) {
        f request = j.b(context).a(url);
        request.a_9(R.mipmap.ic_image_empty);
        // radius stays in dp here; RoundCornersTransformation multiplies it by the system display
        // density, e.g. 8 dp at density 3.0 gives 24 px.
        request.a(new d_2[]{new RoundCornersTransformation(context, radius)});
        request.a(view);
    }

}
