/* Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup.impl), written for this app: a confirm popup shown as an
 * android.app.AlertDialog with the title, the content, the confirm button (positive, calls the OnConfirmListener)
 * and the cancel button (negative, calls the OnCancelListener) unless the cancel button is hidden. Either button
 * closes it. hideCancelBtn() hides the cancel button. */
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {

    final CharSequence title;
    final CharSequence content;
    final CharSequence cancelText;
    final CharSequence confirmText;
    final OnConfirmListener confirmListener;
    final OnCancelListener cancelListener;
    boolean hideCancel;

    public ConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText,
                            OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean hideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = TextUtils.isEmpty(cancelText) ? "取消" : cancelText;
        this.confirmText = TextUtils.isEmpty(confirmText) ? "确定" : confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.hideCancel = hideCancel;
    }

    /** Hides the cancel button. */
    public ConfirmPopupView hideCancelBtn() {
        hideCancel = true;
        return this;
    }

    AlertDialog.Builder dialogBuilder() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setPositiveButton(confirmText, (d, which) -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
        if (!hideCancel) {
            builder.setNegativeButton(cancelText, (d, which) -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            });
        }
        return builder;
    }

    @Override
    protected Dialog createDialog() {
        return dialogBuilder().setMessage(content).create();
    }
}
