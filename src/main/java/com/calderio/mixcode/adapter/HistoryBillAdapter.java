/*
 * Binds monthly bill records to rows showing the month, settlement status, gas amount in m³,
 * payable fee and arrears in yuan. Unsettled bills and positive arrears are highlighted in orange.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.BillRecordModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HistoryBillAdapter extends BaseQuickAdapter<BillRecordModel, BaseViewHolder> {

	public HistoryBillAdapter(@Nullable List<BillRecordModel> data) {
		super(R.layout.layout_history_bill, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, BillRecordModel item) {
		TextView status = (TextView) helper.getView(R.id.tv_history_item_status);
		TextView arrears = (TextView) helper.getView(R.id.tv_history_item_arreas);
		helper.setText(R.id.tv_history_item_time, item.getYm());
		// getSettleFlag must be non-null. "0" shows 未结清, "1" shows 已结清 and any other value shows
		// 部分结清; everything except "1" is colored orange.
		helper.setText(R.id.tv_history_item_status, item.getSettleFlag().equals("0") ? "未结清" : (item.getSettleFlag().equals("1") ? "已结清" : "部分结清 "));
		if (!item.getSettleFlag().equals("1")) {
			status.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_orange));
		} else {
			status.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_gray));
		}
		// 文本判空操作
		if (!TextUtils.isEmpty(item.getArreasGasFee())) {
			// Arrears must parse as a double. For example, "12.5" is orange, while "0", negatives
			// or an empty value are gray.
			if (Double.parseDouble(item.getArreasGasFee()) > 0) {
				arrears.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_orange));
			} else {
				arrears.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_gray));
			}
		} else {
			arrears.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_gray));
		}

		// The gas amount and fee are appended as they are, so a null value shows as "null".
		helper.setText(R.id.tv_history_item_gasamount, item.getGasAmount() + "m³");
		helper.setText(R.id.tv_history_item_gasfee, item.getPayableGasFee() + "元");
		// An empty arrears value is shown as 0元.
		helper.setText(R.id.tv_history_item_arreas, TextUtils.isEmpty(item.getArreasGasFee()) ? "0元" : item.getArreasGasFee() + "元");
	}
}
