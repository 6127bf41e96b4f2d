/* Stand-in for XPopup's OnCancelListener (com.lxj.xpopup), under the shortened name com.lxj.xpopup.c.a_2 that the
 * app's code uses, written for this app: the same onCancel() as OnCancelListener. */
package com.lxj.xpopup.c;

import com.lxj.xpopup.interfaces.OnCancelListener;

public interface a_2 extends OnCancelListener {
}
