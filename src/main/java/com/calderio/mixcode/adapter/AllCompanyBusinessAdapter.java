/*
 * Shows one card per domain, each holding a nested list of that domain's business records. Every
 * bind builds a BusinessDetailAdapter for the card's records, wires an arrow that collapses or
 * expands the nested list, and makes a tap on a nested record open BusinessDetailActivity with
 * that record passed as a Parcelable under "business".
 */
package com.calderio.mixcode.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.ui.mine.BusinessDetailActivity;
import com.calderio.mixcode.ui.model.BusinessModel;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AllCompanyBusinessAdapter extends BaseQuickAdapter<CardShowModel<BusinessModel>, BaseViewHolder> {
    /**
     * Used only as the context of the Intent that opens the detail screen.
     */
    private Activity activity;
    private BusinessDetailAdapter madapter;

    public AllCompanyBusinessAdapter(@Nullable List<CardShowModel<BusinessModel>> data, Activity activity) {
        super(R.layout.item_card, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardShowModel<BusinessModel> item) {
        helper.setText(R.id.nameTv, item.getDomainName());
        RecyclerView recl = helper.getView(R.id.cardRecycler);
        ImageView imgShow = helper.getView(R.id.recyclerShow);
        RelativeLayout layoutName = helper.getView(R.id.nameLayout);
        // The header row holding the domain name is hidden on every bind, even though its text is
        // set just above.
        layoutName.setVisibility(View.GONE);
        madapter = new BusinessDetailAdapter(item.getDatas());
        recl.setAdapter(madapter);
        imgShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle reads the list's current visibility, so each tap flips it and swaps
                // the arrow to match.
                if (recl.getVisibility() == View.VISIBLE) {
                    recl.setVisibility(View.GONE);
                    imgShow.setImageResource(R.mipmap.drop_down); //下拉箭头
                } else {
                    recl.setVisibility(View.VISIBLE);
                    imgShow.setImageResource(R.mipmap.drop_up);  //上拉箭头
                }
            }
        });

        //业务详情的item点击事件
        madapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback's adapter argument is the nested adapter that was tapped, so
                // position indexes that card's own records; the madapter field would not do,
                // because each later bind reassigns it.
                BusinessModel businessModel = (BusinessModel) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("business", businessModel);
                ActivityUtils.startActivity(new Intent(activity, BusinessDetailActivity.class).putExtras(bundle));

            }
        });
    }
}
