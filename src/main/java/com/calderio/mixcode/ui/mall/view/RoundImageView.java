/*
 * Image view that clips its drawing to a rounded rectangle inside its padding. The radius is read
 * in dp from a styled attribute (default 10) and converted to px, and onDraw rebuilds the clip
 * path on each draw.
 */
package com.calderio.mixcode.ui.mall.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.calderio.mixcode.R;
import com.calderio.mixcode.ui.mall.util.DensityUtils;

public class RoundImageView extends AppCompatImageView {

    private int radius;

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a=context.obtainStyledAttributes(attrs,R.styleable.RoundImageView);
        // Index 0 is the first attribute of R.styleable.RoundImageView; its value is treated as
        // dp.
        radius=a.getInteger(0,10);
        radius= DensityUtils.dip2px(context, radius);

        a.recycle();
    }

    public RoundImageView(Context context) {
        this(context,null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * 裁剪路径
     */
    Path clipPath = new Path();
    /**
     * 圆角矩形
     */
    RectF rectF = new RectF();

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is reused across draws, so it is reset to keep rectangles from piling up.
        clipPath.reset();
        rectF.set(getPaddingLeft(),
                getPaddingTop(),
                getWidth()-getPaddingRight(),
                getHeight()-getPaddingBottom());

        clipPath.addRoundRect(rectF,radius,radius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

    /**
     * Takes dp; the new radius is used at the next draw.
     */
    public void setRadius(int value){
     radius=DensityUtils.dip2px(getContext(), value);
    }
}
