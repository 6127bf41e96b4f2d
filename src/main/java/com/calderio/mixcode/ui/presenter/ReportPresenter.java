/*
 * Submits a report and can show an HTML explanation in a dialog. doReport shows progress, then
 * either signals success or shows the server's message as a warning. The dialog and its web view
 * are built on the first showExplain call, bound to that call's Context, and reused by every later
 * call.
 */
package com.calderio.mixcode.ui.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.calderio.mixcode.R;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.custom.ProgressWebView;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.Report;
import com.calderio.mixcode.ui.iview.IReportView;
import com.calderio.mixcode.ui.model.CardUserInfo;
import com.calderio.mixcode.utils.ToastBuilder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

public class ReportPresenter extends BasePhotoPresenter<IReportView> {

    public ReportPresenter(IReportView view) {
        super(view);
    }

    public void doReport(Report report) {
        mView.showProgress("正在举报");
        // A result counts as success when its success flag is set; the CardUserInfo body is not read.
        addSubscription(mApiService.doReport(report), new BaseSubscriber<BaseModel<CardUserInfo>>(

        ) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // Progress is not hidden here. The view's onError is left to handle that as well
                // as the failure.
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<CardUserInfo> response) {
                mView.hideProgress();
                if (response.isSuccess()) {
                    mView.onSuccess();
                } else {
                    // A failed result is shown as a warning, not an error, and onSuccess is not
                    // called.
                    ToastBuilder.showShortWarning(response.getMsg());
                }
            }
        });
    }

    /**
     * This is the web view inside the dialog. It stays null until showExplain first builds the
     * dialog.
     */
    private ProgressWebView tv_body;

    /**
     * Stays null until the first showExplain call, then the same instance is reused.
     */
    DialogPlus dialog;

    /**
     * 显示dialog
     */
    public void showExplain(Context activity,String url) {
        // The dialog is built only once, so a later call's Context is ignored for inflation.
        if (dialog == null) {
            View customView = LayoutInflater.from(activity).inflate(R.layout.dialog_simple, null);
            tv_body = (ProgressWebView) customView.findViewById(R.id.tv_dialog_body);
            dialog = DialogPlus.newDialog(activity)
                    .setGravity(Gravity.CENTER).setMargin(100, 0, 100, 0)
                    .setContentHolder(new ViewHolder(customView))
                    .setOnClickListener((dialog, view) -> dialog.dismiss())
                    .setContentBackgroundResource(R.drawable.sold_white_5r)
                    .create();
        }
        // With no content, the dialog has still been built but is not shown.
        if (TextUtils.isEmpty(url)) {
            ToastBuilder.showShortError("未获取到说明信息");
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            // Wide viewport and overview mode are turned off before each load. The url argument is
            // loaded as inline HTML text with no base URL.
            tv_body.getSettings().setUseWideViewPort(false);
            tv_body.getSettings().setLoadWithOverviewMode(false);
            tv_body.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        }
        dialog.show();
    }
}
