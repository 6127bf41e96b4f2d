/*
 * Loads one page of system messages for a SysMsgView and passes the BasePageModel to showSysMsgs.
 * Showing progress at the start is optional, but onResult always hides it; errors go to onError.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.PageNo;
import com.calderio.mixcode.view.SysMsgView;
import com.calderio.mixcode.ui.model.SysMsgModel;

import java.util.List;

public class SysMsgPresenter extends BasePresenter<SysMsgView> {
    public SysMsgPresenter(SysMsgView view) {
        super(view);
    }

    public void loadSysMessages(int pageNo, boolean showProgress) {
        if (showProgress) {
            mView.showProgress();
        }
        PageNo request = new PageNo();
        // Only the page number is set on PageNo, and no page size is given here.
        request.setPageNo(pageNo);
        addSubscription(mApiService.listGasStopNotices(request), new BaseSubscriber<BaseModel<BasePageModel<List<SysMsgModel>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<BasePageModel<List<SysMsgModel>>> t) {
                mView.hideProgress();
                mView.showSysMsgs(t.getObj());
            }
        });
    }
}
