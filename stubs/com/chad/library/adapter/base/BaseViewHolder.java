/* Stand-in for BRVAH's BaseViewHolder (com.chad.library.adapter.base), written for this app: the row holder of
 * the quick adapters. The work is in d_2 (the shortened name it builds on); here the setters return
 * BaseViewHolder so that calls chain. */
package com.chad.library.adapter.base;

import android.support.annotation.StringRes;
import android.view.View;

import com.chad.library.a.a.d_2;

public class BaseViewHolder extends d_2 {

    public BaseViewHolder(View view) {
        super(view);
    }

    @Override
    public BaseViewHolder setText(int viewId, CharSequence value) {
        super.setText(viewId, value);
        return this;
    }

    @Override
    public BaseViewHolder setText(int viewId, @StringRes int strId) {
        super.setText(viewId, strId);
        return this;
    }

    @Override
    public BaseViewHolder setTextColor(int viewId, int textColor) {
        super.setTextColor(viewId, textColor);
        return this;
    }

    @Override
    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        super.setImageResource(viewId, imageResId);
        return this;
    }

    @Override
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        super.setVisible(viewId, visible);
        return this;
    }

    @Override
    public BaseViewHolder setGone(int viewId, boolean visible) {
        super.setGone(viewId, visible);
        return this;
    }

    @Override
    public BaseViewHolder setChecked(int viewId, boolean checked) {
        super.setChecked(viewId, checked);
        return this;
    }

    @Override
    public BaseViewHolder addOnClickListener(int viewId) {
        super.addOnClickListener(viewId);
        return this;
    }
}
