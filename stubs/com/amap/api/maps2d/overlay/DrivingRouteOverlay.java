/* Stand-in for DrivingRouteOverlay, the driving-route overlay of AMap's 2D map
 * (com.amap.api.maps2d.overlay), written for this app: it puts a route on a map. This one draws
 * no road line (there are no tiles to draw on): addToMap() adds a marker at the start and one at
 * the destination, zoomToSpan() moves the camera over both, h() (the app's third call, whose job
 * its caller doesn't show, kept under the name the app calls) does nothing. */
package com.amap.api.maps2d.overlay;

import android.content.Context;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

public class DrivingRouteOverlay {
    private final com.amap.api.maps2d.AMap map;
    private final DrivePath path;
    private final LatLng start;
    private final LatLng target;

    public DrivingRouteOverlay(Context context, com.amap.api.maps2d.AMap map, DrivePath path, LatLonPoint start, LatLonPoint target) {
        this.map = map;
        this.path = path;
        this.start = new LatLng(start.getLatitude(), start.getLongitude());
        this.target = new LatLng(target.getLatitude(), target.getLongitude());
    }

    public void addToMap() {
        map.addMarker(new MarkerOptions().position(start).title("起点"));
        map.addMarker(new MarkerOptions().position(target).title("终点"));
    }

    public void zoomToSpan() {
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder().include(start).include(target).build(), 50));
    }

    public void h() {
    }
}
