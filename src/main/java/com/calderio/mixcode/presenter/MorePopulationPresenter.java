/*
 * Loads paged multi-person household records for a card and the users attached to one record,
 * passing each result object to a MorePopulationView.
 */
package com.calderio.mixcode.presenter;

import android.text.TextUtils;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.ConsNoPage;
import com.calderio.mixcode.json.IdParameter;
import com.calderio.mixcode.view.MorePopulationView;
import com.calderio.mixcode.ui.model.MorePopulationRecord;
import com.calderio.mixcode.ui.model.MorePopulationUser;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.List;

/**
 * 多人口
 */
public class MorePopulationPresenter extends BasePresenter<MorePopulationView> {
    public MorePopulationPresenter(MorePopulationView view) {
        super(view);
    }

    public void loadRecords(ConsNoPage parameter, boolean isShowProgress) {
        // Without a consumer number no request is made, and a toast asks the user to bind a card
        // first.
        if (TextUtils.isEmpty(parameter.getConsNo())) {
            ToastBuilder.showShort("请先绑定卡");
            return;
        }
        // Progress is optional here, but both callbacks call hideProgress whether or not it was
        // shown.
        if (isShowProgress) {
            mView.showProgress();
        }
        addSubscription(mApiService.getMorePopulationRecords(parameter), new BaseSubscriber<BaseModel<BasePageModel<List<MorePopulationRecord>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // On error the view is notified first and progress is hidden after, the reverse of
                // the result path.
                mView.onError(e);
                mView.hideProgress();
            }

            @Override
            public void onResult(BaseModel<BasePageModel<List<MorePopulationRecord>>> model) {
                mView.hideProgress();
                // The whole page model, not just its list, is passed on.
                mView.showPopulationRecords(model.getObj());
            }
        });
    }

    public void loadUsers(int id) {
        mView.showProgress();
        // The record id is wrapped in an IdParameter as the request body.
        IdParameter parameter = new IdParameter();
        parameter.setId(id);
        addSubscription(mApiService.getMorePopulationUsers(parameter), new BaseSubscriber<BaseModel<List<MorePopulationUser>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
                mView.hideProgress();
            }

            @Override
            public void onResult(BaseModel<List<MorePopulationUser>> model) {
                mView.hideProgress();
                // The user list goes to the view as returned, with no check for an empty list.
                mView.showPopulationUsers(model.getObj());
            }
        });
    }
}
