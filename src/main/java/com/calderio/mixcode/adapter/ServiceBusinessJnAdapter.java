/*
 * A grid cell for one ResourceModel, inflated from a different layout. It shows the name, the note
 * text as a description, and the icon loaded through GlideLoader.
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

public class ServiceBusinessJnAdapter extends BaseQuickAdapter<ResourceModel, BaseViewHolder> {

    public ServiceBusinessJnAdapter(@Nullable List<ResourceModel> data) {
        super(R.layout.layout_home_service_jn, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceModel item) {
        ImageView img = helper.getView(R.id.griditem_service_pic);
        // The setText calls are chained because each one returns the holder, so the title and the
        // description come from getName and getNote respectively.
        helper.setText(R.id.griditem_service_title, item.getName()).setText(R.id.griditem_service_desc,item.getNote());
        GlideLoader.loadImage(mContext, TransUtils.transUrlByShow(item.getResIcon()), img);
    }
}
