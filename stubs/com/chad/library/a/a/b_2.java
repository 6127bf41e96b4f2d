/* Stand-in for BRVAH's BaseQuickAdapter (com.chad.library), under the shortened name com.chad.library.a.a.b_2
 * that part of the app's code uses, written for this app. It is the working core of every quick adapter here:
 * it keeps the item list (mData), inflates the row layout, makes the row holder of the type the subclass names,
 * calls convert for each item and fires the item-click listener (b_2.j = OnItemClickListener).
 * com.chad.library.adapter.base.BaseQuickAdapter builds on it. */
package com.chad.library.a.a;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class b_2<T, K extends d_2> extends RecyclerView.Adapter<K> {

    /** OnItemClickListener under its shortened name. */
    public interface j {
        void onItemClick(b_2 adapter, View view, int position);
    }

    protected Context mContext;
    protected List<T> mData;
    protected int mLayoutResId;

    private RecyclerView mRecyclerView;
    private j mOnItemClickListener;
    private boolean animationOn;
    private int animationType = 1;
    private boolean firstOnly = true;
    private int lastAnimatedPosition = -1;

    public b_2(int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    public b_2(@Nullable List<T> data) {
        this(0, data);
    }

    public b_2(int layoutResId) {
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
        return holder instanceof d_2 ? ((d_2) holder).getView(viewId) : null;
    }

    // ---- listeners ----

    public void setOnItemClickListener(@Nullable j listener) {
        mOnItemClickListener = listener;
    }

    public j getOnItemClickListener() {
        return mOnItemClickListener;
    }

    /** Hook for the child-click listener that BaseQuickAdapter keeps. */
    protected void dispatchChildClick(View view, int position) {
    }

    /** Hook for the long-click listener that BaseQuickAdapter keeps. */
    protected boolean dispatchLongClick(View view, int position) {
        return false;
    }

    /** Hook run after each row is bound (load-more in BaseQuickAdapter). */
    protected void afterRowBound(int position) {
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
        return d_2.class;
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
        for (Class<?> c = getClass(); c != null && c != b_2.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) superType).getActualTypeArguments()) {
                    Type raw = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
                    if (raw instanceof Class && d_2.class.isAssignableFrom((Class<?>) raw)) {
                        return (Class<?>) raw;
                    }
                }
            }
        }
        return defaultHolderClass();
    }
}
