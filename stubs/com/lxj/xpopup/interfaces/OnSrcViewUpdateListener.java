/* Stand-in for XPopup's OnSrcViewUpdateListener (com.lxj.xpopup.interfaces), written for this app: called when
 * the image viewer pages to another image, so the caller can give it the matching source view (updateSrcView). */
package com.lxj.xpopup.interfaces;

import android.support.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position);
}
