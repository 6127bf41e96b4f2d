/*
 * Callback pair for ConfirmListDialog: one item on a single-mode click, or the selected list on
 * multi-mode submit.
 */
package com.calderio.mixcode.dialog;

import com.calderio.mixcode.entity.GridSelectBean;

import java.util.List;

public interface SelectListener {

	void onItemClickListener(GridSelectBean o, int position);

	/**
	 * 多选按钮的返回结果集合
	 * @param selectBeans 选中的条目
	 */
	void onCheckSelect(List<GridSelectBean> selectBeans);
}
