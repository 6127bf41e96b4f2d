/*
 * ListView adapter that shows each resource model as its name, value and getUntil text, with
 * notify replacing the displayed rows in place.
 */
package com.calderio.mixcode.adapter;

import android.content.Context;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.ResourceModel;

import java.util.List;

public class CardAdapter extends CommonAdapter<ResourceModel> {

    private List<ResourceModel> datas;
    private Context context;

    public CardAdapter(Context context, int layoutResId, List<ResourceModel> datas) {
        super(context, layoutResId, datas);
        this.datas = datas;
        this.context = context;
    }

    /**
     * Copies into the list given at construction rather than reassigning it. The identity check
     * matters: if the same list were passed, clear() would empty it before addAll and every row
     * would vanish.
     */
    public void notify(List<ResourceModel> datas) {
        if (this.datas != datas) {
            this.datas.clear();
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, ResourceModel item, int position) {
        holder.setText(R.id.item_title, item.getName());
        holder.setText(R.id.item_value, item.getValue());
        holder.setText(R.id.item_until, item.getUntil());
    }
}
