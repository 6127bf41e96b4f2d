/*
 * Dialog subclass used for the update prompt. Only the three-argument constructor does setup. It
 * applies the theme, inflates the given layout, ignores outside touches, and changes height and
 * width on the attribute object that getWindow().getAttributes() returns.
 */
package com.calderio.mixcode.update;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import com.lxj.xpopup.util.XPopupUtils;

public class AlexVersionDialog extends Dialog {

    public AlexVersionDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * The layout is set here, so callers can use findViewById right after construction, as
     * AlexVersionHelper does. The other constructors leave the content empty.
     */
    public AlexVersionDialog(@NonNull Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
        // Back can still cancel the dialog; only touches outside the window are ignored.
        setCanceledOnTouchOutside(false);
        //get window attr
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Scaled from XPopupUtils values: 1000 gives height 700 and width 800.
        params.height = (int) (XPopupUtils.getWindowHeight(context) * 0.7f);
        // The cast truncates both sizes. For example, 0.8 of 1081 is 864.8, which gives 864.
        params.width = (int) (XPopupUtils.getWindowWidth(context) * 0.8f);
    }

    public AlexVersionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected AlexVersionDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
