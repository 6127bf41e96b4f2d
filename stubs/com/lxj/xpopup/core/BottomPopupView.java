/* Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core), written for this app: a popup shown full width at
 * the bottom of the screen (see BasePopupView). Its content layout is inflated when it is built, so that a subclass
 * finds its views in its own constructor. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
        inflateContent();
    }

    @Override
    protected void placeWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
