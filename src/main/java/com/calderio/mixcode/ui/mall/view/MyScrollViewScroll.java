/*
 * Scroll view that takes a gesture away from its children once the finger has moved vertically
 * past the system touch slop. It also reports each vertical scroll change, with its direction, to
 * an optional OnScrollListener. Every constructor reads the slop.
 */
package com.calderio.mixcode.ui.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

import com.calderio.mixcode.ui.mall.util.ShapeDrawableBuilder;

public class MyScrollViewScroll extends ScrollView {
    /**
     * Raw Y at the last ACTION_DOWN. It is not updated on moves, so the distance tested is the
     * total since the press.
     */
    private int lastTouchY;
    private int touchSlop;

    /**
     * 滚动接口
     */
    public interface OnScrollListener {
        /**
         * scrollY is the new offset and oldScrollY the previous one; isScrollDown is true when the
         * offset grew.
         */
        public void onScroll(int scrollY, int oldScrollY, boolean isScrollDown);
    }

    public MyScrollViewScroll(Context context) {
        super(context);
        setSlop(context);
    }
    private void setSlop(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyScrollViewScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSlop(context);
    }

    public MyScrollViewScroll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSlop(context);

        ShapeDrawableBuilder.Params params = new ShapeDrawableBuilder.Params();
        params.setCornerBottomLeft(1);
        params.build();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int curTouchY = (int) ev.getRawY();
                int dy = curTouchY - lastTouchY;
                // Beyond the slop (slop 16px, finger 20px from the press) the gesture is
                // intercepted and children receive ACTION_CANCEL. Horizontal movement is not
                // tested.
                if( touchSlop<Math.abs(dy)) return true;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
                // Equal old and new vertical offsets, as with horizontal-only changes, produce no
                // callback.
                if (oldt < t) {
                    scrollListener.onScroll(t, oldt, true);
                } else if (oldt > t) {
                    scrollListener.onScroll(t, oldt, false);
                }
        }

    }

    /**
     * Null means no reporting; set it with setOnMyScrollListener.
     */
    public OnScrollListener scrollListener = null;
    /**
     * 为ScrollView设置滚动监听
     */
    public void setOnMyScrollListener(OnScrollListener listener){
        this.scrollListener = listener;
    }
}
