/* Stand-in for XPopup (com.lxj.xpopup), written for this app: XPopup.Builder makes the popups the code shows,
 * each shown as a dialog by its show(): confirm (an android.app.AlertDialog, see ConfirmPopupView), input
 * confirm, centre list, loading, image viewer, or the caller's own popup view. The builder's settings pass to the
 * popup: dismissOnBackPressed, dismissOnTouchOutside, hasShadowBg (dimmed background), maxWidth and maxHeight. */
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.Collections;
import java.util.List;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;
        private boolean hasShadowBg = true;
        private int maxWidth;
        private int maxHeight;

        public Builder(Context context) {
            this.context = context;
        }

        // ---- settings ----

        public Builder dismissOnBackPressed(boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        /** hasShadowBg: dim what is behind the popup. */
        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder maxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        private <P extends BasePopupView> P apply(P popup) {
            popup.applySettings(dismissOnBackPressed, dismissOnTouchOutside, hasShadowBg, maxWidth, maxHeight);
            return popup;
        }

        // ---- popups ----

        public ConfirmPopupView asConfirm(String title, String content, String cancelText, String confirmText,
                                          OnConfirmListener confirmListener, OnCancelListener cancelListener,
                                          boolean isHideCancel) {
            return apply(new ConfirmPopupView(context, title, content, cancelText, confirmText,
                    confirmListener, cancelListener, isHideCancel));
        }

        public ConfirmPopupView asConfirm(String title, String content, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener) {
            return asConfirm(title, content, null, null, confirmListener, cancelListener, false);
        }

        public ConfirmPopupView asConfirm(String title, String content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, null, null, confirmListener, null, false);
        }

        public InputConfirmPopupView asInputConfirm(String title, String content, String hint,
                                                    OnInputConfirmListener listener) {
            return apply(new InputConfirmPopupView(context, title, content, hint, listener));
        }

        public CenterListPopupView asCenterList(String title, String[] items, OnSelectListener selectListener) {
            return apply(new CenterListPopupView(context, title, items, selectListener));
        }

        public LoadingPopupView asLoading(String title) {
            return apply(new LoadingPopupView(context, title));
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return apply(popupView);
        }

        /**
         * This stub ignores isInfinite, the placeholder colour, stroke and radius, and
         * isShowSaveBtn, which the real XPopup uses for endless paging, a placeholder frame and a
         * save button.
         */
        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, boolean isInfinite,
                                                  int placeholderColor, int placeholderStroke, int placeholderRadius,
                                                  boolean isShowSaveBtn, XPopupImageLoader imageLoader) {
            return apply(new ImageViewerPopupView(context, srcView, 0, Collections.singletonList(url), null, imageLoader));
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  boolean isInfinite, int placeholderColor, int placeholderStroke,
                                                  int placeholderRadius, boolean isShowSaveBtn,
                                                  OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader) {
            return apply(new ImageViewerPopupView(context, srcView, currentPosition, urls, srcViewUpdateListener, imageLoader));
        }
    }
}
