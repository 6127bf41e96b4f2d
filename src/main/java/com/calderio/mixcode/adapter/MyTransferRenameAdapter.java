/*
 * Renders each ownership-transfer or rename application as a list row. The row shows the basic
 * fields, a comma-joined list of new owners, and progress panels chosen by status code and info
 * type. The info type is either "1" or "0" and picks which group of step panels applies. Status 5
 * or 6 also shows the rejection comment. Clicks on the supplement layout and the pay button are
 * only registered here, so the host screen handles them through the adapter's child-click
 * listener.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.custom.MoreTextView;
import com.calderio.mixcode.entity.PropertyUser;
import com.calderio.mixcode.ui.model.TransferRenameStatus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyTransferRenameAdapter extends BaseQuickAdapter<TransferRenameStatus, BaseViewHolder> {



    public MyTransferRenameAdapter(@Nullable List<TransferRenameStatus> data) {
        super(R.layout.item_my_transfer_name, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransferRenameStatus item) {
        helper.setText(R.id.tv_item_multipop_time, item.getCreateTime());
        // Joins the new owners' masked names with the "、" separator. For example, owners A and B
        // build "A、B、", and the trailing separator is then removed to give "A、B".
        StringBuilder newsb = new StringBuilder();
        for(PropertyUser u:item.getUserInfoOwners()){
            newsb.append(u.getConsNameSecret()).append("、");
        }
        // The guard skips deleting when there are no owners, so an empty list leaves the text
        // empty instead of failing on index -1.
        if(!TextUtils.isEmpty(newsb)) newsb.deleteCharAt(newsb.length()-1);

        helper.setText(R.id.tv_item_multipop_name, item.getHouseholderName());

        helper.setText(R.id.tv_item_multipop_newname, newsb);

        helper.setText(R.id.tv_item_multipop_card, item.getConsNo());

        helper.setText(R.id.tv_item_multipop_address, item.getAddrSecret());

        // Only info type "1" gets the transfer label. Any other value gets the rename label, which
        // matches the "0" branches below.
        helper.setText(R.id.tv_item_multipop_businesstype, item.getInfoType().equals("1")?"过户":"更名");

        LinearLayout llstep1 = helper.getView(R.id.ll_multipop_step1);
        LinearLayout llstep2 = helper.getView(R.id.ll_multipop_step2);
        LinearLayout llstep3 = helper.getView(R.id.ll_multipop_step3);
        LinearLayout llstep4 = helper.getView(R.id.ll_multipop_step4);
        LinearLayout llstep5 = helper.getView(R.id.ll_multipop_step5);
        LinearLayout llstep6 = helper.getView(R.id.ll_multipop_step6);
        LinearLayout llstep21 = helper.getView(R.id.ll_multipop_step21);
        LinearLayout llstep22 = helper.getView(R.id.ll_multipop_step22);
        LinearLayout llstepqf = helper.getView(R.id.ll_multipop_money);
        MoreTextView mtvrename = helper.getView(R.id.mtv_multipop_remark);
        SuperTextView stvTip = helper.getView(R.id.stv_tip);
        RelativeLayout beichongrenLayout = helper.getView(R.id.buchongLayout);

        // Registered on every row even when the layout is hidden; it only takes effect when status
        // is 6.
        helper.addOnClickListener(R.id.buchongLayout);


        int visibility = item.getStatus()==6?View.VISIBLE:View.GONE;
        beichongrenLayout.setVisibility(visibility);



        // Step panels 1–5 apply only to info type "1", each shown for the matching status. Info
        // type "0" uses panels 21 (status 1), 22 (status 3) and 6 (status 5).
        visibility = item.getStatus()==1 && item.getInfoType().equals("1")?View.VISIBLE:View.GONE;
        llstep1.setVisibility(visibility);

        visibility = item.getStatus()==2&& item.getInfoType().equals("1")?View.VISIBLE:View.GONE;
        llstep2.setVisibility(visibility);

        visibility = item.getStatus()==3 && item.getInfoType().equals("1")?View.VISIBLE:View.GONE;
        llstep3.setVisibility(visibility);

        visibility = item.getStatus()==4 && item.getInfoType().equals("1")?View.VISIBLE:View.GONE;
        llstep4.setVisibility(visibility);

        visibility = item.getStatus()==5 && item.getInfoType().equals("1")?View.VISIBLE:View.GONE;
        llstep5.setVisibility(visibility);

        visibility = item.getStatus()==5 &&item.getInfoType().equals("0") ?View.VISIBLE:View.GONE;
        llstep6.setVisibility(visibility);
        // The tip shows for status 5 whatever the info type.
        stvTip.setVisibility(item.getStatus()==5?View.VISIBLE:View.GONE);

        // The arrears panel depends only on status 2 and a positive parsed amount, so it can
        // appear for either info type.
        visibility = item.getStatus()==2 && Double.parseDouble(item.getQfAmt())>0 ?View.VISIBLE:View.GONE;
        llstepqf.setVisibility(visibility);

        visibility = item.getStatus()==1 && item.getInfoType().equals("0")?View.VISIBLE:View.GONE;
        llstep21.setVisibility(visibility);

        visibility = item.getStatus()==3 && item.getInfoType().equals("0")?View.VISIBLE:View.GONE;
        llstep22.setVisibility(visibility);

        // This must come after step 1's visibility is set above. For status 6 it overrides that
        // GONE, so step 1 shows next to the supplement layout.
        if(item.getStatus()==6) llstep1.setVisibility(View.VISIBLE);

        helper.setText(R.id.tv_multipop_money, item.getQfAmt());
        helper.addOnClickListener(R.id.tv_multipop_money_pay);

        // Every other branch explicitly hides the remark, because a recycled row could still be
        // showing a previous item's comment. For status 5/6 the remark stays hidden when the
        // comment is empty.
        if(item.getStatus()==5||item.getStatus()==6){
            mtvrename.setVisibility(TextUtils.isEmpty(item.getComment())?View.GONE:View.VISIBLE);
            mtvrename.setText("未通过原因："+item.getComment());
        }else {
            mtvrename.setVisibility(View.GONE);
        }


    }

}
