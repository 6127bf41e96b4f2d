/* Stand-in for AMap search's DrivePath (com.amap.api.services), written for this app: one driving
 * route of a DriveRouteResult. The app only hands it to the route overlay. */
package com.amap.api.services.route;

public class DrivePath {
}
