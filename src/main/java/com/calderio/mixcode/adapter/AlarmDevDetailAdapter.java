/*
 * Renders each probe of an alarm device as a row: a "探头"-prefixed probe number, a status text
 * coloured by whether it reads normal, and up to two measured values with their name and unit.
 */
package com.calderio.mixcode.adapter;

import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.AlarmDeviceInfoRespDtoListDTO;
import com.calderio.mixcode.ui.model.UploadInfoDTO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AlarmDevDetailAdapter extends BaseQuickAdapter<AlarmDeviceInfoRespDtoListDTO, BaseViewHolder> {

    public AlarmDevDetailAdapter(List<AlarmDeviceInfoRespDtoListDTO> data) {
        super(R.layout.alarm_item_dev_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmDeviceInfoRespDtoListDTO item) {

        // The probe number is joined straight after the prefix, so a number of 3 shows as "探头3".
        helper.setText(R.id.itemName,"探头" + item.getAlarmDeviceNo());
        helper.setText(R.id.itemStatus,item.getWarningTypeName());
        // Only an exact match with "正常" turns the status green; any other warning type name,
        // including one with extra spaces, is shown in red.
        if (item.getWarningTypeName().equals("正常")) {
            helper.setTextColor(R.id.itemStatus, ContextCompat.getColor(mContext,R.color.green));
        } else {
            helper.setTextColor(R.id.itemStatus, ContextCompat.getColor(mContext,R.color.red));
        }


        // Only the first two upload entries are shown and extra entries are ignored; a null or
        // empty list hides both value pairs.
        List<UploadInfoDTO> infoDTOS = item.getUploadInfo();
        if (ObjectUtils.isNotEmpty(infoDTOS) && infoDTOS.size() >= 1) {
            helper.setVisible(R.id.itemValue,true);
            helper.setVisible(R.id.itemUnit, true);
            helper.setText(R.id.itemValue,infoDTOS.get(0).getDataValue());
            helper.setText(R.id.itemUnit,infoDTOS.get(0).getDataName() + infoDTOS.get(0).getDataUnit());
        } else {
            helper.setVisible(R.id.itemValue,false);
            helper.setVisible(R.id.itemUnit, false);
        }

        // This pair needs at least two entries, so with exactly one entry the first pair shows and
        // this one hides. Each branch sets visibility explicitly because rows are recycled and
        // would otherwise keep the previous item's values.
        if (ObjectUtils.isNotEmpty(infoDTOS) && infoDTOS.size() > 1) {
            helper.setVisible(R.id.itemValue2,true);
            helper.setVisible(R.id.itemUnit2, true);
            helper.setText(R.id.itemValue2,infoDTOS.get(1).getDataValue());
            helper.setText(R.id.itemUnit2,infoDTOS.get(1).getDataName() + infoDTOS.get(1).getDataUnit());
        } else {
            helper.setVisible(R.id.itemValue2,false);
            helper.setVisible(R.id.itemUnit2, false);
        }
    }
}
