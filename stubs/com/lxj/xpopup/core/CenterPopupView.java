/* Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core), written for this app: a popup shown in the middle
 * of the screen (see BasePopupView). */
package com.lxj.xpopup.core;

import android.content.Context;
import android.support.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
