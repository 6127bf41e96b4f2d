/* Stand-in for BRVAH's BaseQuickAdapter (com.chad.library.adapter.base), written for this app: the working core
 * of every quick adapter here. It keeps the item list (mData), inflates the row layout, makes the row holder of
 * the type the subclass names, calls convert for each item and keeps its listeners: item click, child click (rows
 * register child views with BaseViewHolder.addOnClickListener), long click and load more, which fires when the
 * last row is bound until loadMoreEnd; and expandAll for lists of AbstractExpandableItem. */
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** openLoadAnimation type: rows scale up as they appear. */
    public static final int SCALEIN = 2;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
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

    protected Context mContext;
    protected List<T> mData;
    protected int mLayoutResId;

    private RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;
    private boolean animationOn;
    private int animationType = 1;
    private boolean firstOnly = true;
    private int lastAnimatedPosition = -1;

    private OnItemChildClickListener onItemChildClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private RequestLoadMoreListener requestLoadMoreListener;
    private LoadMoreView loadMoreView;
    private int loadMoreState = LOAD_IDLE;

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /** Binds one row: the subclass writes the item into the holder's views. */
    protected abstract void convert(K helper, T item);

    // ---- data ----

    @NonNull
    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /** Replaces the list (the adapter keeps the given list itself) and redraws. */
    public void setNewData(@Nullable List<T> data) {
        loadMoreState = LOAD_IDLE;
        this.mData = data == null ? new ArrayList<T>() : data;
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(@NonNull T item) {
        mData.add(item);
        notifyItemInserted(mData.size() - 1);
    }

    public void addData(int position, @NonNull T item) {
        mData.add(position, item);
        notifyItemInserted(position);
    }

    public void addData(@NonNull Collection<? extends T> items) {
        int start = mData.size();
        mData.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mData.size() - position);
    }

    // ---- recycler view ----

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
        recyclerView.setAdapter(this);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
        if (mContext == null) {
            mContext = recyclerView.getContext();
        }
    }

    /** The view with viewId in the row at position, or null when that row is not laid out. */
    @Nullable
    public View getViewByPosition(int position, int viewId) {
        if (mRecyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForLayoutPosition(position);
        return holder instanceof BaseViewHolder ? ((BaseViewHolder) holder).getView(viewId) : null;
    }

    // ---- listeners ----

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    /** Called by BaseViewHolder.addOnClickListener for a click on a registered child view. */
    protected void dispatchChildClick(View view, int position) {
        if (onItemChildClickListener != null) {
            onItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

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

    /** Run after each row is bound: asks for more when the last row is bound. */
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

    // ---- item animation ----

    /** Animates rows as they first appear: 1 fade, 2 scale, 3 from the bottom, 4 from the left, 5 from the right. */
    public void openLoadAnimation(int animationType) {
        this.animationOn = true;
        this.animationType = animationType;
    }

    public void openLoadAnimation() {
        this.animationOn = true;
    }

    public void isFirstOnly(boolean firstOnly) {
        this.firstOnly = firstOnly;
    }

    private void animateRow(View v, int position) {
        if (!animationOn || (firstOnly && position <= lastAnimatedPosition)) {
            return;
        }
        lastAnimatedPosition = position;
        switch (animationType) {
            case 2:
                v.setScaleX(0.5f);
                v.setScaleY(0.5f);
                v.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
                break;
            case 3:
                v.setTranslationY(v.getMeasuredHeight());
                v.animate().translationY(0f).setDuration(300).start();
                break;
            case 4:
                v.setTranslationX(-v.getRootView().getWidth());
                v.animate().translationX(0f).setDuration(300).start();
                break;
            case 5:
                v.setTranslationX(v.getRootView().getWidth());
                v.animate().translationX(0f).setDuration(300).start();
                break;
            default:
                v.setAlpha(0f);
                v.animate().alpha(1f).setDuration(300).start();
                break;
        }
    }

    // ---- rows ----

    /** The layout of rows of the given view type. */
    protected int rowLayoutFor(int viewType) {
        return mLayoutResId;
    }

    /** Writes one item into its row; the section adapter sends header rows elsewhere. */
    protected void bindRow(K holder, T item) {
        convert(holder, item);
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(rowLayoutFor(viewType), parent, false);
        final K holder = newHolder(view);
        holder.adapter = this;
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(this, v, position);
            }
        });
        view.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            return position != RecyclerView.NO_POSITION && dispatchLongClick(v, position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        bindRow(holder, getItem(position));
        animateRow(holder.itemView, position);
        afterRowBound(position);
    }

    /** The holder class when the subclass's type arguments do not name one. */
    protected Class<?> defaultHolderClass() {
        return BaseViewHolder.class;
    }

    /** Makes the row holder as the K type argument of the adapter's class names it (e.g. a BaseViewHolder subclass). */
    @SuppressWarnings("unchecked")
    private K newHolder(View view) {
        Class<?> type = holderClass();
        try {
            Constructor<?> constructor = type.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (K) constructor.newInstance(view);
        } catch (NoSuchMethodException e) {
            // a holder declared as an inner class of the adapter takes the adapter first
            try {
                Constructor<?> constructor = type.getDeclaredConstructor(type.getEnclosingClass(), View.class);
                constructor.setAccessible(true);
                return (K) constructor.newInstance(this, view);
            } catch (ReflectiveOperationException | RuntimeException e2) {
                throw new IllegalStateException("cannot make holder " + type, e2);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make holder " + type, e);
        }
    }

    private Class<?> holderClass() {
        for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) superType).getActualTypeArguments()) {
                    Type raw = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
                    if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) {
                        return (Class<?>) raw;
                    }
                }
            }
        }
        return defaultHolderClass();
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
