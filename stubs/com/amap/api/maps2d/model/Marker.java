/* Stand-in for AMap's Marker (com.amap.api.maps2d), written for this app: a marker the map keeps,
 * with the object the app attaches to it (read back with getObject), and whether its info window
 * shows (showInfoWindow shows it). */
package com.amap.api.maps2d.model;

public class Marker {
    private final LatLng position;
    private final String title;
    private final String snippet;
    private Object object;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
