/* Stand-in for AMap's CameraUpdate (com.amap.api.maps2d), written for this app: where to move the
 * camera, made by CameraUpdateFactory. */
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;

public class CameraUpdate {
    final LatLng target;
    /** The zoom level to set, or NaN to keep the current one. */
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
