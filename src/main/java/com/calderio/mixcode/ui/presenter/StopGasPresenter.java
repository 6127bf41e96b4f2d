/*
 * Loads gas-stop notices for a list screen and a single notice for a detail screen, and passes the
 * results to the IStopGasView. Each request is registered through addSubscription. On success it
 * hides progress and hands the payload from getObj to the view. Failures go to the view's onError
 * as the wrapped exception. The list calls show progress only when asked, while the detail call
 * always shows it.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.IdParameter;
import com.calderio.mixcode.json.PageNo;
import com.calderio.mixcode.json.StopGasMsgParams;
import com.calderio.mixcode.ui.iview.IStopGasView;
import com.calderio.mixcode.ui.model.LoginModel;

import java.util.List;

public class StopGasPresenter extends BasePresenter<IStopGasView> {

    public StopGasPresenter(IStopGasView view) {
        super(view);
    }

    /*获取停气列表*/
    public void getGasStopNotice(int pageNo,boolean isShowProgress,boolean isPerson){
        if(isShowProgress)mView.showProgress();
        // Page size is fixed at 10, so pageNo 3 asks the server for the third block of ten
        // notices.
        PageNo pageNO = new PageNo();
        pageNO.setPageNo(pageNo);
        pageNO.setPageSize(10);
        // isPerson picks the endpoint name passed to getNotice. True sends getNotice and false
        // sends getOtherNotice, with the same paging body and the same result type.
        addSubscription(mApiService.getNotice(isPerson?"getNotice":"getOtherNotice", pageNO), new BaseSubscriber<BaseModel<BasePageModel<List<LoginModel.StopNoticeBean>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<BasePageModel<List<LoginModel.StopNoticeBean>>> model) {
                mView.hideProgress();
                mView.getGasStopNotice(model.getObj());
            }
        });
    }

    /*获取停气列表*/
    public void getGasStopNoticeNew(StopGasMsgParams params,boolean isShowProgress){
        if(isShowProgress)mView.showProgress();
        // The result path is the same as in getGasStopNotice, so both list calls feed the view's
        // single getGasStopNotice callback. Only the request differs: it takes a caller-built
        // StopGasMsgParams instead of a page number.
        addSubscription(mApiService.getNoticeByType(params), new BaseSubscriber<BaseModel<BasePageModel<List<LoginModel.StopNoticeBean>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<BasePageModel<List<LoginModel.StopNoticeBean>>> model) {
                mView.hideProgress();
                mView.getGasStopNotice(model.getObj());
            }
        });
    }

    /*停气通知详情*/
    public void getNoticeById( int id) {
        // Progress is always shown here, unlike the list calls, which make it optional.
        mView.showProgress();
        IdParameter parameter = new IdParameter();
        parameter.setId(id);
        addSubscription(mApiService.getNoticeById(parameter), new BaseSubscriber<BaseModel<LoginModel.StopNoticeBean>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<LoginModel.StopNoticeBean> model) {
                mView.hideProgress();
                mView.getGasStopNoticeById(model.getObj());
            }
        });
    }
}
