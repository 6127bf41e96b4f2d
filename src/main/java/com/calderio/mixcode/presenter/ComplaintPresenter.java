/*
 * Submits a complaint and shows explanatory HTML in a centred dialog for a ShopApi view.
 * Submission uses the inherited API service and subscription handling. The dialog and its web view
 * are created on first use and kept in fields, so later calls only reload the content and show the
 * same dialog.
 */
package com.calderio.mixcode.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.custom.ProgressWebView;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.Complaint;
import com.calderio.mixcode.view.ShopApi;
import com.calderio.mixcode.ui.model.CardUserInfo;
import com.calderio.mixcode.utils.ToastBuilder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

/**
 * 投诉
 */
public class ComplaintPresenter extends BaseUploadPresenter<ShopApi> {
    private ProgressWebView webView;
    /**
     * Built lazily by showExplanation and reused afterwards, so it stays bound to the Context of
     * the first call.
     */
    DialogPlus dialog;

    public ComplaintPresenter(ShopApi view) {
        super(view);
    }

    /**
     * The returned CardUserInfo is never read. A result hides progress and notifies the view when
     * its success flag is set, else shows its message.
     */
    public void submitComplaint(Complaint parameter) {
        mView.showProgress("正在提交");
        addSubscription(mApiService.submitComplaint(parameter), new BaseSubscriber<BaseModel<CardUserInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<CardUserInfo> model) {
                mView.hideProgress();
                if (model.isSuccess()) {
                    mView.onSuccess();
                } else {
                    ToastBuilder.showShortWarning(model.getMsg());
                }
            }
        });
    }

    public void showExplanation(Context context, String content) {
        // The dialog is built before the content check, so even a first call with empty content
        // leaves a dialog ready for the next call.
        if (dialog == null) {
            final View view = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null);
            webView = (ProgressWebView) view.findViewById(R.id.tv_dialog_body);
            DialogPlusBuilder builder = DialogPlus.newDialog(context);
            builder.setGravity(Gravity.CENTER);
            // Left and right margins of 100 with none at top or bottom keep the dialog inset from
            // the sides of the screen.
            builder.setMargin(100, 0, 100, 0);
            builder.setContentHolder(new ViewHolder(view));
            // Any click on the dialog content dismisses it.
            builder.setOnClickListener((dialogPlus, contentView) -> dialogPlus.dismiss());
            builder.setContentBackgroundResource(R.drawable.sold_white_5r);
            dialog = builder.create();
        }

        // Null or empty content shows an error toast and returns before the dialog is shown.
        if (TextUtils.isEmpty(content)) {
            ToastBuilder.showShortError("未获取到说明信息");
            return;
        }

        if (!TextUtils.isEmpty(content)) {
            // Turning off wide viewport and overview mode lays the HTML out at the web view's own
            // width instead of zooming out to fit a wider page.
            webView.getSettings().setUseWideViewPort(false);
            webView.getSettings().setLoadWithOverviewMode(false);
            // loadDataWithBaseURL reads the HTML as-is, with no URL or base64 decoding.
            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }

        dialog.show();
    }
}
