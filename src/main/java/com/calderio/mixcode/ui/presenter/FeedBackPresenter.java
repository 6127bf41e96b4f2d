/*
 * Submits complaints, fetches a reminder and shows an explanatory HTML text in a centred dialog
 * for an IFeedBackView. The dialog and its ProgressWebView are built on the first showExplain call
 * and kept in fields. Later calls reuse the same dialog and only reload its content. The network
 * methods go through the inherited addSubscription and report back through view callbacks.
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
import com.calderio.mixcode.entity.WarmPromptBean;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.Complaint;
import com.calderio.mixcode.json.Reminder;
import com.calderio.mixcode.ui.iview.IFeedBackView;
import com.calderio.mixcode.ui.model.CardUserInfo;
import com.calderio.mixcode.utils.ToastBuilder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

public class FeedBackPresenter extends BasePhotoPresenter<IFeedBackView> {
    public FeedBackPresenter(IFeedBackView view) {
        super(view);
    }

    /**
     * Submits a complaint and tells the view it succeeded when the result's success flag is set,
     * else shows its message. The returned user info is not read.
     */
    public void complaint(Complaint complaint){
        mView.showProgress("正在提交");
        addSubscription(mApiService.complaint(complaint), new BaseSubscriber<BaseModel<CardUserInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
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

    /**
     * Maps the caller's type to the code that is sent. Type 1 sends "7", and any other value, such
     * as 0 or 2, sends "9". The status is always sent as "1". The reply's obj goes to the view
     * without a success check.
     */
    public void getReminder(int type){
        int value;
        if (type == 1){
            value = 7;
        }else {
            value = 9;
        }
        Reminder reminder = new Reminder();
        reminder.setType(String.valueOf(value));
        reminder.setStatus(String.valueOf(1));
        addSubscription(mApiService.getReminder(reminder), new BaseSubscriber<BaseModel<WarmPromptBean>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<WarmPromptBean> model) {
                mView.getReminder(model.getObj());
            }
        });
    }

    /**
     * Created lazily by showExplain and then kept for reuse. It stays bound to the Context passed
     * on the first call.
     */
    DialogPlus dialog;
    /**
     * The WebView inside the dialog's layout. It is assigned in the same block as dialog, so it is
     * non-null whenever dialog is.
     */
    private ProgressWebView tv_body;
    public void showExplain(Context context,String body){
        // The layout is inflated and the dialog built only once. A click on the dialog's content
        // dismisses it.
        if (dialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null);
            tv_body = view.findViewById(R.id.tv_dialog_body);
            dialog = DialogPlus.newDialog(context)
                    .setGravity(Gravity.CENTER)
                    .setMargin(100, 0, 100, 0)
                    .setContentHolder(new ViewHolder(view))
                    .setOnClickListener((dialog, view1) -> dialog.dismiss())
                    .setContentBackgroundResource(R.drawable.sold_white_5r)
                    .create();
        }
        // A null or empty body only shows an error toast and the dialog is not shown, even though
        // it may just have been built above.
        if (TextUtils.isEmpty(body)){
            ToastBuilder.showShortError("未获取到说明信息");
            return;
        }
        if (!TextUtils.isEmpty(body)) {
            // Wide viewport and overview mode are turned off so the HTML lays out at the view's
            // own width instead of being zoomed out to fit.
            tv_body.getSettings().setUseWideViewPort(false);
            tv_body.getSettings().setLoadWithOverviewMode(false);
            // loadDataWithBaseURL reads the body as-is, with no URL or base64 decoding. The
            // encoding argument sets how characters are decoded.
            tv_body.loadDataWithBaseURL(null, body, "text/html", "UTF-8", null);
        }
        dialog.show();
    }
}
