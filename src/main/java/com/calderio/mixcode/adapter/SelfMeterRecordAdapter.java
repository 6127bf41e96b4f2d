/*
 * Binds a SelfMeterRecordModel row with the consumer number, meter number, a status label, the
 * formatted creation time and the first meter photo. Tapping the photo opens it full size.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.calderio.mixcode.custom.MoreTextView;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.ui.model.SelfMeterRecordModel;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelfMeterRecordAdapter extends BaseQuickAdapter<SelfMeterRecordModel, BaseViewHolder> {

    public SelfMeterRecordAdapter(@Nullable List<SelfMeterRecordModel> data) {
        super(R.layout.item_self_meter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelfMeterRecordModel item) {
        ImageView img_item_self_img = helper.getView(R.id.item_self_img);
        TextView tv_item_self_status = helper.getView(R.id.item_self_status);
        MoreTextView tv_item_self_more = helper.getView(R.id.item_self_more);
        helper.setText(R.id.item_self_card, item.getConsNo());
        helper.setText(R.id.item_self_num, item.getMeterNumber());

        String f = "完成";
        // Status code 1 shows "已申请" and 2 shows "已受理". Every other value, including 0 or a
        // negative number, shows "完成".
        if (item.getBusinessStatus() == 1) {
            f = "已申请";
        } else if (item.getBusinessStatus() == 2) {
            f = "已受理";
        } else {
            f = "完成";
        }
        helper.setText(R.id.item_self_status, f);
        // The raw creation time is converted by TransUtils.dataStringFormat before display.
        helper.setText(R.id.item_self_time, TransUtils.dataStringFormat(item.getCreateTime()));
        // The photo reference is converted with TransUtils.transUrlByShow, both for loading and
        // for the enlarged view.
        GlideLoader.loadImage(mContext, TransUtils.transUrlByShow(item.getMeterPhoto1()), img_item_self_img);
        // The lambda captures this row's item, so after reuse a tap opens the photo of the record
        // now bound.
        img_item_self_img.setOnClickListener(view ->
                UIUtils.showSingleImage(mContext, img_item_self_img, TransUtils.transUrlByShow(item.getMeterPhoto1())));
    }
}
