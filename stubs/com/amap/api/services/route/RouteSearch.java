/* Stand-in for AMap search's RouteSearch (com.amap.api.services), written for this app. Routes come
 * from AMap's servers, which can't be reached here; the app only sets the listener (a(a_2), the
 * OnRouteSearchListener under its shortened name) and starts no search, so it is kept and never
 * told. */
package com.amap.api.services.route;

import android.content.Context;

public class RouteSearch {
    /** The route search listener: one a(result, errorCode) a kind of route; 1000 means success. */
    public interface a_2 {
        void a(BusRouteResult result, int errorCode);

        void a(DriveRouteResult result, int errorCode);

        void a(WalkRouteResult result, int errorCode);

        void a(RideRouteResult result, int errorCode);
    }

    private a_2 listener;

    public RouteSearch(Context context) {
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }
}
