/*
 * Binds each multi-person application record to a row. The row shows creation time, name, account
 * number and masked address, plus a progress block chosen by the record's state string. It also
 * shows a rejection remark whenever a comment is present.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.custom.MoreTextView;
import com.calderio.mixcode.ui.model.MorePopulationRecord;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyMultiPopAdapter extends BaseQuickAdapter<MorePopulationRecord, BaseViewHolder> {

    public MyMultiPopAdapter(@Nullable List<MorePopulationRecord> data) {
        super(R.layout.item_my_multipop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MorePopulationRecord item) {
        helper.setText(R.id.tv_item_multipop_time, item.getCreateTime());
        helper.setText(R.id.tv_item_multipop_name,item.getCodeName());
        helper.setText(R.id.tv_item_multipop_card, item.getConsNo());
        helper.setText(R.id.tv_item_multipop_address, item.getAddrSecret());
        LinearLayout step1= (LinearLayout) helper.getView(R.id.ll_multipop_step1);
        LinearLayout step2= (LinearLayout) helper.getView(R.id.ll_multipop_step2);
        LinearLayout step4= (LinearLayout) helper.getView(R.id.ll_multipop_step4);
        MoreTextView item_remark= (MoreTextView) helper.getView(R.id.mtv_multipop_remark);
        SuperTextView stvTip = (SuperTextView) helper.getView(R.id.stv_tip);
        // Only one block matches for a given state. State "1" shows the first block and "2" the
        // second. State "3" shows the fourth block and the tip together. Any other value hides all
        // of them.
        step1.setVisibility(item.getState().equals("1")?View.VISIBLE:View.GONE);
        step2.setVisibility(item.getState().equals("2")?View.VISIBLE:View.GONE);
        step4.setVisibility(item.getState().equals("3")?View.VISIBLE:View.GONE);
        stvTip.setVisibility(item.getState().equals("3")?View.VISIBLE:View.GONE);
        // The remark prefix is set even when the comment is empty; visibility alone decides
        // whether it shows. For example, state "3" with a non-empty comment shows the fourth
        // block, the tip and the remark.
        item_remark.setText("未通过原因："+item.getComment());
        item_remark.setVisibility(TextUtils.isEmpty(item.getComment())?View.GONE:View.VISIBLE);
    }
}
