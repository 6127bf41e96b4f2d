/* Stand-in for AMap location's AMapLocationClientOption (com.amap.api.location), written for this
 * app: whether the client reports one fix and stops. The stand-in client reports one fix a start
 * either way (it has one location at most), so it only keeps the choice. */
package com.amap.api.location;

public class AMapLocationClientOption {
    private boolean onceLocation;

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }
}
