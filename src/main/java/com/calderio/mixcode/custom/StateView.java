/*
 * Creates a state layer for a content view and switches it between gone (content shown) and one of
 * three children built on first use: an empty message, a clickable retry message and an
 * indeterminate spinner. inject chooses where the layer goes from the parent's class and layout
 * params. show hides every child, reveals the wanted one and hides the content, recording in
 * contentHidden whether it did, and showContent reads that flag to restore only what show hid. On
 * a StateView made by its constructors rather than inject, or injected into a parentless group,
 * there is no content view and the show methods only toggle the layer.
 */
package com.calderio.mixcode.custom;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Shows an empty, retry or loading view in place of a content view. {@link #inject(View)} puts the
 * state view over the given view (in a frame that takes the view's place in its parent, or beside it
 * when the parent already stacks its children); while a state shows, the content is hidden, and
 * {@link #showContent()} brings it back.
 */
public class StateView extends FrameLayout {

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    private View contentView;
    /**
     * True only after show made the content INVISIBLE.
     */
    private boolean contentHidden;
    private View emptyView;
    private View retryView;
    private View loadingView;
    private OnRetryClickListener onRetryClickListener;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable, so touches on the visible layer are consumed instead of reaching views drawn
        // beneath it.
        setClickable(true);
        // Starts gone until a state is shown.
        setVisibility(GONE);
    }

    public static StateView inject(View view) {
        StateView stateView = new StateView(view.getContext());
        ViewParent viewParent = view.getParent();
        if (viewParent instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) viewParent;
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            stateView.contentView = view;
            // An exact class check: FrameLayout subclasses such as ScrollView, which takes a
            // single child, fall through to the wrapping branch.
            if (parent.getClass() == FrameLayout.class && params instanceof FrameLayout.LayoutParams) {
                // Index + 1 draws the layer above the content; copied params give it the content's
                // size, margins and gravity.
                parent.addView(stateView, index + 1, new FrameLayout.LayoutParams((FrameLayout.LayoutParams) params));
            } else if (parent instanceof RelativeLayout && params instanceof RelativeLayout.LayoutParams) {
                parent.addView(stateView, index + 1, new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) params));
            } else if (parent instanceof ConstraintLayout && params instanceof ConstraintLayout.LayoutParams) {
                parent.addView(stateView, index + 1, new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) params));
            } else {
                // The frame takes the view's place and size; the view keeps its id.
                Frame frame = new Frame(view.getContext(), view);
                // The view must leave its parent first, because adding a view that still has a
                // parent throws.
                parent.removeViewAt(index);
                frame.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                frame.addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                // The view's own params and index put the frame exactly where the view was, with
                // the same size and placement rules.
                parent.addView(frame, index, params);
            }
        } else if (view instanceof ViewGroup) {
            // A view with no parent yet holds the state view itself, over its other children.
            ((ViewGroup) view).addView(stateView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // A parentless view that is not a group has nowhere to hold the layer.
            throw new IllegalArgumentException("StateView.inject needs a view that has a parent");
        }
        return stateView;
    }

    public void showContent() {
        hideStates();
        setVisibility(GONE);
        // Restores only a content view that show hid.
        if (contentView != null && contentHidden) {
            contentView.setVisibility(VISIBLE);
        }
        contentHidden = false;
    }

    public void showEmpty() {
        if (emptyView == null) {
            // Built once and kept; later calls reuse the same view.
            emptyView = addState(messageView("暂无数据"));
        }
        show(emptyView);
    }

    public void showRetry() {
        if (retryView == null) {
            retryView = addState(messageView("加载失败，点击重试"));
            // The listener is read at click time, so it may be set before or after the retry view
            // is created.
            retryView.setOnClickListener(v -> {
                if (onRetryClickListener != null) {
                    onRetryClickListener.onRetryClick();
                }
            });
        }
        show(retryView);
    }

    public void showLoading() {
        if (loadingView == null) {
            ProgressBar progressBar = new ProgressBar(getContext());
            progressBar.setIndeterminate(true);
            loadingView = addState(progressBar);
        }
        show(loadingView);
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        this.onRetryClickListener = listener;
    }

    private void show(View state) {
        // Hiding every child first leaves exactly one state visible.
        hideStates();
        state.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
        // Only a visible content view is hidden, so one the screen hid itself stays hidden.
        if (contentView != null && contentView.getVisibility() == VISIBLE) {
            contentView.setVisibility(INVISIBLE);
            contentHidden = true;
        }
    }

    private void hideStates() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(GONE);
        }
    }

    private View addState(View state) {
        // Centred at its own size; the rest of the layer stays empty but still takes touches.
        addView(state, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return state;
    }

    private TextView messageView(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(0xFF999999);
        // 24dp, truncated rather than rounded.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    /** The frame that stands where the content view stood; it scrolls as its content does. */
    private static class Frame extends FrameLayout {
        private final View content;

        Frame(Context context, View content) {
            super(context);
            this.content = content;
        }

        @Override
        public boolean canScrollVertically(int direction) {
            // A parent asking whether the frame can scroll gets the content's answer, or false
            // while a state has hidden it.
            return content.getVisibility() == VISIBLE && content.canScrollVertically(direction);
        }

        @Override
        public boolean canScrollHorizontally(int direction) {
            return content.getVisibility() == VISIBLE && content.canScrollHorizontally(direction);
        }
    }
}
