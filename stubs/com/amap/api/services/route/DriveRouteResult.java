/* Stand-in for AMap search's DriveRouteResult (com.amap.api.services), written for this app: the
 * start, the destination and the driving paths. */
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

    public LatLonPoint getStartPos() {
        return start;
    }

    public LatLonPoint getTargetPos() {
        return target;
    }

    public List<DrivePath> getPaths() {
        return paths;
    }
}
