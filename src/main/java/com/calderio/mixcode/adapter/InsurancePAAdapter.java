/*
 * Binds insurance policy records: pay time and a state label in the title bar, then product name,
 * policy number, the gid field, and end date. Taps on the invoice and policy download views go to
 * the host as child clicks.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.InsurancePAModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InsurancePAAdapter extends BaseQuickAdapter<InsurancePAModel, BaseViewHolder> {

    public InsurancePAAdapter(@Nullable List<InsurancePAModel> data) {
        super(R.layout.item_insurance_pa, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InsurancePAModel item) {
        SuperTextView itemTitle = ((SuperTextView) helper.getView(R.id.item_title));
        itemTitle.setLeftString(item.getPayTime());

        //0:未投保 1:投保成功 其他:已退保
        String message = item.getState().equals("0") ? "未投保" :
                item.getState().equals("1") ? "投保成功" : "已退保";
        itemTitle.setRightString(message);
        helper.setText(R.id.item_name, item.getProductName());
        helper.setText(R.id.item_bdh, item.getSno());
        helper.setText(R.id.item_money, item.getGid());
        helper.setText(R.id.item_time, "保单到期时间：" + item.getEndDate());

        // Registering these ids as child click views makes BaseQuickAdapter report their taps
        // through its item child click listener, not through the row click.
        helper.addOnClickListener(R.id.item_down_invoice).addOnClickListener(R.id.item_down_policy);
    }
}
