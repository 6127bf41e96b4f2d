/* Stand-in for the analytics SDK's init (analytics.sdk.core.AnalyticsConfigure, shaped like
 * Umeng's UMConfigure), written for this app: analytics can't be sent from here, so both calls
 * do nothing. */
package analytics.sdk.core;

import android.content.Context;

public class AnalyticsConfigure {
    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
