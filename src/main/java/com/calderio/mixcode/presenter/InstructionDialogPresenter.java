/*
 * Shows a description as HTML inside a centred DialogPlus that holds a ProgressWebView. The dialog
 * and web view are built on the first call and kept in fields, so later calls reuse them and only
 * reload the content. An empty description shows an error toast instead of the dialog.
 */
package com.calderio.mixcode.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.calderio.crcode.R;
import com.calderio.mixcode.custom.ProgressWebView;
import com.calderio.mixcode.view.FileUploadView;
import com.calderio.mixcode.utils.ToastBuilder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

/**
 * 说明信息弹窗
 */

public class InstructionDialogPresenter extends BaseUploadPresenter<FileUploadView> {


    /**
     * Assigned only when the dialog is first built, together with it.
     */
    private ProgressWebView webView;
    DialogPlus dialog;

    public InstructionDialogPresenter(FileUploadView mView) {
        super(mView);
    }

    public void showDescription(Context context, String description) {
        // The dialog is built once and reused, so it stays tied to the context of the first call
        // even if later calls pass a different one.
        if (dialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null);
            webView = view.findViewById(R.id.tv_dialog_body);
            DialogPlusBuilder builder = DialogPlus.newDialog(context);
            builder.setGravity(Gravity.CENTER);
            // Sets margins of 100 on the left and right and none at the top and bottom.
            builder.setMargin(100, 0, 100, 0);
            builder.setContentHolder(new ViewHolder(view));
            // Any click the dialog reports dismisses it.
            builder.setOnClickListener((dialog, view1) -> dialog.dismiss());
            builder.setContentBackgroundResource(R.drawable.sold_white_5r);
            dialog = builder.create();
        }
        // This check runs after the dialog is built, so a first call with null or "" still creates
        // the dialog but never shows it.
        if (TextUtils.isEmpty(description)) {
            ToastBuilder.showShortError("未获取到说明信息");
            return;
        }
        if (!TextUtils.isEmpty(description)) {
            // Turning off wide viewport and overview mode lays the HTML out at the view's own
            // width instead of zooming out to fit a wider page.
            webView.getSettings().setUseWideViewPort(false);
            webView.getSettings().setLoadWithOverviewMode(false);
            // loadDataWithBaseURL reads the HTML as-is, with no URL or base64 decoding.
            webView.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null);
        }
        dialog.show();
    }
}
