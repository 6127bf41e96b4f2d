/*
 * Shows meter-reading records grouped as cards. Each card shows a group's domain name, hides the
 * name header layout, and hosts a nested RecyclerView driven by a ZZCBRecordAdapter over that
 * group's records. An arrow image toggles the nested list between shown and hidden, switching
 * between the up and down icons.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.SelfMeterRecordModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ZZCBRecordListAdapter extends BaseQuickAdapter<CardShowModel<SelfMeterRecordModel>,BaseViewHolder> {
    public ZZCBRecordListAdapter(@Nullable List<CardShowModel<SelfMeterRecordModel>> data) {
        super(R.layout.item_card, data);
    }
    /**
     * Refers only to the inner adapter of the most recently bound card, since every bind
     * overwrites it.
     */
    private ZZCBRecordAdapter madapter;
    @Override
    protected void convert(BaseViewHolder helper, CardShowModel<SelfMeterRecordModel> item) {
        helper.setText(R.id.nameTv,item.getDomainName());
        RecyclerView recl = helper.getView(R.id.cardRecycler);
        RelativeLayout nameLayout=helper.getView(R.id.nameLayout);
        nameLayout.setVisibility(View.GONE);
        final ImageView imgShow=helper.getView(R.id.recyclerShow);
        // A new inner adapter per bind keeps a recycled card from showing another group's records.
        madapter=new ZZCBRecordAdapter(item.getDatas());
        recl.setAdapter(madapter);
        // Each bind restores the expanded state and the up arrow, so a recycled card does not
        // inherit a collapsed list.
        recl.setVisibility(View.VISIBLE);
        imgShow.setImageResource(R.mipmap.drop_up);
        imgShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The decision comes from the list's current visibility, so the collapsed state
                // lasts only until the card is rebound.
                if (recl.getVisibility() == View.VISIBLE){
                    recl.setVisibility(View.GONE);
                    imgShow.setImageResource(R.mipmap.drop_down);
                }else{
                    recl.setVisibility(View.VISIBLE);
                    imgShow.setImageResource(R.mipmap.drop_up);
                }
            }
        });
    }
}
