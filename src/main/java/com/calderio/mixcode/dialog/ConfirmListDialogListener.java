package com.calderio.mixcode.dialog;

import com.calderio.mixcode.entity.GridSelectBean;

import java.util.List;

/**
 * <pre>
 *     desc   : item点击事件
 * </pre>
 */

public interface ConfirmListDialogListener {

    /**
     * 单个check
     *
     * @param bean
     * @param position
     */
    void onCheckSingle(GridSelectBean bean, int position);

    /**
     * 选择多个
     *
     * @param list
     */
    void onCheckSelect(List<GridSelectBean> list);

    /**
     * item选项点击事件
     *
     * @param bean     传回所有信息
     * @param position 选框位置
     */
    void onItemClickListener(GridSelectBean bean, int position);
}
