/* Stand-in for b.j.b.a.a_2, a shortened class of an unidentified thread-helper library, written for
 * this app from its two callers (report fragments whose takeSuccess hands a task that shows progress
 * and starts an upload, so it must run on the UI thread): b(task) runs the task on the main thread,
 * at once when already there, else posted to it. */
package b.j.b.a;

import android.os.Handler;
import android.os.Looper;

public final class a_2 {
    private a_2() {
    }

    /** runOnUiThread */
    public static void b(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
