/*
 * Looks up a staff member by staff number. A successful result is passed to the view, and an
 * unsuccessful one is shown as a warning toast with the server's message.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.StaffNo;
import com.calderio.mixcode.ui.iview.IEmployeeView;
import com.calderio.mixcode.ui.model.StaffsModel;
import com.calderio.mixcode.utils.ToastBuilder;

public class EmployeePresenter extends BasePresenter<IEmployeeView> {
    public EmployeePresenter(IEmployeeView mView) {
        super(mView);
    }

    /**
     * The progress dialog is hidden first in both callbacks, before the view is updated or a toast
     * appears.
     */
    public void queryStaffsInfoByNo(String staffNo) {
        mView.showProgress("正在查询");
        StaffNo code = new StaffNo();
        code.setStaffNo(staffNo);
        addSubscription(mApiService.queryStaffsInfoByNo(code), new BaseSubscriber<BaseModel<StaffsModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<StaffsModel> result) {
                mView.hideProgress();
                // The view gets the model only on success, so getStaffsModel is not called with a
                // failed response.
                if (result.isSuccess())
                    mView.getStaffsModel(result.getObj());
                else
                    ToastBuilder.showShortWarning(result.getMsg());
            }
        });
    }
}
