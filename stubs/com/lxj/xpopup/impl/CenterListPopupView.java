/* Stand-in for XPopup's CenterListPopupView (com.lxj.xpopup.impl), written for this app: a list popup shown as an
 * android.app.AlertDialog with a title and one row per item; picking a row closes it and hands the position and
 * text to the OnSelectListener. */
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {

    private final String title;
    private final String[] items;
    private final OnSelectListener selectListener;

    public CenterListPopupView(@NonNull Context context, String title, String[] items, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.items = items;
        this.selectListener = selectListener;
    }

    @Override
    protected Dialog createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setItems(items, (d, which) -> {
            if (selectListener != null) {
                selectListener.onSelect(which, items[which]);
            }
        });
        return builder.create();
    }
}
