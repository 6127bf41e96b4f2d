/* Stand-in for AMap's MyLocationStyle (com.amap.api.maps2d), written for this app: how the map
 * would draw the user's own position. It only keeps the values: the accuracy circle's fill
 * colour, its stroke colour and its stroke width. */
package com.amap.api.maps2d.model;

public class MyLocationStyle {
    private int radiusFillColor;
    private int strokeColor;
    private float strokeWidth;

    public MyLocationStyle radiusFillColor(int radiusFillColor) {
        this.radiusFillColor = radiusFillColor;
        return this;
    }

    public MyLocationStyle strokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public MyLocationStyle strokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }
}
