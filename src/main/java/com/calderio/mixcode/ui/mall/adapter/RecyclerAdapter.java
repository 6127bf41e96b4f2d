/*
 * Fixes BaseQuickAdapter's holder to BaseViewHolder, so subclasses choose only the item type and
 * one layout resource id.
 */
package com.calderio.mixcode.ui.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class RecyclerAdapter<T> extends BaseQuickAdapter<T,BaseViewHolder> {
    public RecyclerAdapter(int layoutResId) {
        super(layoutResId);
    }
}
