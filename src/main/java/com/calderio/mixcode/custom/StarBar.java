/*
 * Keeps one mark in starMark, clamped to 0..5 and, when integer marks are on, rounded up, and
 * draws it as five stars whose gold fill is clipped to the mark's fraction. Each star's outline is
 * rebuilt into the shared starPath just before it is drawn. onMeasure, onDraw and onTouchEvent all
 * use the same star size and spacing, so a touch's x maps onto the star drawn there. Every setter
 * goes through setStarMark(float), which invalidates; only touches call the listener.
 */
package com.calderio.mixcode.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Row of five stars showing a mark from 0 to 5; touching or dragging over it sets the mark and tells
 * the listener. With integer marks on, a mark is rounded up to whole stars.
 */
public class StarBar extends View {

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }

    private static final int STAR_COUNT = 5;

    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final int starSize;
    private final int starSpacing;
    /**
     * Always within 0..5, and whole while integer marks are on, because it is written only by
     * setStarMark(float).
     */
    private float starMark;
    private boolean integerMark;
    private OnStarChangeListener onStarChangeListener;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 22dp stars with 6dp gaps, rounded to whole pixels.
        starSize = (int) (22 * density + 0.5f);
        starSpacing = (int) (6 * density + 0.5f);
        emptyPaint.setColor(0xFFDDDDDD);
        fullPaint.setColor(0xFFFFB400);
    }

    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
        // Re-applies the current mark so turning integer marks on rounds it at once; turning them
        // off cannot bring back a fraction already rounded away.
        setStarMark(starMark);
    }

    public void setStarMark(float mark) {
        float value = Math.max(0f, Math.min(STAR_COUNT, mark));
        // ceil rounds up: 2.1 becomes 3 while 0 stays 0, so touching just inside a star counts it
        // whole.
        starMark = integerMark ? (float) Math.ceil(value) : value;
        invalidate();
    }

    public void setStarMark(int mark) {
        setStarMark((float) mark);
    }

    public float getStarMark() {
        return starMark;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.onStarChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five stars and four gaps: at density 2 that is 5*44 + 4*12 = 268px, plus padding.
        int width = STAR_COUNT * starSize + (STAR_COUNT - 1) * starSpacing + getPaddingLeft() + getPaddingRight();
        int height = starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starSpacing);
            buildStar(left, getPaddingTop());
            canvas.drawPath(starPath, emptyPaint);
            // Fraction of star i to fill: with mark 3.4, stars 0 to 2 get 1, star 3 gets 0.4 and
            // star 4 gets 0.
            float fill = Math.max(0f, Math.min(1f, starMark - i));
            if (fill > 0f) {
                int save = canvas.save();
                // The gold star is drawn over the grey one, clipped to the left part of its width;
                // restoring the canvas removes the clip before the next star.
                canvas.clipRect(left, getPaddingTop(), left + starSize * fill, getPaddingTop() + starSize);
                canvas.drawPath(starPath, fullPaint);
                canvas.restoreToCount(save);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            // Each star owns its width plus the gap after it. At density 2 (44px stars, 12px gaps)
            // x=130 gives index 2, within min(44, 18) = 18, mark 2 + 18/44 ≈ 2.41; a touch in a
            // gap fills the star before it. Far-left or far-right touches can give a mark below 0
            // or above 5, which setStarMark clamps.
            int index = (int) Math.floor(x / (starSize + starSpacing));
            float within = Math.min(starSize, x - index * (starSize + starSpacing));
            float mark = index + within / starSize;
            setStarMark(mark);
            if (onStarChangeListener != null) {
                // Passes the stored value, so the listener sees the clamped and possibly rounded
                // mark, on every down, move and up, even when it has not changed.
                onStarChangeListener.onStarChange(starMark);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void buildStar(float left, float top) {
        starPath.reset();
        float cx = left + starSize / 2f;
        float cy = top + starSize / 2f;
        float outer = starSize / 2f;
        // Inner points lie at 0.4 of the outer radius; even k are the five tips, starting straight
        // up at 90 degrees and stepping 36 degrees.
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            // Subtracted because canvas y grows downward, so 90 degrees points up.
            float y = cy - (float) (r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
