/*
 * Binds coupon offers to list rows. Each row shows the charge date, the charge amount with a
 * currency suffix, the remaining share, the coupon amount, the title, and a theme image loaded
 * without cache. The receive button is registered as a child click, so the owning screen handles
 * it through the adapter's child-click listener. Its look switches on whether the coupon has
 * already been taken.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.ui.model.TakeCouponModel;
import com.calderio.mixcode.utils.TransUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TakeCouponAdapter extends BaseQuickAdapter<TakeCouponModel.CouponList, BaseViewHolder> {

    public TakeCouponAdapter(@Nullable List<TakeCouponModel.CouponList> data) {
        super(R.layout.item_take_coupon, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TakeCouponModel.CouponList item) {
        helper.setText(R.id.tv_takecoupon_time, item.getChargeDate());
        helper.setText(R.id.tv_takecoupon_sum, item.getChargeMo() + "元");
        // A remaining share of exactly "0%" is replaced by a fixed sold-out label, while any other
        // text, such as "35%", is shown as is.
        helper.setText(R.id.tv_takecoupon_status, item.getUnclaimedCoupon().equals("0%") ? "已抢光" : item.getUnclaimedCoupon());
        helper.setText(R.id.tv_takecoupon_money, item.getAmount() + "");
        helper.setText(R.id.tv_takecoupon_type_bottom, item.getTittle());
        helper.addOnClickListener(R.id.tv_takecoupon_receive);
        TextView receive = helper.getView(R.id.tv_takecoupon_receive);

        // A taken coupon gets a gray background with the theme text color, and an untaken one gets
        // orange with white text. Both states are set on every bind, so a recycled row never keeps
        // the other row's style.
        receive.setBackgroundResource(item.isGetCoupon() ? R.drawable.sold_gary_5r : R.drawable.sold_orange_5r);
        receive.setTextColor(ContextCompat.getColor(mContext, item.isGetCoupon() ? R.color.text_theme : R.color.white));
        ImageView img = helper.getView(R.id.img_takecoupon_bg);
        GlideLoader.loadImageWithoutCache(mContext, TransUtils.transUrlByShow(item.getCouponTheme()), img);
    }
}
