/*
 * Shows product parameters as name and value pairs, with names passed through
 * TransUtils.transNameByParameter. It starts empty, and setNewData swaps in the list and
 * refreshes.
 */
package com.calderio.mixcode.adapter;

import android.content.Context;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.MallModel;
import com.calderio.mixcode.utils.TransUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 商品规格
 */
public class GoodsDetailAdapter extends CommonAdapter<MallModel.ParameterBean> {
    public GoodsDetailAdapter( Context con ) {
        // Starts with an empty list so the adapter can be attached before data arrives.
        super(con, R.layout.item_goods_detail, new ArrayList<>());
    }

    public void setNewData( List<MallModel.ParameterBean> data ) {
        // The given list is used directly, not copied.
        this.mDatas = data;
        notifyDataSetChanged();
    }

    @Override
    protected void convert( ViewHolder helper, MallModel.ParameterBean item, int position ) {
        helper.setText(R.id.tv_item_detail_name, TransUtils.transNameByParameter(item.getName()));
        helper.setText(R.id.tv_item_detail_value,item.getValue());
    }
}
