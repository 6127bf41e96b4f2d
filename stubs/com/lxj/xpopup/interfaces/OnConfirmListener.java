/* Stand-in for XPopup's OnConfirmListener (com.lxj.xpopup.interfaces), written for this app: called when the
 * confirm button of a confirm popup is pressed. */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
