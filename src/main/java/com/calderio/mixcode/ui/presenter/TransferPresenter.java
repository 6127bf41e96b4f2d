/*
 * Drives the ownership-transfer screen. It fetches the reminder text, the application status and
 * the last meter reading for an account, submits the application, uploads photos, and shows
 * explanatory HTML in a dialog. Network calls go through addSubscription and report to
 * ITransferView. Photo upload uses RetorfitUtils with its own listener. The explanation dialog and
 * its web view are created on the first showExplain call and kept in fields for reuse.
 */
package com.calderio.mixcode.ui.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.calderio.mixcode.R;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.custom.ProgressWebView;
import com.calderio.mixcode.entity.TransferRenamEntity;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.OnUpdateFileBackListener;
import com.calderio.mixcode.http.RetorfitUtils;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.json.Type;
import com.calderio.mixcode.ui.iview.ITransferView;
import com.calderio.mixcode.ui.model.BusinessApplyStatus;
import com.calderio.mixcode.ui.model.ReminderModel;
import com.calderio.mixcode.ui.model.SelfReadModel;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.ToastBuilder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.HashMap;

/**
 * 过户
 */
public class TransferPresenter extends BasePresenter<ITransferView> {
    public TransferPresenter(ITransferView view) {
        super(view);
    }


    /*过户说明*/
    public void getReminder( int model) {
        Type typeP = new Type();
        // The int is sent as its decimal string, so 3 becomes "3" in the Type body.
        typeP.setType(String.valueOf(model));
        addSubscription(mApiService.getReminder(typeP), new BaseSubscriber<BaseModel<ReminderModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<ReminderModel> model) {
                // No progress is shown or hidden for this lookup; the view only receives the
                // ReminderModel.
                mView.getReminder(model.getObj());
            }
        });
    }

    /*过户申请状态*/
    public void userInfoApplyStatus( String consNo) {
        // The body is a plain map with a single consNo key, not a ConsNo object as lastNum uses.
        HashMap<String, Object> typeP = new HashMap<>();
        typeP.put("consNo",consNo);
        addSubscription(mApiService.userInfoApplyStatus(typeP), new BaseSubscriber<BaseModel<BusinessApplyStatus>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<BusinessApplyStatus> model) {
                mView.getTransferRenameStatus(model.getObj());
            }
        });
    }

    /*过户申请*/
    public void userInfoApply( TransferRenamEntity entity) {
        mView.showProgress();
        // The response body is not read, so any successful result counts as a submitted
        // application and triggers onSuccess.
        addSubscription(mApiService.userInfoApply(entity), new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
                // Progress is hidden on both the error and the success path, so the indicator does
                // not outlive the submit.
                mView.hideProgress();
            }

            @Override
            public void onResult(BaseModel model) {
                mView.hideProgress();
                mView.onSuccess();
            }
        });
    }

    /*上传照片*/
    public void uploadImg( String type, final int idFace) {
        // idFace is not sent with the upload. The listener captures it and returns it with the
        // result, so the view can match the result to the request that started it.
        mView.showProgress("图片上传中...");
        RetorfitUtils.updateFiles(type,1, new OnUpdateFileBackListener() {
            @Override
            public void onFailure(String msg) {
                mView.hideProgress();
                // Failure passes null rather than a ResponeThrowable, so onError implementations
                // must accept null. The listener's message is shown as a toast instead.
                mView.onError(null);
                ToastBuilder.showShortError(msg);
            }

            @Override
            public void onUpdateFileSuccess(BaseFileModel object, int position) {
                LogUtils.v(object.toString());
                mView.hideProgress();
                // A callback counts as success only when getData is non-null and non-empty.
                // Otherwise the server's message is toasted and the view gets no callback, though
                // progress is already hidden.
                if(object.getData()!=null&&!object.getData().isEmpty())
                    mView.onUpdateFileSuccess(object,idFace);
                else
                    ToastBuilder.showShortError(object.getMsg());

            }
        });
    }
    /*过户留底示数*/
    public void lastNum( String consNo) {
        ConsNo typeP = new ConsNo();
        typeP.setConsNo(consNo);
        // Constant.CisIsQj selects the endpoint: false uses lastNum and true uses lastNumQj. Both
        // take the same ConsNo body and deliver a SelfReadModel to getLastNum.
        if(!Constant.CisIsQj){
            addSubscription(mApiService.lastNum(typeP), new BaseSubscriber<BaseModel<SelfReadModel>>() {
                @Override
                public void onError(ExceptionHandle.ResponeThrowable ex) {
                    mView.onError(ex);
                }

                @Override
                public void onResult(BaseModel<SelfReadModel> model) {
                    mView.hideProgress();
                    mView.getLastNum(model.getObj());
                }
            });
        }else {
            addSubscription(mApiService.lastNumQj(typeP), new BaseSubscriber<BaseModel<SelfReadModel>>() {
                @Override
                public void onError(ExceptionHandle.ResponeThrowable ex) {
                    mView.onError(ex);
                }

                @Override
                public void onResult(BaseModel<SelfReadModel> model) {
                    mView.hideProgress();
                    mView.getLastNum(model.getObj());
                }
            });
        }

    }

    /**
     * Built once by initDialog and reused by every later showExplain call.
     */
    DialogPlus dialog;
    /**
     * The web view inside the dialog layout that renders the explanation HTML.
     */
    private ProgressWebView tv_body;

    private void initDialog(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null);
        {
            tv_body = inflate.findViewById(R.id.tv_dialog_body);
            // Any click inside the dialog content dismisses it, and the content sits centred with
            // margins of 100 on the left and right.
            dialog = DialogPlus.newDialog(context)
                    .setGravity(Gravity.CENTER)
                    .setMargin(100, 0, 100, 0)
                    .setContentHolder(new ViewHolder(inflate))
                    .setOnClickListener((dialog, view) -> dialog.dismiss())
                    .setContentBackgroundResource(R.drawable.sold_white_5r)
                    .create();
        }

    }

    public void showExplain(Context context, String content) {
        // The dialog is created with the first caller's context and kept, so later calls with
        // another context reuse that first one.
        if (null == dialog) initDialog(context);
        // Empty or null content shows an error toast and returns before the dialog is shown,
        // though the dialog may already have been built by then.
        if (TextUtils.isEmpty(content)) {
            ToastBuilder.showShortError("未获取到说明信息");
            return;
        } else if (!TextUtils.isEmpty(content)) {
            // Turning off wide viewport and overview mode keeps the HTML at device width instead
            // of zooming out to fit a wide page.
            tv_body.getSettings().setUseWideViewPort(false);
            tv_body.getSettings().setLoadWithOverviewMode(false);
            // With a null base URL and a null history URL, the string is loaded directly as UTF-8
            // HTML.
            tv_body.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
        dialog.show();
    }
}
