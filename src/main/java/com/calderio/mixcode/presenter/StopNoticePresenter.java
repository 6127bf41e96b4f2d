/*
 * Serves a StopNoticeView with paged notice lists and single notice details from the API service.
 * The two list loaders differ only in how the request is built. One picks an endpoint path from a
 * flag and sends a fixed-size PageNo; the other sends StopGasMsgParams built by the caller. Both
 * deliver a BasePageModel to showStopNoticeList. The detail loader fetches one notice by id for
 * showStopNotice; in every method, onResult hides progress before updating the view and errors go
 * to onError.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.IdParameter;
import com.calderio.mixcode.json.PageNo;
import com.calderio.mixcode.json.StopGasMsgParams;
import com.calderio.mixcode.view.StopNoticeView;
import com.calderio.mixcode.ui.model.LoginModel;

import java.util.List;

public class StopNoticePresenter extends BasePresenter<StopNoticeView> {
    public StopNoticePresenter(StopNoticeView view) {
        super(view);
    }

    /**
     * With showProgress false no indicator is shown, though onResult still calls hideProgress.
     */
    public void loadNotices(int pageNo, boolean showProgress,boolean isStopNotice) {
        if (showProgress) {
            mView.showProgress();
        }
        PageNo request = new PageNo();
        request.setPageNo(pageNo);
        // The page size is fixed at 10 whatever the caller needs.
        request.setPageSize(10);
        // true selects the path "getNotice" and false selects "getOtherNotice"; both are sent to
        // listNoticesByPath with the same body.
        String path = isStopNotice ? "getNotice" : "getOtherNotice";
        addSubscription(mApiService.listNoticesByPath(path,request), new BaseSubscriber<BaseModel<BasePageModel<List<LoginModel.StopNoticeBean>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<BasePageModel<List<LoginModel.StopNoticeBean>>> t) {
                mView.hideProgress();
                mView.showStopNoticeList(t.getObj());
            }
        });
    }

    /**
     * Paging and filters come entirely from params, and nothing is added to them here.
     */
    public void loadNoticesByParams(StopGasMsgParams params, boolean showProgress) {
        if (showProgress) {
            mView.showProgress();
        }
        addSubscription(mApiService.listNoticesByType(params), new BaseSubscriber<BaseModel<BasePageModel<List<LoginModel.StopNoticeBean>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<BasePageModel<List<LoginModel.StopNoticeBean>>> t) {
                mView.hideProgress();
                mView.showStopNoticeList(t.getObj());
            }
        });
    }

    /**
     * Always shows progress, unlike the two list loaders.
     */
    public void loadNoticeDetail(int id) {
        mView.showProgress();
        IdParameter request = new IdParameter();
        request.setId(id);
        addSubscription(mApiService.getNoticeById(request),
                new BaseSubscriber<BaseModel<LoginModel.StopNoticeBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mView.onError(e);
                    }

                    @Override
                    public void onResult(BaseModel<LoginModel.StopNoticeBean> t) {
                        mView.hideProgress();
                        mView.showStopNotice(t.getObj());
                    }
                });
    }
}
