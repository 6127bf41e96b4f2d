/*
 * Presenter that fetches a paged history of transfer and rename records and passes each page to
 * the view.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.ConsNoPage;
import com.calderio.mixcode.ui.iview.IMyTransferRenameView;
import com.calderio.mixcode.ui.model.TransferRenameStatus;

import java.util.List;

public class MyTransferRenamePresenter extends BasePresenter<IMyTransferRenameView> {

    public MyTransferRenamePresenter(IMyTransferRenameView view) {
        super(view);
    }

    /**
     * 过户、更名记录
     */
    public void userInfoHistory(ConsNoPage parameter, boolean isProgress) {
        // isProgress governs only showing the dialog; hideProgress runs in both callbacks either
        // way, so a quiet load still ends with a hide call.
        if (isProgress) {
            mView.showProgress();
        }
        addSubscription(mApiService.userInfoHistory(parameter)
                , new BaseSubscriber<BaseModel<BasePageModel<List<TransferRenameStatus>>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mView.onError(e);
                        mView.hideProgress();
                    }

                    @Override
                    public void onResult(final BaseModel<BasePageModel<List<TransferRenameStatus>>> response) {
                        mView.hideProgress();
                        // The page object from getObj is forwarded without checking the success
                        // flag, and the ConsNoPage is sent as given, so the caller must advance
                        // the page number itself.
                        mView.getUserInfoHistory(response.getObj());
                    }
                });
    }

}
