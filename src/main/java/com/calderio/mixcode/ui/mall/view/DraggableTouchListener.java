/*
 * Touch listener that moves a view with the finger and keeps it inside the screen's pixel bounds.
 * A short press counts as a click. On release after a drag, the view either stays where it was
 * dropped or, with auto-align on, slides to the nearer left or right edge. ACTION_DOWN stores the
 * screen size and the finger's offset from the view's top-left, ACTION_MOVE places the view with
 * layout(), and ACTION_UP uses the last bounds ACTION_MOVE wrote. Those bounds are copied into the
 * view's margins, and DragCallback hears about clicks and final positions.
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

import com.calderio.mixcode.ui.mall.util.ColorUtils;

/**
 * 拖动触摸监听器（可选吸附边缘）
 * 功能特性：
 * 1. 触摸拖动视图
 * 2. 可吸附到屏幕边缘
 * 3. 支持点击事件回调
 * 4. 边界限制，防止拖出屏幕
 */
public class DraggableTouchListener implements View.OnTouchListener {


    // 回调接口
    public interface DragCallback {
        /**
         * Called when a drag ends, after the margins hold the new spot. With auto-align it runs
         * once the slide animation finishes.
         */
        void onPositionChanged(View view, int left, int top);

        /**
         * Called on release when the finger moved less than 5pt on both axes since the press.
         */
        void onClick(View view);

    }

    public DraggableTouchListener(Context context) {
        this.context = context;
    }

    private Context context;

    // 状态变量
    private int screenWidth, screenHeight;
    /**
     * Bounds from the latest ACTION_MOVE, reused by alignToEdge and rewritten by its animation.
     */
    private int viewLeft, viewTop, viewRight, viewBottom;
    /**
     * Finger position minus the view's left and top at the press, so the same point of the view
     * stays under the finger while dragging.
     */
    private float touchOffsetX, touchOffsetY;
    private float downRawX, downRawY;
    private boolean autoAlign;


    /**
     * Selects left-based margins (left margin at the view's left, right margin 0) over right-based
     * ones measured from the parent's right edge.
     */
    private boolean alignLeft = true;


    public DraggableTouchListener setCallback(DragCallback callback) {
        this.callback = callback;
        return this;
    }

    private DragCallback callback;


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录初始触摸位置和屏幕尺寸
                screenWidth = v.getResources().getDisplayMetrics().widthPixels;
                screenHeight = v.getResources().getDisplayMetrics().heightPixels;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                touchOffsetX = event.getRawX() - v.getLeft();
                touchOffsetY = event.getRawY() - v.getTop();
                break;

            case MotionEvent.ACTION_MOVE:
                // 计算视图新位置
                viewLeft = (int) (event.getRawX() - touchOffsetX);
                viewTop = (int) (event.getRawY() - touchOffsetY);
                viewRight = viewLeft + v.getWidth();
                viewBottom = viewTop + v.getHeight();

                // 边界限制
                if (viewLeft < 0) {
                    viewLeft = 0;
                    viewRight = viewLeft + v.getWidth();
                }
                if (viewTop < 0) {
                    viewTop = 0;
                    viewBottom = viewTop + v.getHeight();
                }
                if (viewRight > screenWidth) {
                    viewRight = screenWidth;
                    viewLeft = viewRight - v.getWidth();
                }
                if (viewBottom > screenHeight) {
                    viewBottom = screenHeight;
                    viewTop = viewBottom - v.getHeight();
                }

                // 更新视图位置
                v.layout(viewLeft, viewTop, viewRight, viewBottom);
                break;

            case MotionEvent.ACTION_UP:
                // 点击事件处理
                if (Math.abs(event.getRawX() - downRawX) < com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(5.0F) &&
                        Math.abs(event.getRawY() - downRawY) < com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(5.0F)) {
                    if (callback != null) {
                        callback.onClick(v);
                    }
                } else {
                    // 边缘吸附处理
                    alignToEdge(v, (ViewGroup.MarginLayoutParams) v.getLayoutParams());
                }
                break;
        }
        // Consuming every event keeps MOVE and UP arriving after DOWN.
        return true;
    }

    /**
     * 设置是否启用自动吸附
     */
    public DraggableTouchListener setAutoAlign(boolean align) {
        this.autoAlign = align;
        return this;
    }

    /**
     * 边缘吸附逻辑
     */
    private void alignToEdge(final View view, final ViewGroup.MarginLayoutParams params) {
        // Without auto-align the view stays where it was dropped. Its bounds become margins, with
        // top 0 and bottom equal to the parent's height minus the view's bottom, and the end
        // margin is then set to 15dp.
        if (!autoAlign) {
            view.layout(viewLeft, viewTop, viewRight, viewBottom);
            params.setMargins(alignLeft ? viewLeft : 0,
                    0,
                    alignLeft ? 0 : ((View) view.getParent()).getWidth() - viewRight,
                    ((View) view.getParent()).getHeight() - viewBottom);
            params.setMarginEnd( (int)ColorUtils.dp2px(context, 15.0F));
            view.setLayoutParams(params);
            if (callback != null) {
                callback.onPositionChanged(view, viewLeft, viewTop);
            }
            return;
        }

        // 计算目标位置（左侧或右侧）
        float targetLeft = viewLeft + view.getWidth() / 2 < screenWidth / 2 ?
                0 : screenWidth - view.getWidth();

        // 创建位移动画
        ValueAnimator animator = ValueAnimator.ofFloat(viewLeft, targetLeft);
        animator.setInterpolator(new DecelerateInterpolator());
        // Each frame changes only the horizontal position, re-lays the view and rewrites the
        // margins so the position survives a layout pass.
        animator.addUpdateListener(animation -> {
            viewLeft = (int) (float) animation.getAnimatedValue();
            viewRight = viewLeft + view.getWidth();
            view.layout(viewLeft, viewTop, viewRight, viewBottom);
            params.setMargins(alignLeft ? viewLeft : 0,
                    0,
                    alignLeft ? 0 : ((View) view.getParent()).getWidth() - viewRight,
                    ((View) view.getParent()).getHeight() - viewBottom);
            if (alignLeft) {
                params.setMarginStart(viewLeft);
            } else {
                params.setMarginEnd(((View) view.getParent()).getWidth() - viewRight);
            }
            view.setLayoutParams(params);
        });

        float finalLeft = targetLeft;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (callback != null) {
                    callback.onPositionChanged(view, (int) finalLeft, viewTop);
                }
            }
        });

        // The slide takes 400ms and slows as it nears the edge.
        animator.setDuration(400);
        animator.start();
    }
}
