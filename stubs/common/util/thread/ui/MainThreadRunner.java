/* Stand-in for common.util.thread's MainThreadRunner (an unidentified thread-helper library), written
 * for this app from its one caller (the OCR PreviewDetector, which updates a view from a camera
 * thread): runs the task on the main thread, at once when already there, else posted to it. */
package common.util.thread.ui;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadRunner {
    private MainThreadRunner() {
    }

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
