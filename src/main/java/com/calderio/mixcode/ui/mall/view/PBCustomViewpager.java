/*
 * View pager whose height is fixed to the measured height of one chosen child, with swiping that
 * can be switched off. onMeasure measures that child with unlimited height, then measures the
 * pager at exactly that height. setHeightChildIndex picks the child and writes the last measured
 * height into LinearLayout params.
 */
package com.calderio.mixcode.ui.mall.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class PBCustomViewpager extends ViewPager {

    /**
     * Defaults to 0, the first child.
     */
    private int heightChildIndex;
    private boolean scrollable=true;

    public PBCustomViewpager(@NonNull Context context) {
        super(context);
    }

    public PBCustomViewpager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeightChildIndex(int heightChildIndex) {
        this.heightChildIndex = heightChildIndex;
        // childHeight comes from the previous measure pass, so the new index only shows up after
        // the next measure.
        if (getChildCount() > heightChildIndex) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
            if (params == null) {
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, childHeight);
            } else {
                params.height = childHeight;
            }
            setLayoutParams(params);
        }
    }

    private int childHeight = 0;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If the child does not exist yet, the previous childHeight is used, which is 0 at first.
        // A chosen child measuring 480px makes the pager exactly 480px tall.
        if (getChildCount()>heightChildIndex) {
            View child = getChildAt(heightChildIndex);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            childHeight = child.getMeasuredHeight();
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When swiping is disabled, touches are consumed without paging.
        if(!scrollable) return true;
        else return super.onTouchEvent(ev);
    }

    //设置是否允许切换,false:禁用，true:正常
    public void setScrollble(boolean canScrollble){
        scrollable=canScrollble;

    }
}
