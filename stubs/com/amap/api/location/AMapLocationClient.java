/* Stand-in for AMap location's AMapLocationClient (com.amap.api.location), written for this app.
 * The served SDK finds the phone through AMap's servers, which can't be reached here. This client
 * reports the location a caller has given with giveLocation, once a startLocation, on the main
 * thread; with none given it reports a failed fix (error code 13, no location source), as AMap's
 * client does when it can't place the phone. stopLocation drops a report not yet made. */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    /** AMap's error code for a fix that failed because no location source answered. */
    private static final int ERROR_NO_LOCATION = 13;

    private static AMapLocation given;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
    }

    /** Gives every client the location to report from now on; null takes it back. */
    public static synchronized void giveLocation(AMapLocation location) {
        given = location == null ? null : new AMapLocation(location);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        main.post(report);
    }

    public void stopLocation() {
        main.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (listener == null) {
            return;
        }
        AMapLocation fix;
        synchronized (AMapLocationClient.class) {
            fix = given == null ? null : new AMapLocation(given);
        }
        if (fix == null) {
            fix = new AMapLocation("lbs");
            fix.setErrorCode(ERROR_NO_LOCATION);
            fix.setErrorInfo("no location source");
        }
        listener.onLocationChanged(fix);
    }
}
