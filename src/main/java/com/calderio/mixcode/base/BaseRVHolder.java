/*
 * Row holder type that BaseRVAdapter binds its rows through; it adds nothing to BaseViewHolder.
 */
package com.calderio.mixcode.base;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * BaseRVAdapter 的行 ViewHolder
 */
public class BaseRVHolder extends BaseViewHolder {

    public BaseRVHolder(View view) {
        super(view);
    }
}
