/*
 * Fills service grid cells from local resources: each cell takes its title from the name and its
 * icon directly from the model's id.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MeterBusinessAdapter extends BaseQuickAdapter<ResourceModel, BaseViewHolder> {
    public MeterBusinessAdapter(@Nullable List<ResourceModel> data) {
        super(R.layout.layout_home_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceModel item) {
        ImageView ic = ((ImageView) helper.getView(R.id.griditem_service_pic));
        helper.setText(R.id.griditem_service_title, item.getName());
        // The id is passed as a drawable resource id, so models for this adapter must hold a valid
        // resource id in that field.
        ic.setImageResource(item.getId());
    }
}
