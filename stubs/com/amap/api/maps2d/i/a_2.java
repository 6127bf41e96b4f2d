/* Stand-in for the driving-route overlay of AMap's 2D map (com.amap.api.maps2d.i, under the
 * shortened name a_2 the app calls), written for this app: it puts a route on a map. This one
 * draws no road line (there are no tiles to draw on): g() adds a marker at the start and one at
 * the destination, i() moves the camera over both, h() (the app's third call, whose job its
 * caller doesn't show) does nothing. */
package com.amap.api.maps2d.i;

import android.content.Context;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

public class a_2 {
    private final com.amap.api.maps2d.a_2 map;
    private final DrivePath path;
    private final LatLng start;
    private final LatLng target;

    public a_2(Context context, com.amap.api.maps2d.a_2 map, DrivePath path, LatLonPoint start, LatLonPoint target) {
        this.map = map;
        this.path = path;
        this.start = new LatLng(start.getLatitude(), start.getLongitude());
        this.target = new LatLng(target.getLatitude(), target.getLongitude());
    }

    /** addToMap. */
    public void g() {
        map.addMarker(new MarkerOptions().position(start).title("起点"));
        map.addMarker(new MarkerOptions().position(target).title("终点"));
    }

    /** zoomToSpan. */
    public void i() {
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder().include(start).include(target).build(), 50));
    }

    public void h() {
    }
}
