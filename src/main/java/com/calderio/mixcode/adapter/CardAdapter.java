package com.calderio.mixcode.adapter;

import android.content.Context;

import b.k.a.a.a_2;
import b.k.a.a.c_2;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.ResourceModel;

import java.util.List;

/**
 * Binds a ResourceModel's name, value and until text into one row of layoutResId.
 */
public class CardAdapter extends a_2<ResourceModel> {

    private List<ResourceModel> datas;
    private Context context;

    public CardAdapter(Context context, int layoutResId, List<ResourceModel> datas) {
        super(context, layoutResId, datas);
        this.datas = datas;
        this.context = context;
    }

    /**
     * convert reads the item it is passed, not datas.
     */
    public void notify(List<ResourceModel> datas) {
        if (this.datas != datas) {
            this.datas.clear();
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(c_2 holder, ResourceModel item, int position) {
        holder.a(R.id.item_title, item.getName());
        holder.a(R.id.item_value, item.getValue());
        holder.a(R.id.item_until, item.getUntil());
    }
}
