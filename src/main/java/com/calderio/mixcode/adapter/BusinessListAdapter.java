/*
 * Renders the business application list as cards, choosing the name line by business type and the
 * status badge by service status. Colours and the badge background are assigned on every bind, in
 * both status branches, so a recycled card never keeps styling from the previous record.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.BusinessModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BusinessListAdapter extends BaseQuickAdapter<BusinessModel, BaseViewHolder> {

    private int currentPosition = 0;

    public BusinessListAdapter(@Nullable List<BusinessModel> data) {
        super(R.layout.item_business_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessModel item) {
        TextView tvBusinessName = helper.getView(R.id.tv_business_name);
        TextView tvBusinessNum = helper.getView(R.id.tv_business_num);
        TextView tvBusinessAddress = helper.getView(R.id.tv_business_address);
        TextView tvBusinessTitle = helper.getView(R.id.tv_business_title);
        TextView tvBusinessTime = helper.getView(R.id.tv_business_time);
        View viewLine = helper.getView(R.id.view_business_line);
        LinearLayout llBusinessOperationBg = helper.getView(R.id.ll_business_operation_bg);
        TextView tvBusinessOperation = helper.getView(R.id.tv_business_operation);
        CardView cardset = helper.getView(R.id.business_cardset);
        // Only the type "开户申请" shows the record's name; every other type shows the fixed text "卡号"
        // in that slot.
        if ("开户申请".equals(item.getTypeName())){
            tvBusinessName.setText(item.getName());
        }else{
            tvBusinessName.setText("卡号");
        }
        // The number view shows the pay code whatever the type.
        tvBusinessNum.setText(item.getPayCode());
        tvBusinessTitle.setText(item.getTypeName());
        tvBusinessAddress.setText(item.getAddress());
        tvBusinessTime.setText(item.getCreateTime());
        // This is only a first value: both branches below replace the badge text with a fixed
        // label.
        tvBusinessOperation.setText(item.getStatusName());

        // Statuses 3 and 4 share one styling; any other value, such as 0, 1 or 5, falls to the
        // else branch.
        if (item.getServiceStatus() == 3 || item.getServiceStatus() == 4) {

            //审核完成   审核未通过
            cardset.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            tvBusinessName.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_gray));
            tvBusinessNum.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_black));
            tvBusinessAddress.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_gray));
            tvBusinessTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_orange));
            tvBusinessTime.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_gray));
            tvBusinessOperation.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            viewLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line));
            llBusinessOperationBg.setBackgroundResource(R.mipmap.cardnumber_orange);

            // Within this branch a status other than 3 can only be 4, so the else labels exactly
            // status 4 as not approved.
            if (item.getServiceStatus() == 3) {
                tvBusinessOperation.setText("完成");
            } else {
                tvBusinessOperation.setText("审核未通过");
            }


        } else {
        cardset.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        tvBusinessName.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_gray));
        tvBusinessNum.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_black));
        tvBusinessAddress.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_gray));
        tvBusinessTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_orange));
        tvBusinessTime.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_gray));
        viewLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line));
        tvBusinessOperation.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        llBusinessOperationBg.setBackgroundResource(R.mipmap.cardnumber_orange);
        tvBusinessOperation.setText("已受理");
        }

    }
}
