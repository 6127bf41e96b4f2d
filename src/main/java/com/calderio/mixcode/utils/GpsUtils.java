package com.calderio.mixcode.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 经纬度距离工具类
 */
public class GpsUtils {

    /**
     * The earth's equatorial radius (WGS-84), in metres.
     */
    private static final double EARTH_RADIUS = 6378137.0;

    /**
     * 两点间距离, in metres along the earth's surface, between (lng1, lat1) and (lng2, lat2) given
     * as decimal degree strings. A string that is not a number throws NumberFormatException.
     */
    public static Double getDistance(String lng1, String lat1, String lng2, String lat2) {
        double radLat1 = Math.toRadians(Double.parseDouble(lat1));
        double radLat2 = Math.toRadians(Double.parseDouble(lat2));
        double a = radLat1 - radLat2;
        double b = Math.toRadians(Double.parseDouble(lng1)) - Math.toRadians(Double.parseDouble(lng2));
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * EARTH_RADIUS;
    }

    /**
     * value with scale decimals, halves rounded up: formateRate(2.345, 2) = "2.35".
     */
    public static String formateRate(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
