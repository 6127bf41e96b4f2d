/*
 * Drives a business-application screen: it submits an application, checks whether a customer
 * number may apply, uploads an image into an indexed slot, loads time slots, and shows an HTML
 * description in a dialog. Server calls go through the inherited mApiService and addSubscription.
 * The image upload goes through CommonApi.uploadMedia with an UploadCallback. The dialog and its
 * web view are built on the first showDescription call and kept in fields. Later calls reuse them,
 * together with the Context given the first time.
 */
package com.calderio.mixcode.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.custom.ProgressWebView;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.UploadCallback;
import com.calderio.mixcode.json.BusinessApply;
import com.calderio.mixcode.json.BusinessType;
import com.calderio.mixcode.view.TimeSlotView;
import com.calderio.mixcode.ui.model.TimeSlotModel;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.ToastBuilder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessPresenter extends BasePresenter<TimeSlotView> {
    /**
     * Stays null until showDescription has run once; after that it is the web view inside the
     * cached dialog.
     */
    private ProgressWebView webView;
    /**
     * Created lazily and reused; a null value is what triggers the one-time inflation in
     * showDescription.
     */
    DialogPlus dialog;

    public BusinessPresenter(TimeSlotView view) {
        super(view);
    }

    public void submitApply(BusinessApply data) {
        mView.showProgress();
        addSubscription(mApiService.submitBusinessApply(data), new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel baseModel) {
                mView.hideProgress();
                // On a failed envelope the message is shown as a warning and the form stays as it
                // is.
                if (!baseModel.isSuccess()) {
                    ToastBuilder.showShortWarning(baseModel.getMsg());
                    return;
                }
                // On success the same msg field is shown as a plain toast, and the view switches
                // to its empty state.
                ToastBuilder.showShort(baseModel.getMsg());
                mView.showEmpty();
            }
        });
    }

    /**
     * projectId is sent under the key "typeId". Errors only toast and never reach mView. The
     * server returns a Boolean obj; a missing one counts as false.
     */
    public void checkBusiness(int projectId, String consNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("typeId", projectId);
        params.put("consNo", consNo);
        addSubscription(mApiService.getGasBusinessApplyStatus(params), new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                ToastBuilder.showShortError(throwable.message);
            }

            @Override
            public void onResult(BaseModel baseModel) {
                // Boolean.TRUE.equals also yields false for an obj of another type, such as the
                // string "true".
                mView.showAvailable(Boolean.TRUE.equals(baseModel.getObj()));
            }
        });
    }

    /**
     * index is handed back unchanged to the view so it knows which slot the uploaded file belongs
     * to.
     */
    public void uploadImage(String path, final int index) {
        mView.showProgress("图片上传中...");
        CommonApi.uploadMedia(path, Constant.IMG_TYPE, new UploadCallback() {
            @Override
            public void onFailure(String message) {
                mView.hideProgress();
                // There is no ResponeThrowable for an upload failure, so onError gets null and the
                // view has to accept that. The message text is toasted instead.
                mView.onError(null);
                ToastBuilder.showShortError(message);
            }

            @Override
            public void onSuccess(BaseFileModel model, int progress) {
                mView.hideProgress();
                mView.showTimeSlotFile(model, index);
            }
        });
    }

    public void loadTimeSlots(int projectId) {
        mView.showProgress("获取时间段");
        // projectId travels as the businessType field of a BusinessType body rather than in a map.
        BusinessType data = new BusinessType();
        data.setBusinessType(projectId);
        addSubscription(mApiService.listTimeSlots(data), new BaseSubscriber<BaseModel<List<TimeSlotModel>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<List<TimeSlotModel>> baseModel) {
                mView.hideProgress();
                if (!baseModel.isSuccess()) {
                    ToastBuilder.showShortWarning(baseModel.getMsg());
                    return;
                }
                // obj is handed over as is and may be null or an empty list.
                mView.showTimeSlots(baseModel.getObj());
            }
        });
    }

    public void showDescription(Context context, String remark) {
        // The first call inflates dialog_simple, finds the web view and builds a centered dialog
        // with side margins of 100 on a white rounded background.
        if (dialog == null) {
            View holderView = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null);
            webView = (ProgressWebView) holderView.findViewById(R.id.tv_dialog_body);
            DialogPlusBuilder dialogPlusBuilder = DialogPlus.newDialog(context);
            dialogPlusBuilder.setGravity(Gravity.CENTER);
            dialogPlusBuilder.setMargin(100, 0, 100, 0);
            dialogPlusBuilder.setContentHolder(new ViewHolder(holderView));
            // Any click on the dialog content dismisses it.
            dialogPlusBuilder.setOnClickListener((dialog, view1) -> {
                dialog.dismiss();
            });
            dialogPlusBuilder.setContentBackgroundResource(R.drawable.sold_white_5r);
            dialog = dialogPlusBuilder.create();
        }
        // The dialog is built even when remark is empty, but in that case only a toast appears and
        // the dialog is not shown.
        if (TextUtils.isEmpty(remark)) {
            ToastBuilder.showShortError("未获取到说明信息");
            return;
        }
        if (!TextUtils.isEmpty(remark)) {
            // Wide viewport and overview mode are turned off, so the HTML is laid out at the web
            // view's own width instead of being zoomed out to fit.
            webView.getSettings().setUseWideViewPort(false);
            webView.getSettings().setLoadWithOverviewMode(false);
            // With a null base URL, remark is rendered as an HTML string in UTF-8, and relative
            // links in it have nothing to resolve against.
            webView.loadDataWithBaseURL(null, remark, "text/html", "UTF-8", null);
        }
        // Repeated calls show the same dialog; only the page content is replaced.
        dialog.show();
    }
}
