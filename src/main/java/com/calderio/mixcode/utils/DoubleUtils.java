/*
 * Does decimal arithmetic on doubles by turning each operand into a BigDecimal through
 * Double.toString, which uses the shortest decimal form: sum(0.1, 0.2) returns 0.3 where plain
 * addition gives 0.30000000000000004. Each method is static and independent; NaN or infinite input
 * makes the BigDecimal constructor throw NumberFormatException.
 */
package com.calderio.mixcode.utils;

import java.math.BigDecimal;

public class DoubleUtils {

    /**
     * 相加
     */
    public static double sum(double value1 , double value2){
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 相减
     */
    public static double sub(double value1, double value2){
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 相乘
     */
    public static double mul(double value1, double value2){
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 相除
     * @param v1 被除数
     * @param v2 除数
     * @param scale 保留小数点位数
     */
    public static double div(double v1, double v2, int scale){
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Rounds half up to scale places, so div(2, 3, 2) gives 0.67; a zero divisor throws
        // ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * @param v 需要四舍五入的数字
     */
    public static double round(double v, int scale, int roundType){
        BigDecimal b = new BigDecimal(Double.toString(v));
        // roundType is a BigDecimal rounding constant: round(2.345, 2, BigDecimal.ROUND_HALF_UP)
        // gives 2.35 because the string form keeps 2.345 exact.
        return b.setScale(scale, roundType).doubleValue();
    }
}
