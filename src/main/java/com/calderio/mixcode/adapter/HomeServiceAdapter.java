/*
 * Binds service entries to a grid cell of icon and title, where the final entry is a text-only
 * cell in the orange theme colour. Every other cell shows its icon and black text. Both branches
 * set visibility and colour on each bind because cells are recycled, and a cell that once held the
 * last entry may later show a normal one.
 */
package com.calderio.mixcode.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.calderio.crcode.R;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.utils.TransUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeServiceAdapter extends BaseQuickAdapter<ResourceModel, BaseViewHolder> {
    public static final int TYPE_SERVICE = 1;
    public static final int TYPE_MORE = 2;
    private boolean fiveShow = false;
    private Activity ac;

    public HomeServiceAdapter(@Nullable List<ResourceModel> data, Activity ac) {
        super(R.layout.layout_home_service, data);
        this.ac = ac;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceModel item) {

        helper.setText(R.id.griditem_service_title, item.getName());

        ImageView ic = ((ImageView) helper.getView(R.id.griditem_service_pic));
        // The icon address goes through TransUtils.transUrlByShow and is loaded without cache; the
        // load also runs for the last cell, whose image view is then hidden.
        GlideLoader.loadImageWithoutCache(mContext, TransUtils.transUrlByShow(item.getResIcon()), ic);

        // The last entry is shown as text only, highlighted
        if (helper.getAdapterPosition() == mData.size() - 1) {
            helper.getView(R.id.griditem_service_pic).setVisibility(View.GONE);
            helper.setTextColor(R.id.griditem_service_title, ContextCompat.getColor(mContext, R.color.text_theme_orange));
        } else {
            helper.getView(R.id.griditem_service_pic).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.griditem_service_title, ContextCompat.getColor(mContext, R.color.text_theme_black));
        }
    }
}
