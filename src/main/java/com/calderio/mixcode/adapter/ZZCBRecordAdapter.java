/*
 * Binds self meter-reading records to rows. Each row shows the consumer number, the formatted
 * creation time, the meter number, a status label derived from the business status, and the first
 * meter photo. Tapping the photo opens a single-image viewer, but only when the record has a
 * photo.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.ui.model.SelfMeterRecordModel;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ZZCBRecordAdapter extends BaseQuickAdapter<SelfMeterRecordModel, BaseViewHolder> {

    public ZZCBRecordAdapter(@Nullable List<SelfMeterRecordModel> data) {
        super(R.layout.item_zzcbjl, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, final SelfMeterRecordModel item) {
        ImageView imgIv = helper.getView(R.id.imgIv);

        TextView cardNumber = helper.getView(R.id.cardNumber);
        TextView timeTv = helper.getView(R.id.timeTv);
        TextView saleNumberTv = helper.getView(R.id.saleNumberTv);
        TextView bzTv = helper.getView(R.id.bzTv);
        RelativeLayout layoutBeiZhu = helper.getView(R.id.layoutBeiZhu);
        cardNumber.setText(item.getConsNo());
        timeTv.setText(TransUtils.dataStringFormat(item.getCreateTime()));
        saleNumberTv.setText(item.getMeterNumber());
        // Status 1 and status 2 each have their own label. Any other value, such as 0 or 3, falls
        // to the completed label.
        switch (item.getBusinessStatus()){
            case 1:
                helper.setText(R.id.statusTv,"已申请");
                break;
            case 2:
                helper.setText(R.id.statusTv,"已受理");
                break;
                default:
                    helper.setText(R.id.statusTv,"完成");
        }
        // A null or empty photo path clears Glide's request for this view and removes the
        // drawable. This stops a recycled row from showing, or later receiving, the previous
        // record's photo.
        if (item.getMeterPhoto1() != null && !item.getMeterPhoto1().isEmpty()) {
            GlideLoader.loadImageWithoutCache(mContext, TransUtils.transUrlByShow(item.getMeterPhoto1()), imgIv);
        } else {
            com.bumptech.glide.Glide.clear(imgIv);
            imgIv.setImageDrawable(null);
        }
        imgIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is checked again at click time, so a tap on a row without a photo does
                // nothing.
                if (item.getMeterPhoto1() != null && !item.getMeterPhoto1().isEmpty()){
                    // The viewer receives the same transformed URL used for the thumbnail,
                    // together with the tapped image view.
                    UIUtils.showSingleImage(mContext,imgIv,TransUtils.transUrlByShow(item.getMeterPhoto1()));
                }

            }
        });
    }


}
