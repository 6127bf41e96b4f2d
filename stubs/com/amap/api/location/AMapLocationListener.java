/* Stand-in for AMap location's AMapLocationListener (com.amap.api.location), written for this app:
 * what AMapLocationClient reports each fix, or failed fix, to. */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
