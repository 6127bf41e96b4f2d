/*
 * Shows ladder gas devices read-only, putting name, brand, model and hourly use into four fields
 * of each row. The constructor takes only a layout, so the data comes in through
 * BaseQuickAdapter's own data methods.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.LayoutRes;

import com.calderio.crcode.R;
import com.calderio.mixcode.entity.LadderGasDeviceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LadderGasDeviceOnlySeeAdapter extends BaseQuickAdapter<LadderGasDeviceBean, BaseViewHolder> {

    public LadderGasDeviceOnlySeeAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LadderGasDeviceBean item) {
        helper.setText(R.id.et_adv_name, item.getDevName())
                .setText(R.id.et_adv_brand, item.getBrand())
                .setText(R.id.et_adv_type, item.getModel())
                .setText(R.id.et_adv_num, item.getHourUseup() + "");
    }
}
