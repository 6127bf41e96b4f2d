/* Stand-in for AMap's UiSettings (com.amap.api.maps2d), written for this app: which controls the
 * map shows. setMyLocationButtonEnabled is kept; the plain map view draws no controls. */
package com.amap.api.maps2d;

public class UiSettings {
    private boolean myLocationButtonEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
