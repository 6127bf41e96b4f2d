/* Stand-in for AMap search's WalkRouteResult (com.amap.api.services), written for this app: the
 * app's route listener takes it but reads nothing from it. */
package com.amap.api.services.route;

public class WalkRouteResult {
}
