/*
 * Binds each family model into a SuperTextView row, with the family name on top and its address
 * below.
 */
package com.calderio.mixcode.adapter;

import android.text.TextUtils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.FamilyModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AlarmFamilyAdapter extends BaseQuickAdapter<FamilyModel, BaseViewHolder> {

    public AlarmFamilyAdapter(List<FamilyModel> data) {
        super(R.layout.alarm_item_family, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyModel item) {
        SuperTextView stv = helper.getView(R.id.itemStv);
        stv.setLeftTopString(item.getName());
        // A null or empty address is replaced by "未设置", so the label never ends with nothing after
        // the colon.
        stv.setLeftBottomString("地址:" + (TextUtils.isEmpty(item.getAddress()) ? "未设置" : item.getAddress()));
    }
}
