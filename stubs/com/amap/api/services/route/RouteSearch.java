/* Stand-in for AMap search's RouteSearch (com.amap.api.services), written for this app. Routes come
 * from AMap's servers, which can't be reached here; the app only sets the listener and starts no
 * search, so it is kept and never told. */
package com.amap.api.services.route;

import android.content.Context;

public class RouteSearch {
    /** The route search listener: one callback a kind of route; 1000 means success. */
    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }
}
