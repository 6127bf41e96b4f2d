/*
 * ScrollView that passes each scroll position change, with the new and old offsets, to one
 * optional ScrollListener after the platform has handled it.
 */
package com.calderio.mixcode.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.calderio.mixcode.listener.ScrollListener;

/**
 * ScrollView that tells a listener each time it scrolls.
 */
public class ObservableScrollView extends ScrollView {

    /**
     * Holds a single listener: a later setter call replaces it, and null stops the callbacks.
     */
    private ScrollListener scrollViewListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollListener listener) {
        this.scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // super runs first, so the view's scroll state is already updated when the listener reads
        // it.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
