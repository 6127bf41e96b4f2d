/*
 * Binds the user's cards, each with number, address, name, modify and delete icons and a
 * default-card toggle. Icon and badge styling depend on whether the card's domain equals
 * AppState.currentDomainId; taps on the toggle, delete and modify views reach the adapter's
 * child-click listener.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.ui.model.CardModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CardSetRvAdapter extends BaseQuickAdapter<CardModel, BaseViewHolder> {

    /**
     * Set at construction; false hides the modify icon on every row.
     */
    private boolean show;
    /**
     * When true, a default card from another domain gets the grey badge instead of orange.
     */
    private boolean isSwitch;

    public CardSetRvAdapter(@Nullable List<CardModel> data, boolean show, boolean isSwitch) {
        super(R.layout.layout_cardset_rv, data);
        this.show = show;
        this.isSwitch = isSwitch;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardModel item) {
        TextView tvCardsetNmame = helper.getView(R.id.tv_cardset_name);
        TextView tcCardsetNum = helper.getView(R.id.tv_cardset_num);
        ImageView imgCardsetModify = helper.getView(R.id.img_cardset_modify);
        TextView tvCardsetAddress = helper.getView(R.id.tv_cardset_address);
        ImageView imgCardsetDel = helper.getView(R.id.img_cardset_del);
        LinearLayout llCardsetOperationBg = helper.getView(R.id.ll_cardset_operation_bg);
        CheckBox cboxCardsetOperation = helper.getView(R.id.cbox_cardset_operation);
        ImageView imgCardsetOperation = helper.getView(R.id.img_cardset_operation);

        // Registered on each bind so that taps on these views report their own id and the row
        // position to the child-click listener.
        helper
                .addOnClickListener(R.id.cbox_cardset_operation)
                .addOnClickListener(R.id.img_cardset_del)
                .addOnClickListener(R.id.img_cardset_modify);

        tcCardsetNum.setText(item.getConsNo());
        tvCardsetAddress.setText(item.getAddrSecret());
        tvCardsetNmame.setText(item.getConsName());
        // The domain id is turned into a string before comparing, so a domain id of 2 matches the
        // default currentDomainId "2"; cards from other domains get grey icons.
        if(String.valueOf(item.getDomainId()).equals(AppState.currentDomainId)) {
            imgCardsetModify.setImageResource(R.mipmap.complaintsuggestion);
            imgCardsetDel.setImageResource(R.mipmap.delete);
        }else{
            imgCardsetModify.setImageResource(R.mipmap.unmodified_gray);
            imgCardsetDel.setImageResource(R.mipmap.delete_gray);
        }

        if (show) {
            imgCardsetModify.setVisibility(View.VISIBLE);
        } else {
            imgCardsetModify.setVisibility(View.GONE);
        }

        // isOften equal to 1 marks the default card; any other value, including 0, shows the
        // set-as-default state.
        if (item.getIsOften() == 1) {
            cboxCardsetOperation.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            imgCardsetOperation.setImageResource(R.mipmap.default_white);
            cboxCardsetOperation.setText("默认卡号");
            llCardsetOperationBg.setBackgroundResource(R.drawable.shape_orange_leftradius30dp);
            // Example: a default card with domain 3, while currentDomainId is "2" and isSwitch is
            // true, keeps its "默认卡号" text and white icon but takes the grey badge and theme text
            // colour, overriding the orange set just above.
            if (isSwitch && !String.valueOf(item.getDomainId()).equals(AppState.currentDomainId)) {
                llCardsetOperationBg.setBackgroundResource(R.drawable.shape_gray_leftradius30dp);
                cboxCardsetOperation.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme));
            }
        } else {
            cboxCardsetOperation.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme));
            imgCardsetOperation.setImageResource(R.mipmap.default_gray);
            cboxCardsetOperation.setText("设为默认卡号");
            llCardsetOperationBg.setBackgroundResource(R.drawable.shape_gray_leftradius30dp);
        }

    }
}
