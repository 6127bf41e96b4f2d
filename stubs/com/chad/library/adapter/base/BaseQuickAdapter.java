/* Stand-in for BRVAH's BaseQuickAdapter (com.chad.library.adapter.base), written for this app: a RecyclerView
 * adapter that inflates its row layout, calls convert for each item and keeps its data (see b_2, the shortened
 * name it builds on). Here are its listener types: item click, child click (rows register child views with
 * BaseViewHolder.addOnClickListener), long click and load more, which fires when the last row is bound until
 * loadMoreEnd; and expandAll for lists of AbstractExpandableItem. */
package com.chad.library.adapter.base;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends com.chad.library.a.a.BaseQuickAdapter<T, K> {

    /** openLoadAnimation type: rows scale up as they appear. */
    public static final int SCALEIN = 2;

    public interface OnItemClickListener extends com.chad.library.a.a.BaseQuickAdapter.OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);

        @Override
        default void onItemClick(com.chad.library.a.a.BaseQuickAdapter adapter, View view, int position) {
            onItemClick((BaseQuickAdapter) adapter, view, position);
        }
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    private static final int LOAD_IDLE = 0, LOAD_LOADING = 1, LOAD_END = 2, LOAD_FAIL = 3;

    private OnItemChildClickListener onItemChildClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private RequestLoadMoreListener requestLoadMoreListener;
    private LoadMoreView loadMoreView;
    private int loadMoreState = LOAD_IDLE;

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        super(data);
    }

    public BaseQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected Class<?> defaultHolderClass() {
        return BaseViewHolder.class;
    }

    @Override
    public void setNewData(@Nullable List<T> data) {
        loadMoreState = LOAD_IDLE;
        super.setNewData(data);
    }

    // ---- child and long clicks ----

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    @Override
    protected void dispatchChildClick(View view, int position) {
        if (onItemChildClickListener != null) {
            onItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    @Override
    protected boolean dispatchLongClick(View view, int position) {
        return onItemLongClickListener != null && onItemLongClickListener.onItemLongClick(this, view, position);
    }

    // ---- load more ----

    /** The list shown in recyclerView asks for more through listener when its last row is bound. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        requestLoadMoreListener = listener;
        loadMoreState = LOAD_IDLE;
    }

    /** Kept for the footer look; rows here show no footer, so it only has to be held. */
    public void setLoadMoreView(LoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    /** This page is in; the next time the last row shows, more is asked for. */
    public void loadMoreComplete() {
        loadMoreState = LOAD_IDLE;
    }

    /** No more pages: the load-more listener is not called again until setNewData. */
    public void loadMoreEnd() {
        loadMoreState = LOAD_END;
    }

    /** Loading failed: asked again the next time the last row is bound. */
    public void loadMoreFail() {
        loadMoreState = LOAD_FAIL;
    }

    @Override
    protected void afterRowBound(int position) {
        if (requestLoadMoreListener == null || position != getItemCount() - 1
                || (loadMoreState != LOAD_IDLE && loadMoreState != LOAD_FAIL)) {
            return;
        }
        loadMoreState = LOAD_LOADING;
        final RequestLoadMoreListener listener = requestLoadMoreListener;
        // called after the layout pass, since the listener usually changes the data
        Runnable call = listener::onLoadMoreRequested;
        if (getRecyclerView() != null) {
            getRecyclerView().post(call);
        } else {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(call);
        }
    }

    // ---- expandable items ----

    /** Puts the sub-items of every collapsed expandable item (at every level) right after it. */
    public void expandAll() {
        for (int i = mData.size() - 1; i >= 0; i--) {
            expandAt(i);
        }
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    private int expandAt(int position) {
        T item = mData.get(position);
        if (!(item instanceof AbstractExpandableItem)) {
            return 0;
        }
        AbstractExpandableItem<?> expandable = (AbstractExpandableItem<?>) item;
        if (expandable.isExpanded()) {
            return 0;
        }
        expandable.setExpanded(true);
        List<?> subItems = expandable.getSubItems();
        if (subItems == null) {
            return 0;
        }
        int added = 0;
        for (Object sub : subItems) {
            int at = position + 1 + added;
            mData.add(at, (T) sub);
            added++;
            added += expandAt(at);
        }
        return added;
    }
}
