/* Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core), written for this app: a popup whose content is this
 * view, shown in an android.app.Dialog. On the first show the layout of getImplLayoutId (if any) is inflated into
 * it and onCreate runs, where subclasses find their views. The builder's settings apply: dismiss on back / on
 * touch outside, dimmed background, largest width and height. */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {

    boolean dismissOnBackPressed = true;
    boolean dismissOnTouchOutside = true;
    boolean hasShadowBg = true;
    int maxWidth;
    int maxHeight;

    private Dialog dialog;
    private boolean created;
    /** Whether the content layout is in (a bottom popup inflates it when built). */
    boolean inflated;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** Takes the builder's settings (XPopup.Builder). */
    public void applySettings(boolean dismissOnBackPressed, boolean dismissOnTouchOutside, boolean hasShadowBg,
                              int maxWidth, int maxHeight) {
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.hasShadowBg = hasShadowBg;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /** The popup's content layout; 0 when the content is built in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    void inflateContent() {
        if (!inflated) {
            inflated = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, this, true);
            }
        }
    }

    /** Runs once, before the popup first shows. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        // as the library, it shows on the main thread whichever thread asks (e.g. a pay SDK's callback)
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::show);
            return this;
        }
        if (!created) {
            created = true;
            inflateContent();
            onCreate();
        }
        if (dialog == null) {
            dialog = createDialog();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && !dismissOnBackPressed);
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /** The dialog that shows this popup: by default a plain dialog holding this view. */
    protected Dialog createDialog() {
        Dialog d = new Dialog(getContext());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        d.setContentView(this);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (!hasShadowBg) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            placeWindow(window);
        }
        return d;
    }

    /** Size and place of the dialog window: centred and wrapping its content here. */
    protected void placeWindow(Window window) {
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(cap(widthMeasureSpec, maxWidth), cap(heightMeasureSpec, maxHeight));
    }

    private static int cap(int spec, int max) {
        if (max <= 0) {
            return spec;
        }
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
    }
}
