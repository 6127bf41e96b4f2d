package com.calderio.mixcode.ui.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.calderio.mixcode.R;
import com.calderio.mixcode.custom.ProgressWebView;
import com.calderio.mixcode.ui.iview.BasePhotoView;
import com.calderio.mixcode.utils.ToastBuilder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

public class LadderGasPricePresenter extends BasePhotoPresenter<BasePhotoView> {
    DialogPlus dialog;
    private ProgressWebView tv_body;

    public LadderGasPricePresenter(BasePhotoView view) {
        super(view);
    }

    /**
     * The dialog and its web view are built once, on the first call, with that call's Context, and
     * are reused afterwards.
     */
    public void showExplain(Context context, String explain) {
        if (dialog == null) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null);
            tv_body = inflate.findViewById(R.id.tv_dialog_body);
            dialog = DialogPlus.newDialog(context).setGravity(Gravity.CENTER)
                    .setMargin(100, 0, 100, 0).setContentHolder(new ViewHolder(inflate))
                    .setOnClickListener((dialog, view) -> {
                        dialog.dismiss();
                    }).setContentBackgroundResource(R.drawable.sold_white_5r).create();
        }
        // A null or empty explain shows an error toast and the dialog is not shown.
        if (TextUtils.isEmpty(explain)) {
            ToastBuilder.showShortError("\u672a\u83b7\u53d6\u5230\u8bf4\u660e\u4fe1\u606f");
            return;
        }

        if (!TextUtils.isEmpty(explain))
        {
            // Wide viewport and overview mode are turned off, so the HTML is laid out at the web
            // view's own width inside the dialog's side margins.
            tv_body.getSettings().setUseWideViewPort(false);
            tv_body.getSettings().setLoadWithOverviewMode(false);
            tv_body.loadDataWithBaseURL(null, explain, "text/html", "UTF-8", null);
        }
        dialog.show();
    }

}
