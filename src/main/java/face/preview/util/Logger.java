/*
 * Static logging front end that stays silent until enable is called, then forwards each message to
 * a LogPrinter if one is set, or to android.util.Log otherwise.
 */
package face.preview.util;

import android.util.Log;

/**
 * 日志类
 *
 */
public class Logger {
    /**
     * Replaces android.util.Log output for all three levels once set through setPrinter.
     */
    public interface LogPrinter {

        void debug(String tag, String msg);

        void info(String tag, String msg);

        void error(String tag, String msg);
    }

    /**
     * Starts false, and no method here sets it back, so once enabled, logging stays on for the
     * process.
     */
    private static boolean enabled = false;
    private static LogPrinter printer;

    public static void enable() {
        Logger.enabled = true;
    }

    public static void setPrinter(LogPrinter printer) {
        Logger.printer = printer;
    }

    public static void debug(String tag, String msg) {
        if (!enabled) {
            return;
        }

        if (printer != null) {
            printer.debug(tag, msg);
        } else {
            Log.d(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (!enabled) {
            return;
        }

        if (printer != null) {
            printer.error(tag, msg);
        } else {
            Log.e(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (!enabled) {
            return;
        }

        if (printer != null) {
            printer.info(tag, msg);
        } else {
            Log.i(tag, msg);
        }
    }


}
