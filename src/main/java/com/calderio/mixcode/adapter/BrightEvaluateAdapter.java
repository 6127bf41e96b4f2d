/*
 * Lists evaluation items, each with a name and a star bar whose rating is written straight back
 * into the item.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;

import com.calderio.crcode.R;
import com.calderio.mixcode.custom.StarBar;
import com.calderio.mixcode.ui.model.BrightEvaluateModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BrightEvaluateAdapter extends BaseQuickAdapter<BrightEvaluateModel.EvaluateItemDataBean, BaseViewHolder> {


    public BrightEvaluateAdapter(@Nullable List<BrightEvaluateModel.EvaluateItemDataBean> data) {
        super(R.layout.item_bright_evaluate, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final BrightEvaluateModel.EvaluateItemDataBean item) {

        helper.setText(R.id.tv_evaluation_name, item.getName());
        StarBar starBar = helper.getView(R.id.starbar_evaluation);
        starBar.setStarMark(item.getMark());
        starBar.setIntegerMark(true);

        // The listener stores each star change on the bound item, so the adapter's data list holds
        // the ratings the user chose. It is set again on every bind, so a recycled bar updates the
        // item it now shows.
        starBar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                item.setMark(mark);
            }
        });


    }
}
