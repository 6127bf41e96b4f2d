/*
 * Loads paged message lists for the messages screen. myLeaveMsgPage builds a new page request and
 * picks a domain group from the tab type, while complaintPage edits a page object supplied by the
 * caller. Both show progress only on refresh and hide it on both result and error.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.LeaveMsgPage;
import com.calderio.mixcode.ui.iview.IMessageView;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.MessageModel;

import java.util.List;

public class MessagePresenter extends BasePresenter<IMessageView> {
    public MessagePresenter(IMessageView iView) {
        super(iView);
    }

    /**
     * typeId maps to the request type id: 1 to 13, 2 to 14, 4 to 1, each with domainGroupLeave.
     * Any other value leaves the type id unset and uses domainGroupReport. Example: typeId 2 on
     * page 3 sends pageNo 3 with type id 14.
     */
    public void myLeaveMsgPage( boolean isRefresh, int currentPage,int typeId) {
        if(isRefresh) mView.showProgress();
        LeaveMsgPage page = new LeaveMsgPage();
        String domainGroup ="";
        page.setPageNo(currentPage);
        if(typeId ==1){
            page.setTypeId(13);
            domainGroup ="domainGroupLeave";

        }else if(typeId == 2){
            page.setTypeId(14);
            domainGroup ="domainGroupLeave";
        }else if(typeId == 4){
            page.setTypeId(1);
            domainGroup ="domainGroupLeave";
        }else{
            domainGroup ="domainGroupReport";
        }
        addSubscription(mApiService.myLeaveMsgPage(domainGroup,page), new BaseSubscriber<BaseModel<List<CardShowModel<MessageModel>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<List<CardShowModel<MessageModel>>> response) {
                mView.hideProgress();
                // The list goes to the view without checking isSuccess.
                mView.getMessagePage(response.getObj());
            }
        });
    }

    /**
     * Changes the caller's page object in place: type 1 to 1, 2 to 14, 3 to 13. Any other type
     * keeps whatever type id the page already had.
     */
    public void complaintPage( boolean isRefresh, LeaveMsgPage page,int type) {
        if(isRefresh) mView.showProgress();
        if(type ==1){
            page.setTypeId(1);
        }else if(type == 2){
            page.setTypeId(14);
        }else if(type == 3){
            page.setTypeId(13);
        }
        addSubscription(mApiService.mySingleLeaveMsgPage(page), new BaseSubscriber<BaseModel<List<MessageModel>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<List<MessageModel>> response) {
                mView.hideProgress();
                // As above, getObj is passed on without checking isSuccess.
                mView.getComplaintPage(response.getObj());
            }
        });
    }
}
