/*
 * Renders paper-pack applications with business type, time, client, address and masked phone. The
 * progress panel is chosen from two codes, passed and status. When passed is 2, the step panels
 * give way to a rejection panel with its reason and a supply button. Clicks on the supply and
 * query buttons are only registered here, for the host's child-click listener.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.calderio.mixcode.custom.MoreTextView;
import com.calderio.mixcode.entity.PaperPackReqVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PaperPackApplyAdapter extends BaseQuickAdapter<PaperPackReqVo, BaseViewHolder> {



    public PaperPackApplyAdapter(@Nullable List<PaperPackReqVo> data) {
        super(R.layout.item_paperpack_apply, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaperPackReqVo item) {
        helper.setText(R.id.tv_item_paper_businesstype, item.getBusyTypeName());
        helper.setText(R.id.tv_item_paper_time, item.getCreateTime());
        helper.setText(R.id.tv_item_paper_name, item.getClientName());
        helper.setText(R.id.tv_item_paper_address, item.getProjectAreaName()+item.getProjectAddr());
        helper.setText(R.id.tv_item_paper_phone, item.getPhoneSecret());

        LinearLayout llstep1 = helper.getView(R.id.ll_paper_step1);
        LinearLayout llstep2 = helper.getView(R.id.ll_paper_step2);
        LinearLayout llstep3 = helper.getView(R.id.ll_paper_step3);
        LinearLayout llstep4 = helper.getView(R.id.ll_paper_step4);
        LinearLayout llstep5 = helper.getView(R.id.ll_paper_step5);

        TextView tvPassName = helper.getView(R.id.tv_item_paper_status);
        MoreTextView mtvPaper = helper.getView(R.id.mtv_paper_remark);

        // Steps 1–4 follow status only while passed is neither 4 nor 2. For example, passed 2 with
        // status 3 shows only step 5, and passed 4 shows no step panel at all.
        int visibility = item.getPassed()!=4 && item.getPassed()!=2 && item.getStatus()==1 ? View.VISIBLE:View.GONE;
        llstep1.setVisibility(visibility);

        visibility = item.getPassed()!=4 && item.getPassed()!=2 && item.getStatus()==2?View.VISIBLE:View.GONE;
        llstep2.setVisibility(visibility);

        visibility = item.getPassed()!=4 && item.getPassed()!=2 && item.getStatus()==3 ?View.VISIBLE:View.GONE;
        llstep3.setVisibility(visibility);

        visibility = item.getPassed()!=4 && item.getPassed()!=2 && item.getStatus()==4?View.VISIBLE:View.GONE;
        llstep4.setVisibility(visibility);

        // Step 5, the remark and the supply button all share the passed == 2 condition, so they
        // always appear together.
        visibility = item.getPassed()==2?View.VISIBLE:View.GONE;
        llstep5.setVisibility(visibility);

        visibility = item.getPassed()==2?View.VISIBLE:View.GONE;
        mtvPaper.setVisibility(visibility);
        // The text is set even when the remark is hidden, so a hidden view still holds the current
        // item's reason.
        mtvPaper.setText("未通过原因："+item.getRejectNote());

        helper.setVisible(R.id.stv_paper_supply,item.getPassed()==2);

        tvPassName.setText(item.getPassedName());


        // addOnClickListener returns the holder, which lets both ids be registered in one chain.
        helper.addOnClickListener(R.id.stv_paper_supply).addOnClickListener(R.id.stv_paper_query);
    }

}
