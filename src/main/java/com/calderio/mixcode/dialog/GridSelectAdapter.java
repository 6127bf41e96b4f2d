/*
 * Binds GridSelectBean rows for ConfirmListDialog's list. Every row shows the title. Type 3 rows
 * also show the bean's value in a text view, type 1 rows show a selected or unselected check image
 * unless hideCheck is set, and type 2 rows bind only the title and the divider. The divider is
 * hidden on the last row of the current data. setData swaps the backing list and refreshes the
 * rows.
 */
package com.calderio.mixcode.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import com.calderio.crcode.R;
import com.calderio.mixcode.entity.GridSelectBean;

import java.util.List;

public class GridSelectAdapter extends CommonAdapter<GridSelectBean> {

	private boolean hideCheck;//隐藏选择框
	private int type;//列表样式类型

	public GridSelectAdapter(Context context, int layoutId, List<GridSelectBean> datas, boolean hideCheck, int type) {
		super(context, layoutId, datas);
		this.hideCheck = hideCheck;
		this.type = type;

	}

	public List<GridSelectBean> getData() {
		return mDatas;
	}

	/**
	 * Keeps the passed list by reference, so later changes to it appear on the next refresh.
	 */
	public void setData(List<GridSelectBean> data) {
		this.mDatas = data;
		this.notifyDataSetChanged();
	}


	@Override
	protected void convert(ViewHolder holder, GridSelectBean select, int position) {
		holder.setText(R.id.dialog_item_name, select.getTitle());
		if (type==3){
			TextView titleName=((TextView) holder.getView(R.id.dialog_item_true));
			titleName.setText(select.getValue());

		}else if (type==1){
	//多选
			ImageView checkView =((ImageView) holder.getView(R.id.dialog_item_true));
			if (!hideCheck){
				checkView.setVisibility(View.VISIBLE);
				checkView.setImageDrawable(ContextCompat.getDrawable(mContext, select.isSelectStatus()? R.mipmap.common_selected:R.mipmap.choice_ash));
			}else{
				checkView.setVisibility(View.GONE);
			}
		}

		TextView line = (TextView) holder.getView(R.id.dialog_item_line);
		if (position == mDatas.size() - 1) {
			line.setVisibility(View.GONE);
		} else {
			line.setVisibility(View.VISIBLE);
		}

	}
}
