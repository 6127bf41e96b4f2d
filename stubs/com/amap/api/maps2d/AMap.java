/* Stand-in for AMap's 2D map controller AMap (com.amap.api.maps2d), written for this app. The
 * served map SDK draws tiles it downloads from AMap's servers, which can't be reached here; this
 * map keeps its markers, its camera and its settings, and MapView shows the markers as a plain
 * list. The map has no location of its own here, so the my-location listener is never told. */
package com.amap.api.maps2d;

import android.location.Location;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    /** The marker click listener; true means the click was handled. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Runnable onChange;
    private OnMarkerClickListener markerClickListener;
    private OnMyLocationChangeListener myLocationListener;
    private MyLocationStyle myLocationStyle;
    private int myLocationType;
    private LatLng cameraTarget;
    private float zoom = 10f;

    AMap(Runnable onChange) {
        this.onChange = onChange;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        onChange.run();
        return marker;
    }

    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        if (!Float.isNaN(update.zoom)) {
            zoom = update.zoom;
        }
        onChange.run();
    }

    /** Where the camera looks, or null before it was moved. */
    LatLng cameraTarget() {
        return cameraTarget;
    }

    /** A tap on a marker: its listener is told, and unless it handled the tap the info window shows. */
    void click(Marker marker) {
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            marker.showInfoWindow();
        }
        onChange.run();
    }
}
