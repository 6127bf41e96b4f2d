/* Stand-in for XPopup's OnCancelListener (com.lxj.xpopup.interfaces), written for this app: called when the
 * cancel button of a confirm popup is pressed. */
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
