/*
 * Loads one page of system messages for a SystemMsgView, using the page number and page size from
 * the caller. The whole reply is passed to the view.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.PageNo;
import com.calderio.mixcode.view.SystemMsgView;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.SystemMsgModel;

import java.util.List;

public class SystemMsgPresenter extends BasePresenter<SystemMsgView> {
    public SystemMsgPresenter(SystemMsgView mView) {
        super(mView);
    }

    public void loadSystemMessages(int page, int pageSize, boolean isShowProgress) {
        if (isShowProgress)
        mView.showProgress();
        //带页码
        PageNo jsonPage = new PageNo();
        // Both values are sent as given with no range check here, so a page or size of 0 reaches
        // the server unchanged.
        jsonPage.setPageNo(page);
        jsonPage.setPageSize(pageSize);

        addSubscription(mApiService.getSystemMessages(jsonPage), new BaseSubscriber<BaseModel<List<CardShowModel<SystemMsgModel.ResultBean>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.hideProgress();
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<List<CardShowModel<SystemMsgModel.ResultBean>>> response) {
                mView.hideProgress();
                // The full BaseModel wrapper is passed, so the view gets the status and message as
                // well as the list of cards.
                mView.showSystemMsgs(response);
            }
        });
    }
}
