/* Stand-in for XPopup's OnConfirmListener (com.lxj.xpopup), under the shortened name com.lxj.xpopup.c.c_2 that the
 * app's code uses, written for this app: its a() is onConfirm(), so a c_2 can go wherever an OnConfirmListener
 * is taken. */
package com.lxj.xpopup.c;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public interface c_2 extends OnConfirmListener {
    void a();

    @Override
    default void onConfirm() {
        a();
    }
}
