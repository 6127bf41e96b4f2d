/*
 * Posts and lists user messages for a MessageView. Both methods turn a caller-side type code into
 * the typeId sent to the server, send one request and pass the reply's obj to the view. The two
 * methods map type to typeId differently, so the same type value gives different typeIds in each.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.LeaveMsgPage;
import com.calderio.mixcode.view.MessageView;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.MessageModel;

import java.util.List;

public class LeaveMsgPresenter extends BasePresenter<MessageView> {

    public LeaveMsgPresenter(MessageView mView) {
        super(mView);
    }


    /**
     * leaveMsg is changed in place. Its typeId is overwritten for types 1 to 3, so the caller's
     * object keeps the new value after the call.
     */
    public void submitLeaveMessage(boolean isShowProgress, LeaveMsgPage leaveMsg, int type) {
        if (isShowProgress)
        mView.showProgress();

        // Mapping here: 1 gives typeId 1, 2 gives 14, and 3 gives 13. Any other type leaves the
        // typeId the caller set.
        if (type == 1) {
            leaveMsg.setTypeId(1);
        } else if (type == 2) {
            leaveMsg.setTypeId(14);
        } else if (type == 3) {
            leaveMsg.setTypeId(13);
        }

        // The reply is read as a list of messages and shown through showMessages.
        addSubscription(mApiService.getMessages(leaveMsg), new BaseSubscriber<BaseModel<List<MessageModel>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.hideProgress();
                mView.onError(ex);

            }

            @Override
            public void onResult(BaseModel<List<MessageModel>> response) {
                mView.hideProgress();
                mView.showMessages(response.getObj());
            }
        });
    }


    public void loadMessageCards(boolean isShowProgress, int page, int type) {
        if (isShowProgress)
        mView.showProgress();
        //带页码
        LeaveMsgPage jsonPage = new LeaveMsgPage();
        jsonPage.setPageNo(page);
        // This is the group used for types other than 1, 2 and 4. For those types no typeId is set
        // either.
        String groupName = "domainGroupReport";
        // Mapping here: 1 gives typeId 13, 2 gives 14 and 4 gives 1, each with the leave group.
        // For example, type 3 keeps the report group and sends no typeId.
        if (type == 1) {
            jsonPage.setTypeId(13);
            groupName = "domainGroupLeave";
        } else if (type == 2) {
            jsonPage.setTypeId(14);
            groupName = "domainGroupLeave";
        } else if (type == 4) {
            jsonPage.setTypeId(1);
            groupName = "domainGroupLeave";
        }

        // The group name is passed to the API call as a separate argument, alongside the page
        // body.
        addSubscription(mApiService.getMessageCards(groupName,jsonPage), new BaseSubscriber<BaseModel<List<CardShowModel<MessageModel>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.hideProgress();
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<List<CardShowModel<MessageModel>>> response) {
                mView.hideProgress();
                mView.showMessageCards(response.getObj());
            }
        });
    }
}
