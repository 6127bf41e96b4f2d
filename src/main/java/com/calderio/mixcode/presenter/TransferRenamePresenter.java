/*
 * Loads a paged list of transfer and rename application statuses for the bound card and passes the
 * page model to a TransferRenameView.
 */
package com.calderio.mixcode.presenter;

import android.text.TextUtils;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.ConsNoPage;
import com.calderio.mixcode.view.TransferRenameView;
import com.calderio.mixcode.ui.model.TransferRenameStatus;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.List;

public class TransferRenamePresenter extends BasePresenter<TransferRenameView> {

    public TransferRenamePresenter(TransferRenameView view) {
        super(view);
    }

    public void getTransferRenameList(ConsNoPage parameter, boolean isShowProgress) {
        // An empty consumer number stops here with a bind-card toast, and no request is made.
        if(TextUtils.isEmpty(parameter.getConsNo())){
            ToastBuilder.showShort("请先绑定卡");
            return;
        }
        // When isShowProgress is false no progress is started, yet both callbacks still call
        // hideProgress.
        if (isShowProgress) {
            mView.showProgress();
        }
        addSubscription(mApiService.getTransferRenameStatus(parameter), new BaseSubscriber<BaseModel<BasePageModel<List<TransferRenameStatus>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Errors notify the view before hiding progress, while results hide progress
                // first.
                mView.onError(e);
                mView.hideProgress();
            }

            @Override
            public void onResult(BaseModel<BasePageModel<List<TransferRenameStatus>>> model) {
                mView.hideProgress();
                mView.showTransferRenameStatus(model.getObj());
            }
        });
    }
}
