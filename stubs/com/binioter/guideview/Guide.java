/* Stand-in for GuideView's Guide (com.binioter.guideview), written for this app: a mask over the activity that dims everything but the target view, shows the components beside the target, and goes away (telling the listener) when tapped. show(activity) shows it. */
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private static final int ANCHOR_LEFT = 1;
    private static final int ANCHOR_TOP = 2;
    private static final int ANCHOR_RIGHT = 3;
    private static final int ANCHOR_BOTTOM = 4;
    private static final int FIT_END = 32;
    private static final int FIT_CENTER = 48;

    private final GuideBuilder mConfig;
    private MaskView mMask;

    Guide(GuideBuilder config) {
        mConfig = config;
    }

    /** Shows the guide over the activity's content. */
    public void show(Activity activity) {
        if (mMask != null || activity == null) {
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        mMask = new MaskView(activity);
        root.addView(mMask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : mConfig.components) {
            View view = component.getView(inflater);
            if (view != null) {
                mMask.addComponent(view, component);
            }
        }
        if (mConfig.listener != null) {
            mConfig.listener.onShown();
        }
    }

    /** Removes the guide; the listener hears onDismiss once. */
    private void dismiss() {
        if (mMask == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mMask.getParent();
        if (parent != null) {
            parent.removeView(mMask);
        }
        mMask = null;
        if (mConfig.listener != null) {
            mConfig.listener.onDismiss();
        }
    }

    private class MaskView extends FrameLayout {
        private final Paint mDimPaint = new Paint();
        private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mTarget = new RectF();
        private final float mDensity;

        MaskView(Context context) {
            super(context);
            mDensity = context.getResources().getDisplayMetrics().density;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            mDimPaint.setColor(mConfig.alpha << 24);
            mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the mask is the only way this guide goes away, since dismiss is
                    // private here, unlike the library's Guide, which also offers a public dismiss
                    // to callers.
                    dismiss();
                }
            });
        }

        /** Target bounds in this view's coordinates, widened by the padding. */
        private void updateTarget() {
            mTarget.setEmpty();
            View target = mConfig.targetView;
            if (target == null) {
                return;
            }
            int[] targetLoc = new int[2];
            int[] ownLoc = new int[2];
            target.getLocationInWindow(targetLoc);
            getLocationInWindow(ownLoc);
            float pad = mConfig.paddingDp * mDensity;
            float left = targetLoc[0] - ownLoc[0];
            float top = targetLoc[1] - ownLoc[1];
            mTarget.set(left - pad, top - pad, left + target.getWidth() + pad, top + target.getHeight() + pad);
        }

        void addComponent(View view, Component component) {
            view.setTag(component);
            addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            updateTarget();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Component component = (Component) child.getTag();
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                float x;
                float y;
                switch (component.getAnchor()) {
                    case ANCHOR_LEFT:
                        x = mTarget.left - w;
                        y = fit(component.getFitPosition(), mTarget.top, mTarget.bottom, h);
                        break;
                    case ANCHOR_TOP:
                        x = fit(component.getFitPosition(), mTarget.left, mTarget.right, w);
                        y = mTarget.top - h;
                        break;
                    case ANCHOR_RIGHT:
                        x = mTarget.right;
                        y = fit(component.getFitPosition(), mTarget.top, mTarget.bottom, h);
                        break;
                    case ANCHOR_BOTTOM:
                        x = fit(component.getFitPosition(), mTarget.left, mTarget.right, w);
                        y = mTarget.bottom;
                        break;
                    default:
                        x = mTarget.centerX() - w / 2f;
                        y = mTarget.centerY() - h / 2f;
                        break;
                }
                x += component.getXOffset() * mDensity;
                y += component.getYOffset() * mDensity;
                child.layout((int) x, (int) y, (int) x + w, (int) y + h);
            }
        }

        private float fit(int fitPosition, float start, float end, int size) {
            if (fitPosition == FIT_END) {
                return end - size;
            }
            if (fitPosition == FIT_CENTER) {
                return (start + end - size) / 2f;
            }
            return start;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), mDimPaint);
            if (!mTarget.isEmpty()) {
                float radius = mConfig.cornerDp * mDensity;
                canvas.drawRoundRect(mTarget, radius, radius, mClearPaint);
            }
        }
    }
}
