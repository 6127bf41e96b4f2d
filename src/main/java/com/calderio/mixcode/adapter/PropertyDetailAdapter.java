/*
 * Fills one list row per PropertyUser with a name, phone and ID number, plus a block holding the
 * front and back ID card images. The rows extend CommonAdapter for an AbsListView. Each value is
 * put on the right side of its SuperTextView. Both image references go through
 * TransUtils.transUrlByShow before GlideLoader loads them and before UIUtils.showSingleImage opens
 * them on a tap.
 */
package com.calderio.mixcode.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.entity.PropertyUser;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.UIUtils;

import java.util.List;

public class PropertyDetailAdapter extends CommonAdapter<PropertyUser> {

    public PropertyDetailAdapter(Context context, int layoutId, List<PropertyUser> datas) {
        super(context, layoutId, datas);

    }

    @Override
    protected void convert(ViewHolder holder, PropertyUser propertyUser, int position) {
        SuperTextView stv_detail_name = holder.getView(R.id.stv_detail_name);
        SuperTextView stv_detail_phone = holder.getView(R.id.stv_detail_phone);
        SuperTextView stv_detail_idcard = holder.getView(R.id.stv_detail_idcard);
        LinearLayout ll_detail_card = holder.getView(R.id.ll_detail_card);
        ImageView img_detail_positive = holder.getView(R.id.img_detail_positive);
        ImageView img_detail_negative = holder.getView(R.id.img_detail_negative);
        stv_detail_name.setRightString(propertyUser.getConsNameSecret());
        stv_detail_phone.setRightString(propertyUser.getOwnerPhone());
        stv_detail_idcard.setRightString(propertyUser.getOwnerId());
        // Only the back image decides whether the card block shows, so a user with a front image
        // but an empty back reference has the whole block hidden. Both branches set the
        // visibility, so a reused row never keeps the previous user's state.
        if (TextUtils.isEmpty(propertyUser.getIdNegative())) {
            ll_detail_card.setVisibility(View.GONE);
        } else {
            ll_detail_card.setVisibility(View.VISIBLE);
        }
        // Both images are requested even when the block is hidden.
        GlideLoader.loadImage(mContext, TransUtils.transUrlByShow(propertyUser.getIdPositive()), img_detail_positive);
        GlideLoader.loadImage(mContext, TransUtils.transUrlByShow(propertyUser.getIdNegative()), img_detail_negative);
        // Each bind sets the listeners again, and each lambda captures this row's propertyUser, so
        // a reused row opens the current user's image.
        img_detail_positive.setOnClickListener(view -> UIUtils.showSingleImage(mContext, img_detail_positive, TransUtils.transUrlByShow(propertyUser.getIdPositive())));
        img_detail_negative.setOnClickListener(view -> UIUtils.showSingleImage(mContext, img_detail_negative, TransUtils.transUrlByShow(propertyUser.getIdNegative())));
    }
}
