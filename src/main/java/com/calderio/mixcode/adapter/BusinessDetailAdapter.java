/*
 * Binds each business record into a detail row, copying its type, number, name, address and status
 * into text views and adding a prefixed creation time.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.BusinessModel;
import com.calderio.mixcode.utils.TransUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BusinessDetailAdapter extends BaseQuickAdapter<BusinessModel, BaseViewHolder> {


    public BusinessDetailAdapter(@Nullable List<BusinessModel> data) {
        super(R.layout.item_yw_detail, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, BusinessModel item) {
        TextView ywName = helper.getView(R.id.ywName);
        TextView cardNumber = helper.getView(R.id.cardNumber);
        TextView nameTv = helper.getView(R.id.nameTv);
        TextView addressTv = helper.getView(R.id.addressTv);
        TextView statusTv = helper.getView(R.id.statusTv);
        LinearLayout bottomRightLayout = helper.getView(R.id.bottomRightLayout);
        // Only the creation time passes through TransUtils.dataStringFormat, before the "申请时间："
        // prefix is added; the other fields are shown as stored.
        helper.setText(R.id.timeTv, "申请时间：" + TransUtils.dataStringFormat(item.getCreateTime()));
        ywName.setText(item.getTypeName());
        // Address and name come from the Secret-suffixed getters, while the number comes from
        // getConsNo.
        addressTv.setText(item.getAddrSecret());
        nameTv.setText(item.getConsNameSecret());
        cardNumber.setText(item.getConsNo());
        statusTv.setText(item.getStatusName());
    }
}
