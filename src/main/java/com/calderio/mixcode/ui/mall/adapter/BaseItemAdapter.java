/*
 * Generic base for list adapters that hand one item layout resource to BaseQuickAdapter, using its
 * default BaseViewHolder.
 */
package com.calderio.mixcode.ui.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * BaseItemAdapter
 */
public abstract class BaseItemAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public BaseItemAdapter(int layoutResId) {
        super(layoutResId);
    }

}
