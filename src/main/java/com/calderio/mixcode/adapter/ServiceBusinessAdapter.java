/*
 * A grid cell that shows one ResourceModel's name and icon. ServiceListAdapter uses it as the
 * inner adapter for each category's children.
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

public class ServiceBusinessAdapter extends BaseQuickAdapter<ResourceModel, BaseViewHolder> {

    public ServiceBusinessAdapter(@Nullable List<ResourceModel> data) {
        super(R.layout.layout_home_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceModel item) {
        ImageView img = helper.getView(R.id.griditem_service_pic);
        helper.setText(R.id.griditem_service_title, item.getName());
        // The icon reference is converted with TransUtils.transUrlByShow before GlideLoader loads
        // it into the cell's ImageView.
        GlideLoader.loadImage(mContext, TransUtils.transUrlByShow(item.getResIcon()), img);
    }
}
