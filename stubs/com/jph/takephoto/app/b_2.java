/* Stand-in for TakePhoto's TakePhotoImpl under its shortened name app.b_2 (com.jph.takephoto),
 * written for this app: TakePhotoImpl reporting to an a_2.a_3 listener, its results as model.e. */
package com.jph.takephoto.app;

import android.app.Activity;

import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.e;

public class b_2 extends TakePhotoImpl implements a_2 {
    public b_2(Activity activity, final a_2.a_3 listener) {
        super(activity, new TakePhoto.TakeResultListener() {
            @Override
            public void takeSuccess(TResult result) {
                listener.takeSuccess(new e(result.getImages()));
            }

            @Override
            public void takeFail(TResult result, String msg) {
                listener.takeFail(new e(result.getImages()), msg);
            }

            @Override
            public void takeCancel() {
                listener.takeCancel();
            }
        });
    }
}
