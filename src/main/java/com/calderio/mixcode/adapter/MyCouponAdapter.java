/*
 * Binds each claimed coupon to a row: name, validity period as start and end dates joined by a
 * separator, activity id, amount, and a background theme image. The explain text is registered as
 * a child click target, so the host screen handles it.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.calderio.crcode.R;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.ui.model.AlreadyGetModel;
import com.calderio.mixcode.utils.TransUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyCouponAdapter extends BaseQuickAdapter<AlreadyGetModel, BaseViewHolder> {

    public MyCouponAdapter(@Nullable List<AlreadyGetModel> data) {
        super(R.layout.item_my_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlreadyGetModel item) {
        helper.setText(R.id.tv_mycoupon_code, item.getCouponNm());
        // Both dates are shown as the model returns them, with no reformatting.
        helper.setText(R.id.tv_mycoupon_period, item.getStartDate()+"至"+item.getEndDate());
        helper.setText(R.id.tv_mycoupon_type, item.getActivityId());
        // The same activity id is written to two views in the layout.
        helper.setText(R.id.tv_mycoupon_type_bottom, item.getActivityId());
        helper.setText(R.id.tv_mycoupon_money, ""+item.getAmount());

        ImageView imgBg = helper.getView(R.id.img_mycoupon_bg);
        // The theme image is loaded through the no-cache path, so an updated theme at the same URL
        // is fetched again rather than read from cache.
        GlideLoader.loadImageWithoutCache(mContext, TransUtils.transUrlByShow(item.getTheme()),imgBg);
        // Taps on the explain text go to the adapter's child-click listener, not the row click, so
        // the host tells them apart by view id.
        helper.addOnClickListener(R.id.tv_mycoupon_explain);
    }
}
