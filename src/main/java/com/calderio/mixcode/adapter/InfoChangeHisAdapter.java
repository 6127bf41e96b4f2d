/*
 * Binds change history records into rows of account number, modified mobile, creation time, status
 * and decline reason. The reason block shows only when the status text contains "未通过".
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.calderio.crcode.R;
import com.calderio.mixcode.entity.InfoChangeHistoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InfoChangeHisAdapter extends BaseQuickAdapter<InfoChangeHistoryBean, BaseViewHolder> {
    public InfoChangeHisAdapter(@Nullable List<InfoChangeHistoryBean> data) {
        super(R.layout.item_infochange, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoChangeHistoryBean item) {
        helper.setText(R.id.tvConsNo, item.getConsNo())
                .setText(R.id.tvPhoneNew, item.getModifiedMobile())
                .setText(R.id.tvTime, item.getCreateTime())
                .setText(R.id.tvStatus, item.getServiceStatus())
                .setText(R.id.tvDesc, item.getDeclinedReason());

        LinearLayout layoutDesc = helper.getView(R.id.layoutDesc);
        // This is a substring match, so any status wording that includes that phrase opens the
        // reason block; the else branch hides it again on recycled rows.
        if (item.getServiceStatus().contains("未通过")) {
            layoutDesc.setVisibility(View.VISIBLE);
        } else {
            layoutDesc.setVisibility(View.GONE);
        }
    }
}
