/*
 * Drives a business application screen: submitting an application, fetching a true or false status
 * for a typeId and consNo, uploading an attached image, and loading reminder text and time slots.
 * It also shows an explanation dialog with HTML content. Network calls go through addSubscription
 * with one subscriber per request, except the image upload, which calls RetorfitUtils.updateFiles
 * directly. The dialog and its web view are built on first use and kept in fields, so later calls
 * reuse them and only replace the content.
 */
package com.calderio.mixcode.ui.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.calderio.mixcode.R;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.custom.ProgressWebView;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.OnUpdateFileBackListener;
import com.calderio.mixcode.http.RetorfitUtils;
import com.calderio.mixcode.json.BusinessApply;
import com.calderio.mixcode.json.BusinessType;
import com.calderio.mixcode.json.Type;
import com.calderio.mixcode.ui.iview.IBusinessApplyView;
import com.calderio.mixcode.ui.model.ReminderModel;
import com.calderio.mixcode.ui.model.TimeSlotModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.HashMap;
import java.util.List;

public class BusinessApplyPresenter extends BasePresenter<IBusinessApplyView> {


    public BusinessApplyPresenter(IBusinessApplyView mView) {
        super(mView);
    }

    /**
     * On success the server message is toasted before the view is notified; on failure it is
     * toasted as a warning with no view callback.
     */
    public void gasBusinessApply(BusinessApply apply) {
        mView.showProgress();
        addSubscription(mApiService.gasBusinessApply(apply), new BaseSubscriber<BaseModel>() {
            @Override
            public void onResult(BaseModel model) {
                mView.hideProgress();
                if (model.isSuccess()) {
                    ToastBuilder.showShort(model.getMsg());
                    mView.gasBusinessApplySuccess();
                } else {
                    ToastBuilder.showShortWarning(model.getMsg());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }
        });
    }

    /***
     * 燃气业务申请状态
     */
    public void gasBusinessApplyStatus(int typeId, String consNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("typeId", typeId);
        params.put("consNo", consNo);
        addSubscription(mApiService.gasBusinessApplyStatus(params), new BaseSubscriber<BaseModel>() {
            @Override
            public void onResult(BaseModel model) {
                // The untyped response object is cast to Boolean before the view gets it, and a
                // null object is passed on as null. No progress is shown for this status check.
                mView.getBusinessStatus((Boolean) model.getObj());

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // Errors only produce a toast; the view's onError is not called.
                ToastBuilder.showShortError(throwable.message);
            }
        });
    }


    /**
     * The same upload as BasePhotoPresenter's, but every success result, even one with empty data,
     * goes to the view with the caller's mark passed back.
     */
    public void uploadImg(String filePath, int mark) {
        mView.showProgress("图片上传中...");
        RetorfitUtils.updateFiles(filePath, 1, new OnUpdateFileBackListener() {
            @Override
            public void onFailure(String info) {
                mView.hideProgress();
                mView.onError(null);
                ToastBuilder.showShortError(info);
            }

            @Override
            public void onUpdateFileSuccess(BaseFileModel model, int step) {
                mView.hideProgress();
                mView.onUpdateFileSuccess(model, mark);
            }
        });
    }


    /***
     * 获取提醒信息
     */
    public void getReminder(int type) {
        Type mType = new Type();
        // The int is sent as a string, e.g. 3 becomes "3".
        mType.setType(type + "");
        addSubscription(mApiService.getReminder(mType), new BaseSubscriber<BaseModel<ReminderModel>>() {
            @Override
            public void onResult(BaseModel<ReminderModel> model) {
                if (model.isSuccess()) {
                    mView.getReminder(model.getObj());
                } else {
                    ToastBuilder.showShortWarning(model.getMsg());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);

            }
        });
    }

    /***
     * 获取时间段
     */
    public void getTimeSlot(int businessType) {
        mView.showProgress("获取时间段");
        BusinessType mType = new BusinessType();
        mType.setBusinessType(businessType);
        addSubscription(mApiService.getTimeSlot(mType), new BaseSubscriber<BaseModel<List<TimeSlotModel>>>() {
            @Override
            public void onResult(BaseModel<List<TimeSlotModel>> model) {
                mView.hideProgress();
                if (model.isSuccess()) {
                    // The list is passed on unchecked and may be null if the server returns no
                    // object.
                    mView.getTimeSlot(model.getObj());
                } else {
                    ToastBuilder.showShortWarning(model.getMsg());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }
        });
    }


    /**
     * Created lazily by showExplain and reused on every later call, so it stays bound to the
     * Context given on the first call.
     */
    DialogPlus dialog;
    /**
     * The web view inside the dialog's layout, looked up once when dialog is built.
     */
    private ProgressWebView tv_body;

    /***
     * 说明弹框
     */
    public void showExplain(Context context, String t) {

        // The dialog is built before the empty check, so an empty first call still creates it
        // without showing it.
        if (dialog == null) {
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null);
            tv_body = (ProgressWebView) dialogView.findViewById(R.id.tv_dialog_body);

            // Centered, with left and right margins of 100; the click listener dismisses the
            // dialog on any click it receives.
            dialog = DialogPlus.newDialog(context)
                    .setGravity(Gravity.CENTER)
                    .setMargin(100, 0, 100, 0)
                    .setContentHolder(new ViewHolder(dialogView))
                    .setOnClickListener((dialog1, view) -> {
                        dialog1.dismiss();
                    })
                    .setContentBackgroundResource(R.drawable.sold_white_5r)
                    .create();
        }
        if (TextUtils.isEmpty(t)) {
            ToastBuilder.showShortError("未获取到说明信息");
            return;
        }
        if (!TextUtils.isEmpty(t)) {
            // Wide viewport and overview mode are turned off, so the HTML is laid out at the web
            // view's own width.
            tv_body.getSettings().setUseWideViewPort(false);
            tv_body.getSettings().setLoadWithOverviewMode(false);
            // A null base URL loads the string as UTF-8 HTML, and each call replaces the previous
            // content.
            tv_body.loadDataWithBaseURL(null, t, "text/html", "UTF-8", null);

        }


        dialog.show();
    }
}
