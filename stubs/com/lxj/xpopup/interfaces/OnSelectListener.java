/* Stand-in for XPopup's OnSelectListener (com.lxj.xpopup.interfaces), written for this app: called with the
 * position and text of the item picked in a list popup. */
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
