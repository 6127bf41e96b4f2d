/*
 * Presenter that loads the user's own service applications, filtered by a status string, and hands
 * the resulting list of cards to the view.
 */
package com.calderio.mixcode.ui.presenter;

import android.text.TextUtils;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.ServiceStatus;
import com.calderio.mixcode.ui.iview.IMyBusinessView;
import com.calderio.mixcode.ui.model.BusinessModel;
import com.calderio.mixcode.ui.model.CardShowModel;

import java.util.List;

public class MyBusinessPresenter extends BasePresenter<IMyBusinessView> {
    public MyBusinessPresenter(IMyBusinessView view) {
        super(view);
    }

    /**
     * 个人办事申请
     */
    public void myBusinessApply(boolean showPrg, String status) {
        ServiceStatus parameter = new ServiceStatus();
        TextUtils.isEmpty(status);
        // showPrg lets a quiet refresh skip the dialog, yet both callbacks still call
        // hideProgress, so the view must tolerate hiding a dialog it never showed.
        if (showPrg) {
            mView.showProgress();
        }
        // The status is copied into the request unmodified; no default replaces an empty value.
        parameter.setServiceStatus(status);
        addSubscription(mApiService.myBusinessApply(parameter)
                , new BaseSubscriber<BaseModel<List<CardShowModel<BusinessModel>>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mView.hideProgress();
                        mView.onError(e);
                    }

                    @Override
                    public void onResult(final BaseModel<List<CardShowModel<BusinessModel>>> response) {
                        mView.hideProgress();
                        // The list from getObj is passed straight through without checking the
                        // response's success flag.
                        mView.getBusinessApply(response.getObj());
                    }
                });
    }
}
