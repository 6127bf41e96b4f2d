/*
 * Binds a list of strings to the notice-message row layout. convert sets no views, so every row
 * shows the layout as inflated and the list only decides how many rows there are.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;

import com.calderio.crcode.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NoticeMessageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {



    public NoticeMessageAdapter(@Nullable List<String> data) {
        super(R.layout.item_notice_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }

}
