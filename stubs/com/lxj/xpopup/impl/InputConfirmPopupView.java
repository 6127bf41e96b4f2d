/* Stand-in for XPopup's InputConfirmPopupView (com.lxj.xpopup.impl), written for this app: a confirm popup (an
 * android.app.AlertDialog) with a text field under the content; the confirm button hands the typed text to the
 * OnInputConfirmListener. */
package com.lxj.xpopup.impl;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * Builds an AlertDialog in code, where XPopup inflates its own confirm layout; getEditText gives
 * null until the first show runs createDialog.
 */
public class InputConfirmPopupView extends ConfirmPopupView {

    private final CharSequence hint;
    private final OnInputConfirmListener inputListener;
    private EditText editText;

    public InputConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content, CharSequence hint,
                                 OnInputConfirmListener inputListener) {
        super(context, title, content, null, null, null, null, false);
        this.hint = hint;
        this.inputListener = inputListener;
    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    protected Dialog createDialog() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad / 2, pad, 0);
        if (content != null && content.length() > 0) {
            TextView contentView = new TextView(getContext());
            contentView.setText(content);
            box.addView(contentView);
        }
        editText = new EditText(getContext());
        editText.setHint(hint);
        box.addView(editText);
        return dialogBuilder()
                .setView(box)
                .setPositiveButton(confirmText, (d, which) -> {
                    if (inputListener != null) {
                        inputListener.onConfirm(editText.getText().toString());
                    }
                })
                .create();
    }
}
