/*
 * Handles a heating certification flow: submitting a certification, querying a card's heating
 * status and application history, uploading supporting images, and showing HTML notices in a
 * dialog. Network calls go through addSubscription or CommonApi and report to a HeatingView. The
 * two notice methods share one lazily built DialogPlus and its WebView, held in fields. Whichever
 * method runs first therefore decides how the dialog is laid out and titled for all later calls.
 */
package com.calderio.mixcode.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.custom.ProgressWebView;
import com.calderio.mixcode.entity.HeatingApplyHistory;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.UploadCallback;
import com.calderio.mixcode.json.ConNoBean;
import com.calderio.mixcode.json.HeatingCertify;
import com.calderio.mixcode.view.HeatingView;
import com.calderio.mixcode.ui.model.HeatingStatusModel;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.ToastBuilder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.List;

public class HeatingPresenter extends BasePresenter<HeatingView> {
    public HeatingPresenter(HeatingView view) {
        super(view);
    }

    /**
     * 提交
     *
     * @param certify
     */
    public void submitCertify(HeatingCertify certify) {
        mView.showProgress();
        // The raw BaseModel is enough because only isSuccess and the message are read. Success
        // toasts the message and then calls onSuccess; refusal toasts it as an error.
        addSubscription(mApiService.submitHeatingCertify(certify), new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.hideProgress();
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel baseModel) {
                mView.hideProgress();
                if (baseModel.isSuccess()) {
                    ToastBuilder.showShort(baseModel.getMsg());
                    mView.onSuccess();
                } else {
                    ToastBuilder.showShortError(baseModel.getMsg());
                }
            }
        });
    }


    /**
     * 查询采暖状态
     *
     * @param consNo
     */
    public void queryHeatingStatus(String consNo) {
        ConNoBean bean = new ConNoBean();
        bean.setConsNo(consNo);
        addSubscription(mApiService.getHeatingStatus(bean), new BaseSubscriber<BaseModel<HeatingStatusModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<HeatingStatusModel> baseModel) {
                // The status model goes to the view whole; no isSuccess check is made here.
                mView.showHeatingStatus(baseModel);
            }
        });
    }

    /**
     * @param consNo 卡号
     */
    public void loadApplyHistory(String consNo) {
        // Without a card number no request is made, and the user is asked to bind a card first.
        if (TextUtils.isEmpty(consNo)) {
            ToastBuilder.showShort("请先绑定卡");
            return;
        }
        mView.showProgress();
        ConNoBean body = new ConNoBean();
        body.setConsNo(consNo);
        addSubscription(mApiService.getHeatingApplyHistory(body), new BaseSubscriber<BaseModel<List<HeatingApplyHistory>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.hideProgress();
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<List<HeatingApplyHistory>> baseModel) {
                mView.hideProgress();
                // getObj is passed on without checking isSuccess, so a refused request still hands
                // the view whatever object the response holds.
                mView.showHeatingHistory(baseModel.getObj());
            }
        });
    }

    /**
     * 上传图片
     *
     * @param url
     * @param index
     */
    public void uploadImage(String url, int index) {
        mView.showProgress("图片上传中...");
        // Unlike BaseUploadPresenter.uploadImage, this version hands every successful response to
        // showHeatingFile without checking whether its data is empty. index is passed along with
        // it.
        CommonApi.uploadMedia(url, Constant.IMG_TYPE, new UploadCallback() {
            @Override
            public void onFailure(String errorMessage) {
                mView.hideProgress();
                mView.onError(null);
                ToastBuilder.showShortError(errorMessage);
            }

            @Override
            public void onSuccess(BaseFileModel files, int requestCode) {
                mView.hideProgress();
                mView.showHeatingFile(files, index);
            }
        });
    }

    /**
     * Shared by both notice methods. It stays null until the first call builds it; after that the
     * same dialog and views are reused.
     */
    DialogPlus dialog;
    private ProgressWebView webView;
    private TextView titleView;
    private TextView cancelView;

    public void showNotice(Context context, String msg) {
        if (dialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null);
            webView = view.findViewById(R.id.tv_dialog_body);
            DialogPlusBuilder builder = DialogPlus.newDialog(context);
            builder.setGravity(Gravity.CENTER);
            // Margins are 100 on the left and right. Every click reported to the listener
            // dismisses the dialog, without checking which view was hit.
            builder.setMargin(100, 0, 100, 0);
            builder.setContentHolder(new ViewHolder(view));

            builder.setOnClickListener((dialogPlus, view1) -> dialogPlus.dismiss());
            builder.setContentBackgroundResource(R.drawable.sold_white_5r);
            dialog = builder.create();
        }
        // The dialog is built before msg is checked. An empty message therefore still leaves a
        // dialog in place for later calls, but only shows an error toast.
        if (TextUtils.isEmpty(msg)) {
            ToastBuilder.showShortError("未获取到说明信息");
            return;
        }
        if (!TextUtils.isEmpty(msg)) {
            // Wide viewport and overview mode are turned off so the HTML is laid out at the
            // WebView's own width, instead of being zoomed out to fit a wider page.
            webView.getSettings().setUseWideViewPort(false);
            webView.getSettings().setLoadWithOverviewMode(false);
            // loadDataWithBaseURL reads the HTML as-is, with no URL or base64 decoding.
            webView.loadDataWithBaseURL(null, msg, "text/html", "UTF-8", null);
        }
        dialog.show();

    }

    public void showTitledNotice(Context context, String title, String msg) {
        if (dialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null);
            webView = view.findViewById(R.id.tv_dialog_body);
            titleView = view.findViewById(R.id.tv_dialog_title);
            // The title and the hidden cancel view are set only while the dialog is being built.
            // If the dialog already exists, from either notice method, the new title is ignored
            // and the old one stays.
            titleView.setText(title);
            cancelView = view.findViewById(R.id.tv_dialog_canle);
            cancelView.setVisibility(View.GONE);
            DialogPlusBuilder builder = DialogPlus.newDialog(context);
            builder.setGravity(Gravity.CENTER);
            // Unlike showNotice, this dialog cannot be cancelled by back press or an outside
            // touch, so it closes only through the click listener.
            builder.setCancelable(false);
            builder.setMargin(100, 0, 100, 0);
            builder.setContentHolder(new ViewHolder(view));

            builder.setOnClickListener((dialogPlus, view1) -> dialogPlus.dismiss());
            builder.setContentBackgroundResource(R.drawable.sold_white_5r);
            dialog = builder.create();
        }
        if (TextUtils.isEmpty(msg)) {
            ToastBuilder.showShortError("未获取到提示说明");
            return;
        }
        if (!TextUtils.isEmpty(msg)) {
            webView.getSettings().setUseWideViewPort(false);
            webView.getSettings().setLoadWithOverviewMode(false);
            webView.loadDataWithBaseURL(null, msg, "text/html", "UTF-8", null);
        }
        dialog.show();
    }
}
