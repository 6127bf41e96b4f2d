/*
 * Stateless conversion of a longitude/latitude pair between two map coordinate systems.
 */
package com.calderio.mixcode.utils;

/**
 * 坐标系转换
 */
public class CoordinateUtils {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * 火星坐标系 (GCJ-02) 转百度坐标系 (BD-09): returns {lng, lat}.
     */
    public static double[] gcj02ToBd09(double lng, double lat) {
        // Works in polar form: the point's radius and angle get small sine and cosine corrections,
        // then the result is shifted by fixed offsets.
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        double bdLng = z * Math.cos(theta) + 0.0065;
        double bdLat = z * Math.sin(theta) + 0.006;
        return new double[]{bdLng, bdLat};
    }
}
