/*
 * Makes a view draggable: it moves the view under the finger and reports taps and finished drags
 * to an optional listener. ACTION_DOWN records the screen size, the start point and the finger's
 * offset from the view's top-left corner. Each ACTION_MOVE lays the view out at the finger
 * position, clamped to the screen, and stores the bounds in left, top, right and bottom. On
 * ACTION_UP a short movement counts as a click; otherwise startAutoPull uses the stored bounds to
 * commit the position into the view's margins, first animating it sideways to the nearer screen
 * edge if auto pull is on, and then calls onDragged.
 */
package com.calderio.mixcode.ui.mall.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.calderio.mixcode.ui.mall.util.UiUtil;

public class OnDragTouchListener implements View.OnTouchListener {

    private OnDraggableClickListener mListener;//悬浮球监听事件
    private float mDistanceX, mDistanceY;//按下位置相对控件左上角的距离
    private int bottom, top, right, left, mScreenWidth, mScreenHeight;//控件位置与屏幕宽高像素
    private float mOriginalX, mOriginalY;//初始位置
    private boolean hasAutoPullToBorder = false;//拖动后是否自动移到边缘
    /**
     * Set only by the first constructor; startAutoPull falls back to the view's own context when
     * this is null.
     */
    private Context context;
    /**
     * Chooses which horizontal side the committed margins anchor the view to; it is separate from
     * the left coordinate field.
     */
    private boolean isLeft = true;


    public OnDragTouchListener(Context context) {
        this.context = context;
    }

    public OnDragTouchListener(boolean autoPul) {
        this.hasAutoPullToBorder = autoPul;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // getAction includes the pointer index, so secondary-finger events match no case and are
        // ignored, though the return below still consumes them.
        switch (event.getAction()) {
            //手指按下
            case MotionEvent.ACTION_DOWN:
                //屏幕宽高像素
                mScreenWidth = v.getResources().getDisplayMetrics().widthPixels;
                mScreenHeight = v.getResources().getDisplayMetrics().heightPixels;

                //初始位置
                mOriginalX = event.getRawX();
                mOriginalY = event.getRawY();
                //减去imageView到父布局边界的距离，得到imageView坐标
                mDistanceX = event.getRawX() - v.getLeft();
                mDistanceY = event.getRawY() - v.getTop();
                break;

            //手指移动
            case MotionEvent.ACTION_MOVE:
                // Example: a 100 px wide view with left 200 is touched at rawX 250, so mDistanceX
                // is 50. Moving to rawX 30 gives left -20, which the check below clamps to 0, with
                // right 100.
                left = (int) (event.getRawX() - mDistanceX);
                top = (int) (event.getRawY() - mDistanceY);
                right = left + v.getWidth();
                bottom = top + v.getHeight();
                //移动距离限定在屏幕内
                if (left < 0) {
                    left = 0;
                    right = left + v.getWidth();
                }
                if (top < 0) {
                    top = 0;
                    bottom = top + v.getHeight();
                }

                // Example: screen width 1080, view width 100 and left 1000 give right 1100, which
                // is clamped to right 1080 and left 980.
                if (right > mScreenWidth) {
                    right = mScreenWidth;
                    left = right - v.getWidth();
                }

                if (bottom > mScreenHeight) {
                    bottom = mScreenHeight;
                    top = bottom - v.getHeight();
                }
                //改变imageView的位置
                v.layout(left, top, right, bottom);
                break;

            //手指抬起
            case MotionEvent.ACTION_UP:
                //按下与抬起位置偏移小于5pt，即可判定为点击事件
                if (Math.abs(event.getRawX() - mOriginalX) < AdaptScreenUtils.pt2Px(5)
                        && Math.abs(event.getRawY() - mOriginalY) < AdaptScreenUtils.pt2Px(5)) {
                    if (mListener != null)
                        mListener.onClick(v);
                } else {
                    // The cast requires the parent to give the view MarginLayoutParams; any other
                    // kind throws ClassCastException here.
                    startAutoPull(v, (ViewGroup.MarginLayoutParams) v.getLayoutParams());
                }
                break;
        }
        // Consuming every event keeps the view's own onTouchEvent from running, so an ordinary
        // OnClickListener on it is not triggered by touches; taps reach mListener.onClick instead.
        return true;
    }

    //定义回调接口
    public interface OnDraggableClickListener {
        /**
         * 当拖拽控件被点击的时候调用
         *
         * @param view The view.
         */
        void onClick(View view);

        /**
         * 当位置改变后调用
         *
         * @param view 视图
         * @param x    移动后的X坐标
         * @param y    移动后的Y坐标
         */
        void onDragged(View view, int x, int y);
    }

    //获取点击事件监听
    public OnDraggableClickListener getOnDraggableClickListener() {
        return mListener;
    }

    //给imageView添加设置点击事件的方法
    public OnDragTouchListener setOnDraggableClickListener(OnDraggableClickListener listener) {
        this.mListener = listener;
        return this;
    }


    //返回拖动后是否自动沿屏幕边框移动
    public boolean isHasAutoPullToBorder() {
        return hasAutoPullToBorder;
    }

    /**
     * 设置拖动后是否自动沿屏幕边框移动
     * 默认值为false
     */
    public OnDragTouchListener setHasAutoPullToBorder(boolean hasAutoPullToBorder) {
        this.hasAutoPullToBorder = hasAutoPullToBorder;
        return this;
    }

    public boolean isLeft() {
        return isLeft;
    }

    public OnDragTouchListener setLeft(boolean left) {
        isLeft = left;
        return this;
    }

    //自动移动到边框
    private void startAutoPull(View v, ViewGroup.MarginLayoutParams params) {
        // Without auto pull, the last MOVE bounds are made lasting through margins, because a
        // plain layout() call is undone on the next layout pass.
        if (!hasAutoPullToBorder) {
            v.layout(left, top, right, bottom);
            // Example: a parent of 1080x1920 and a view ending at right 980 and bottom 1500, with
            // isLeft false, give a right margin of 100 and a bottom margin of 420. The line after
            // then sets the end margin to 15 dp.
            params.setMargins(isLeft ? left : 0, 0, isLeft ? 0 : ((View) v.getParent()).getWidth() - right, ((View) v.getParent()).getHeight() - bottom);
            params.setMarginEnd((int)UiUtil.dip2px(context != null ? context : v.getContext(),15f));
            v.setLayoutParams(params);
            if (mListener != null) {
                mListener.onDragged(v, left, top);
            }
            return;
        }

        // The view's center picks the edge. On a 1080 px screen, a 100 px view at left 600 has
        // center 650, which is at least 540, so it moves to 980; at left 300 it moves to 0. Only x
        // animates; top and bottom stay as the last move left them.
        float end = (left + v.getWidth() / 2) >= mScreenWidth / 2 ? mScreenWidth - v.getWidth() : 0;
        ValueAnimator animator = ValueAnimator.ofFloat(left, end);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {

            // Each frame writes back into left and right, so those fields finish at the animated
            // target.
            left = ((Float) animation.getAnimatedValue()).intValue();
            right = left + v.getWidth();
            v.layout(left, top, right, bottom);
            params.setMargins(isLeft ? left : 0, 0, isLeft ? 0 : ((View) v.getParent()).getWidth() - right, ((View) v.getParent()).getHeight() - bottom);
            // The relative start or end margin gets the same distance as the absolute margin set
            // above, so the anchored side carries the new position either way.
            if (isLeft)
                params.setMarginStart(left);
            else
                params.setMarginEnd(((View) v.getParent()).getWidth() - right);
            v.setLayoutParams(params);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mListener != null) {
                    // onAnimationEnd also runs when the animation is cancelled, so onDragged is
                    // reported in that case too.
                    mListener.onDragged(v, (int) end, top);
                }
            }
        });
        animator.setDuration(400);
        animator.start();
    }

}
