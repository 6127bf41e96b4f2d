/* Stand-in for the WeBank cloud face SDK's DynamicWave (com.webank.facelight.ui.component), written for
   this app: the waiting view of the capture step. It draws nothing here; runDelayed tells the callback
   on the main thread after the given milliseconds. */
package com.webank.facelight.ui.component;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class DynamicWave extends View {
    public interface Callback {
        void onDone();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    public DynamicWave(Context context) {
        super(context);
    }

    public void runDelayed(long delayMillis, final Callback callback) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onDone();
            }
        }, delayMillis);
    }
}
