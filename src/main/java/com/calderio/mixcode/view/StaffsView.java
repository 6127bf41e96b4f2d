/*
 * Receives a StaffsModel, without any wrapper, through its single callback.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.StaffsModel;

public interface StaffsView extends BaseView{
    void showStaffs(StaffsModel data);
}
