/* Stand-in for TakePhoto's TakePhoto interface under its shortened name app.a_2 (com.jph.takephoto),
 * written for this app: the same TakePhoto, with a(int,int,Intent) = onActivityResult and a_3 =
 * TakeResultListener whose results come as model.e. */
package com.jph.takephoto.app;

import android.content.Intent;

import com.jph.takephoto.model.e;

public interface a_2 extends TakePhoto {
    /** onActivityResult */
    default void a(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    /** TakeResultListener */
    interface a_3 {
        void takeSuccess(e result);

        void takeFail(e result, String msg);

        void takeCancel();
    }
}
