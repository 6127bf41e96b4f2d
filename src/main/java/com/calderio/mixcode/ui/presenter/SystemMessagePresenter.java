/*
 * Loads a page of system messages, each wrapped in a CardShowModel, for the ISystemMessageWeView
 * and reports the result or the error back to it.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.PageNo;
import com.calderio.mixcode.ui.iview.ISystemMessageWeView;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.SystemMsgModel;

import java.util.List;

/**
 * 系统消息内页面
 */
public class SystemMessagePresenter extends BasePresenter<ISystemMessageWeView> {
    public SystemMessagePresenter(ISystemMessageWeView view) {
        super(view);
    }

    public void getMsgList(int pageNo, int pageSize,boolean isProgress){
        if(isProgress)mView.showProgress();
        PageNo pageNO=new PageNo();
        pageNO.setPageNo(pageNo);
        // The caller supplies both page number and page size, so pageNo 2 with pageSize 20 asks
        // for the second block of twenty.
        pageNO.setPageSize(pageSize);
        addSubscription(mApiService.getNewSysMsg(pageNO), new BaseSubscriber<BaseModel<List<CardShowModel<SystemMsgModel.ResultBean>>>>() {
            @Override
            public void onResult(BaseModel<List<CardShowModel<SystemMsgModel.ResultBean>>> model) {
                mView.hideProgress();
                // The whole BaseModel is passed on rather than getObj, so the view unwraps the
                // list itself and can read the other fields of the response.
                mView.getMsgListInfo(model);
            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                // Progress is hidden on error as well as on success, so the indicator does not
                // stay up after a failed load.
                mView.hideProgress();
                mView.onError(ex);
            }
        });
    }
}
