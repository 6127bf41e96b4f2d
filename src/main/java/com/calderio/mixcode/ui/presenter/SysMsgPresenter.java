/*
 * Fetches one page of the user's messages and hands the page model to ISysMsgView. It shows
 * progress only when asked and hides it once a result arrives.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.PageNo;
import com.calderio.mixcode.ui.iview.ISysMsgView;
import com.calderio.mixcode.ui.model.SysMsgModel;

import java.util.List;

public class SysMsgPresenter extends BasePresenter<ISysMsgView> {
    public SysMsgPresenter(ISysMsgView view) {
        super(view);
    }

    /*我的消息*/
    public void myMsgPage(int pageNo, boolean isShowProgress){
        if(isShowProgress)mView.showProgress();
        PageNo pageNO = new PageNo();
        // Only the page number is set. The page size stays whatever PageNo holds, unlike the other
        // list presenters, which set it explicitly.
        pageNO.setPageNo(pageNo);
        // The request goes through the getGasStopNotice API method but is typed to return pages of
        // SysMsgModel.
        addSubscription(mApiService.getGasStopNotice(pageNO), new BaseSubscriber<BaseModel<BasePageModel<List<SysMsgModel>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<BasePageModel<List<SysMsgModel>>> model) {
                mView.hideProgress();
                mView.getMyMsgPage(model.getObj());
            }
        });
    }
}
