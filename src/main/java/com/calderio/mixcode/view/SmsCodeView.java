/*
 * Callbacks for a plain message, an error message, and dismissing a dialog.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseView;

public interface SmsCodeView extends BaseView {
    void showMessage(String msg);

    void showError(String msg);

    void dismissDialog();
}
