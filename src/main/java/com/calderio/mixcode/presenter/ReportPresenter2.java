/*
 * Submits reports and shows HTML descriptions in a dialog for a MallApiCompat view. submitReport
 * sends the Report and tells the view whether it succeeded. showDescription builds a DialogPlus
 * holding a ProgressWebView on its first call and reuses that dialog on later calls, loading new
 * HTML into it each time.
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
import com.calderio.mixcode.json.Report;
import com.calderio.mixcode.ui.model.CardUserInfo;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.view.MallApiCompat;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

public class ReportPresenter2 extends BaseUploadPresenter<MallApiCompat> {
    public ReportPresenter2(MallApiCompat mView) {
        super(mView);
    }

    /**
     * A result ends in onSuccess when its success flag is set, else its message is shown. The
     * CardUserInfo payload is not read.
     */
    public void submitReport(Report report) {
        mView.showProgress("正在举报");
        addSubscription(mApiService.submitReport(report), new BaseSubscriber<BaseModel<CardUserInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<CardUserInfo> response) {
                mView.hideProgress();
                if (response.isSuccess()) {
                    mView.onSuccess();
                } else {
                    ToastBuilder.showShortWarning(response.getMsg());
                }
            }
        });
    }

    /**
     * dialog and webView are assigned together in showDescription, so within this class webView is
     * set whenever dialog is.
     */
    DialogPlus dialog;
    private ProgressWebView webView;

    public void showDescription(Context context, String content) {
        // The dialog is built only once, with the Context from the first call, and later calls
        // reuse it even if they pass a different Context.
        if (dialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null);
            webView = view.findViewById(R.id.tv_dialog_body);
            DialogPlusBuilder dialogPlusBuilder = DialogPlus.newDialog(context);
            dialogPlusBuilder.setGravity(Gravity.CENTER);
            dialogPlusBuilder.setMargin(100, 0, 100, 0);
            dialogPlusBuilder.setContentHolder(new ViewHolder(view));
            // Any click on the dialog content dismisses it.
            dialogPlusBuilder.setOnClickListener((dialog, view1) -> dialog.dismiss());
            dialogPlusBuilder.setContentBackgroundResource(R.drawable.sold_white_5r);
            dialog = dialogPlusBuilder.create();
        }
        // The content is checked after the dialog is built, so an empty description still creates
        // the dialog but only shows the error toast.
        if (TextUtils.isEmpty(content)) {
            ToastBuilder.showShortError("未获取到说明信息");
            return;
        }
        if (!TextUtils.isEmpty(content)) {
            // Turning off wide viewport and overview mode lays the HTML out to the WebView's own
            // width instead of zooming out to fit a wider page.
            webView.getSettings().setUseWideViewPort(false);
            webView.getSettings().setLoadWithOverviewMode(false);
            // loadDataWithBaseURL reads the HTML as-is, with no URL or base64 decoding.
            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
        // Showing the reused dialog displays the most recently loaded content.
        dialog.show();
    }
}
