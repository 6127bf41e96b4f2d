/*
 * Glide bitmap transformation that draws the source image onto a bitmap of the same size with
 * rounded corners. The radius is fixed in pixels when the object is built. getId includes the
 * radius so that results with different radii are cached apart.
 */
package com.calderio.mixcode.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundCornersTransformation extends BitmapTransformation {

    private float radius = 0f;

    public RoundCornersTransformation(Context context, int dp) {
        super(context);
        // E.g. 8 dp on a screen of density 2.0 gives a radius of 16 px.
        radius = dp * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCorners(pool, toTransform);
    }

    @Override
    public String getId() {
        // The radius is rounded for the id, so 16.4 px and 16.0 px share one cache key.
        return RoundCornersTransformation.class.getName() + Math.round(radius);
    }

    /**
     * 圆角
     *
     * @param source 原Bitmap资源
     */
    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null)
            return null;

        //获取图片宽高
        int width = source.getWidth();
        int height = source.getHeight();

        // Takes a pooled bitmap of the source size if one is free, otherwise allocates one;
        // outWidth and outHeight are ignored, so the output keeps the source size.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);

        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, (radius), (radius), paint);
        return result;
    }
}
