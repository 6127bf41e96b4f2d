/* Stand-in for AMap's MyLocationStyle (com.amap.api.maps2d), written for this app, under the
 * shortened names the app calls: how the map would draw the user's own position. It only keeps
 * the values: b(int) the accuracy circle's fill colour, a(int) its stroke colour, a(float) its
 * stroke width. */
package com.amap.api.maps2d.model;

public class MyLocationStyle {
    private int radiusFillColor;
    private int strokeColor;
    private float strokeWidth;

    public MyLocationStyle b(int radiusFillColor) {
        this.radiusFillColor = radiusFillColor;
        return this;
    }

    public MyLocationStyle a(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public MyLocationStyle a(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }
}
