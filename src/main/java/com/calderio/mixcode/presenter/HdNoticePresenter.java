/*
 * Fetches the notice for the current card's consNo (户号) and passes the whole BaseModel to
 * HdNoticeView.showNotice. The request is made only when AppState.currentCard exists and has a
 * non-blank consNo.
 */
package com.calderio.mixcode.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.ui.model.HdNoticeModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.view.HdNoticeView;

public class HdNoticePresenter extends BasePresenter<HdNoticeView> {
    public HdNoticePresenter(HdNoticeView mView) {
        super(mView);
    }

    /**
     * 根据户号获取公告信息
     */
    public void loadHdNotice() {
        // ObjectUtils.isEmpty is true for a null card, so that case returns silently with no toast
        // and no request.
        if (ObjectUtils.isEmpty(AppState.currentCard)) return;
        // isTrimEmpty also treats whitespace as blank: a consNo of "  " shows the warning and
        // sends nothing.
        if (StringUtils.isTrimEmpty(AppState.currentCard.getConsNo())) {
            ToastBuilder.showShortWarning("用户信息获取失败，请退出重试");
            return;
        }
        mView.showProgress();
        ConsNo consNo = new ConsNo();
        consNo.setConsNo(AppState.currentCard.getConsNo());
        addSubscription(mApiService.getHdNotice(consNo), new BaseSubscriber<BaseModel<HdNoticeModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.hideProgress();
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<HdNoticeModel> response) {
                mView.hideProgress();
                // The full response, including its success flag and message, goes to the view,
                // which decides how to treat a failed reply.
                mView.showNotice(response);
            }
        });
    }
}
