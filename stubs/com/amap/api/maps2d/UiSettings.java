/* Stand-in for AMap's UiSettings (com.amap.api.maps2d), written for this app: which controls the
 * map shows. b(boolean) (the my-location button) is kept; the plain map view draws no controls. */
package com.amap.api.maps2d;

public class UiSettings {
    private boolean myLocationButtonEnabled;

    /** setMyLocationButtonEnabled under its shortened name. */
    public void b(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
