/* Stand-in for XPopup's OnInputConfirmListener (com.lxj.xpopup.interfaces), written for this app: called with the
 * typed text when the confirm button of an input popup is pressed. */
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
