/* Stand-in for AMap's 2D MapView (com.amap.api.maps2d), written for this app. No map tiles can
 * be had here (the served SDK downloads them from AMap's servers), so the view shows the map's
 * markers plainly: the camera's centre, then one row a marker with its title and position (and
 * its snippet once its info window shows); tapping a row taps the marker. */
package com.amap.api.maps2d;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;

public class MapView extends FrameLayout {
    private final LinearLayout rows;
    private final AMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        map = new AMap(this::showMarkers);
        showMarkers();
    }

    public AMap getMap() {
        return map;
    }

    /** There is no saved map state to restore. */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** The markers belong to the screen that added them, so none is saved. */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    private void showMarkers() {
        rows.removeAllViews();
        LatLng center = map == null ? null : map.cameraTarget();
        TextView header = new TextView(getContext());
        header.setText(center == null ? "地图" : "地图中心 " + center);
        rows.addView(header);
        if (map == null) {
            return;
        }
        for (Marker marker : map.getMapScreenMarkers()) {
            TextView row = new TextView(getContext());
            String text = (marker.getTitle() == null ? "" : marker.getTitle()) + " (" + marker.getPosition() + ")";
            if (marker.isInfoWindowShown() && marker.getSnippet() != null) {
                text += "\n" + marker.getSnippet();
            }
            row.setText(text);
            row.setOnClickListener(v -> map.click(marker));
            rows.addView(row);
        }
    }
}
