/* Stand-in for XPopup's OnSelectListener (com.lxj.xpopup), under the shortened name com.lxj.xpopup.c.f that the
 * app's code uses, written for this app: called with the position and text of the item picked in a list popup. */
package com.lxj.xpopup.c;

public interface f {
    void onSelect(int position, String text);
}
