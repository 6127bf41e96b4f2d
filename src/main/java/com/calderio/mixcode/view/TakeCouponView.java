/*
 * Receives already-taken items wrapped in BaseModel and a bare TakeCouponModel, and reports
 * failures two ways: as a message string or as an int code.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.AlreadyGetModel;
import com.calderio.mixcode.ui.model.TakeCouponModel;

import java.util.List;

public interface TakeCouponView extends BaseView {

    void showAlreadyGetList(BaseModel<List<AlreadyGetModel>> data);

    void showTakeCoupon(TakeCouponModel data);

    void onErrorMessage(String msg);

    void onErrorCode(int code);

}
