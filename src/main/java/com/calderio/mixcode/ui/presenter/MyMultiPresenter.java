/*
 * Presenter for the multi-person records screen: it pages through past confirmation applications
 * and loads a member list for a given id. Both requests are asynchronous subscriptions whose
 * results go to the view unchecked. Errors are forwarded to the view before the progress dialog is
 * hidden.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.ConsNoPage;
import com.calderio.mixcode.json.IdParameter;
import com.calderio.mixcode.ui.iview.IMyMultiView;
import com.calderio.mixcode.ui.model.MorePopulationRecord;
import com.calderio.mixcode.ui.model.MorePopulationUser;

import java.util.List;

public class MyMultiPresenter extends BasePresenter<IMyMultiView> {
    public MyMultiPresenter(IMyMultiView view) {
        super(view);
    }

    /**
     * 申请记录
     */
    public void morePopulationAffirmApply(ConsNoPage parameter, boolean isFirst) {
        // Only the first load shows the progress dialog; later pages load quietly, yet both
        // callbacks call hideProgress either way.
        if (isFirst) {
            mView.showProgress();
        }
        // Paging state lives in the ConsNoPage the caller passes; the presenter neither reads nor
        // advances it.
        addSubscription(mApiService.morePopulationAffirmApply(parameter)
                , new BaseSubscriber<BaseModel<BasePageModel<List<MorePopulationRecord>>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mView.onError(e);
                        mView.hideProgress();
                    }

                    @Override
                    public void onResult(final BaseModel<BasePageModel<List<MorePopulationRecord>>> response) {
                        mView.hideProgress();
                        mView.getMorePopulationAffirmApply(response.getObj());
                    }
                });
    }

    /**
     * 多人口列表
     */
    public void getMemberList(int id) {
        mView.showProgress();
        IdParameter parameter = new IdParameter();
        // The int id is wrapped in an IdParameter for the request; unlike the paged call, this one
        // always shows the dialog.
        parameter.setId(id);
        addSubscription(mApiService.getMemberList(parameter)
                , new BaseSubscriber<BaseModel<List<MorePopulationUser>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mView.onError(e);
                        mView.hideProgress();
                    }

                    @Override
                    public void onResult(BaseModel<List<MorePopulationUser>> response) {
                        mView.hideProgress();
                        mView.getMemberList(response.getObj());
                    }
                });
    }
}
