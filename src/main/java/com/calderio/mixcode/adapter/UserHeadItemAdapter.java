/*
 * Shows resource entries as rows of icon plus name, loading each icon path through
 * TransUtils.transUrlByShow into the row's image without cache via GlideLoader.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.calderio.crcode.R;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.utils.TransUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UserHeadItemAdapter extends BaseQuickAdapter<ResourceModel, BaseViewHolder> {

    public UserHeadItemAdapter(@Nullable List<ResourceModel> data) {
        super(R.layout.layout_user_headitem, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceModel item) {
       ImageView imageView= helper.getView(R.id.picUserHead);
        helper.setText(R.id.tvUserHead,item.getName());
        // The icon is loaded on every bind, so a recycled row replaces the previous entry's image.
        GlideLoader.loadImageWithoutCache(mContext, TransUtils.transUrlByShow(item.getResIcon()), imageView);
    }
}
