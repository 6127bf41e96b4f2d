/*
 * Lists alarm devices on the main alarm screen, deriving a status label, a picture and a status
 * dot from the equipment status string.
 */
package com.calderio.mixcode.adapter;

import android.widget.ImageView;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.AlarmModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AlarmMainAdapter extends BaseQuickAdapter<AlarmModel, BaseViewHolder> {

    public AlarmMainAdapter(List<AlarmModel> data) {
        super(R.layout.alarm_item_main, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmModel item) {
        helper.setText(R.id.itemName, item.getName());
        // "0" is the only status read as normal; any other string, such as "1" or "2", is labelled
        // abnormal.
        helper.setText(R.id.itemStatus, item.getEquipmentStatus().equals("0") ? "正常" : "异常");
        ImageView iv = helper.getView(R.id.itemImg);
        ImageView dot = helper.getView(R.id.itemDot);
        // Both images are set in either branch, so a recycled row never keeps the previous
        // device's icons.
        if(item.getEquipmentStatus().equals("0")) {
            iv.setImageResource(R.mipmap.alarm_normal_img);
            dot.setImageResource(R.mipmap.alarm_normal_dot);
        } else {
            iv.setImageResource(R.mipmap.alarm_abnormal_img);
            dot.setImageResource(R.mipmap.alarm_abnormal_dot);
        }
    }
}
