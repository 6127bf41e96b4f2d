package com.calderio.mixcode.utils;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.calderio.mixcode.ui.model.ServiceSite;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务网点标记: one marker per site (a site whose coordinates don't parse is left out), each
 * carrying its ServiceSite as its object, and a camera that keeps centerPoint in the middle while
 * showing every marker.
 */
public class MarkerOverlay {

    /**
     * Room kept round the markers, in pixels.
     */
    private static final int PADDING = 100;

    private final AMap aMap;
    private final List<ServiceSite> sites;
    private final LatLng centerPoint;
    private final List<Marker> markers = new ArrayList<>();

    public MarkerOverlay(AMap aMap, List<ServiceSite> sites, LatLng centerPoint) {
        this.aMap = aMap;
        this.sites = sites == null ? new ArrayList<>() : sites;
        this.centerPoint = centerPoint;
    }

    /**
     * 添加标记到地图
     */
    public void addToMap() {
        for (ServiceSite site : sites) {
            LatLng position = positionOf(site);
            if (position == null) {
                continue;
            }
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .position(position)
                    .title(site.getOrgName())
                    .snippet(site.getAddr()));
            marker.setObject(site);
            markers.add(marker);
        }
    }

    /**
     * 以中心点缩放到显示所有标记: each marker is also mirrored through the centre, so the box of
     * points is centred on centerPoint.
     */
    public void zoomToSpanWithCenter() {
        if (centerPoint == null) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder().include(centerPoint);
        for (Marker marker : markers) {
            LatLng p = marker.getPosition();
            builder.include(p);
            builder.include(new LatLng(2 * centerPoint.latitude - p.latitude,
                    2 * centerPoint.longitude - p.longitude));
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), PADDING));
    }

    private static LatLng positionOf(ServiceSite site) {
        try {
            return new LatLng(Double.parseDouble(site.getLat()), Double.parseDouble(site.getLng()));
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }
}
