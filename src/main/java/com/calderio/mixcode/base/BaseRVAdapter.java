package com.calderio.mixcode.base;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * RecyclerView 通用适配器：子类在 onBindVH 中绑定每一行，并拿到该行的位置
 */
public abstract class BaseRVAdapter<T> extends BaseQuickAdapter<T, BaseRVHolder> {

    public BaseRVAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseRVHolder helper, T item) {
        // While a row is being bound its layout position is the adapter position of its item.
        onBindVH(helper, item, helper.getLayoutPosition());
    }

    public abstract void onBindVH(BaseRVHolder holder, T item, int position);
}
