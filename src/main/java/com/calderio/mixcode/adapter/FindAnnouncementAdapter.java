/*
 * Inflates layout_find_ann for each string; convert binds nothing, so every row shows the layout's
 * own content.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;

import com.calderio.crcode.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @Description: 找公告列表
 */
public class FindAnnouncementAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FindAnnouncementAdapter( @Nullable List<String> data ) {
        super(R.layout.layout_find_ann, data);
    }

    @Override
    protected void convert( BaseViewHolder helper, String item ) {

    }
}
