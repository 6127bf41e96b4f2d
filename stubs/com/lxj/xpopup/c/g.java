/* Stand-in for XPopup's OnSrcViewUpdateListener (com.lxj.xpopup), under the shortened name com.lxj.xpopup.c.g that
 * the app's code uses, written for this app: the same onSrcViewUpdate as OnSrcViewUpdateListener. */
package com.lxj.xpopup.c;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

public interface g extends OnSrcViewUpdateListener {
}
