/* Stand-in for AMap search's DriveRouteResult (com.amap.api.services), written for this app, under
 * the shortened names the app calls: a() the start, b() the destination, c() the driving paths. */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DriveRouteResult {
    private final LatLonPoint start;
    private final LatLonPoint target;
    private final List<DrivePath> paths;

    public DriveRouteResult(LatLonPoint start, LatLonPoint target, List<DrivePath> paths) {
        this.start = start;
        this.target = target;
        this.paths = new ArrayList<>(paths);
    }

    public LatLonPoint a() {
        return start;
    }

    public LatLonPoint b() {
        return target;
    }

    public List<DrivePath> c() {
        return paths;
    }
}
