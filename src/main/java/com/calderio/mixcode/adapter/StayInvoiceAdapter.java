/*
 * Lists unpaid bill entries (RecBean) showing the month, the amount and the penalty, each money
 * value with "元" appended. Each row's check image reflects the item's own isSelect flag. The
 * adapter-wide isSelect flag shows or hides the check image and the operation background for every
 * row at once.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.InvoiceModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StayInvoiceAdapter extends BaseQuickAdapter<InvoiceModel.RecBean, BaseViewHolder> {

    /**
     * Starts true, so the selection controls are visible until setSelect(false) is called.
     */
    boolean isSelect = true;

    public StayInvoiceAdapter(@Nullable List<InvoiceModel.RecBean> data) {
        super(R.layout.item_stay_invoice, data);
    }


    /**
     * Redraws every row so the change in visibility applies to all bound rows.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceModel.RecBean item) {
        ImageView img_item_stay = helper.getView(R.id.img_item_stay);
        // Each row's checked state is only read here from item.isSelect(), and the image is chosen
        // to match it.
        img_item_stay.setImageResource(item.isSelect() ? R.mipmap.common_selected : R.mipmap.common_unselected);
        img_item_stay.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        helper.setVisible(R.id.ll_cardset_operation_bg, isSelect);
        helper.setText(R.id.tv_item_stay_ym, item.getRcvblym());
        // An amount of 12.5 is shown as "12.5元". The penalty line follows the same pattern.
        helper.setText(R.id.tv_item_stay_fee, item.getRcvblamt() + "元");
        helper.setText(R.id.tv_item_stay_penalty, item.getRcvblpenalty() + "元");
        // Taps on the check image go to the child click listener, which receives the row position.
        helper.addOnClickListener(R.id.img_item_stay);
    }

}
