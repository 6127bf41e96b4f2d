package com.calderio.mixcode.ui.fastblue;

/**
 * The card reader's service and characteristic UUIDs found on connection (1 service, 2 write,
 * 3 notify) and the card data kept between two steps of a write (4).
 */
public class StringConstants {
    public static String defaultText1 = "";
    public static String defaultText2 = "";
    public static String defaultText3 = "";
    public static String defaultText4 = "";
}
