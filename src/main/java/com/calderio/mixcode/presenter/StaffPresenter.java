/*
 * Looks up one staff member by number for a StaffsView and shows a fixed progress text meanwhile.
 * The reply is shown only if the server marks it successful; otherwise its message appears as a
 * warning.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.StaffNo;
import com.calderio.mixcode.view.StaffsView;
import com.calderio.mixcode.ui.model.StaffsModel;
import com.calderio.mixcode.utils.ToastBuilder;

public class StaffPresenter extends BasePresenter<StaffsView> {
    public StaffPresenter(StaffsView mView) {
        super(mView);
    }

    public void queryStaff(String cardNo) {
        mView.showProgress("正在查询");

        StaffNo staffNo = new StaffNo();
        // The caller's card number becomes the staffNo field of the request body.
        staffNo.setStaffNo(cardNo);
        addSubscription(mApiService.getStaff(staffNo), new BaseSubscriber<BaseModel<StaffsModel>>() {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.hideProgress();
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<StaffsModel> response) {
                // The indicator is hidden before the branch, so it goes away in both the success
                // case and the refused case.
                mView.hideProgress();
                if (response.isSuccess()) {
                    mView.showStaffs(response.getObj());
                } else {
                    ToastBuilder.showShortWarning(response.getMsg());
                }

            }


        });
    }
}
