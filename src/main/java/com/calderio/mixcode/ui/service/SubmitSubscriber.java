/*
 * Handles the reply to a business submission from LadderGasPriceActivity.submitForm, keeping that
 * activity and the exact form map so it can resubmit. Every outcome dismisses the loading dialog
 * and refreshes the busy token; a successful reply either asks for confirmation and resubmits, or
 * closes the form and opens the application records.
 */
package com.calderio.mixcode.ui.service;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.UIUtils;

import java.util.HashMap;

class SubmitSubscriber extends BaseSubscriber<BaseModel> {
    final LadderGasPriceActivity activity;
    final HashMap form;

    SubmitSubscriber(LadderGasPriceActivity activity, HashMap hashMap) {
        this.activity = activity;
        this.form = hashMap;
    }

    @Override
    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
        // Network or parse errors only close the loading dialog and refresh the token; the form
        // stays open with its input so the user can retry.
        this.activity.dismissLoading();
        CommonApi.refreshBusyToken();
    }

    @Override
    public void onResult(BaseModel baseModel) {
        this.activity.dismissLoading();
        CommonApi.refreshBusyToken();
        if (baseModel.isSuccess()) {
            Object obj = baseModel.getObj();
            // 返回码以610开头时需用户确认后重新提交
            if (obj != null && obj.toString().startsWith("610")) {
                UIUtils.showSimpleDialog(this.activity, "温馨提示", baseModel.getMsg(), new SubmitConfirmListener(this));
                return;
            }
            ToastBuilder.showShort(baseModel.getMsg());
            // The form closes before the records list opens, so going back from the records does
            // not return to this form.
            this.activity.finish();
            this.activity.openApplyRecords();
        } else {
            // A failed reply only shows the server message, leaving the form open for correction.
            ToastBuilder.showShortWarning(baseModel.getMsg());
        }
    }
}
