/*
 * Turns each scroll change into an alpha from 0 to 1 and passes it to the listener, if one is set.
 */
package com.calderio.mixcode.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports how far a bar over it should be shown: 0 at the top, rising to 1 once it
 * has scrolled 200dp.
 */
public class TranslucentScrollView extends ScrollView {

    public interface TranslucentChangedListener {
        void onTranslucentChanged(float alpha);
    }

    private static final float FULL_DISTANCE_DP = 200f;

    private TranslucentChangedListener translucentListener;

    public TranslucentScrollView(Context context) {
        super(context);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTranslucentListener(TranslucentChangedListener listener) {
        this.translucentListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (translucentListener != null) {
            // Recomputed in pixels on each scroll: at density 3 it is 600px, so t=150 reports
            // 0.25.
            float distance = FULL_DISTANCE_DP * getResources().getDisplayMetrics().density;
            // Clamped, so any offset past the full distance reports 1.
            translucentListener.onTranslucentChanged(Math.max(0f, Math.min(1f, t / distance)));
        }
    }
}
