/*
 * Static helpers for device identity, location, network type, dp conversion, bitmap rotation and
 * point distance. Each method reads the given Context's system services or settings on its own,
 * and no state is kept between calls. Identity and location check runtime permissions on API 23
 * and later, and return an empty string when they cannot produce a value. The two network methods
 * map the current connection to a fixed label string.
 */
package com.webank.mbank.ocr.support;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.webank.normal.tools.LogUtils;

import java.util.List;

//设备工具类
public class DeviceUtils{
    /**
     * The IMEI is tried only up to API 28. On API 23 to 28 it is returned whenever
     * READ_PHONE_STATE is granted, even if empty. Below API 23, an empty IMEI falls through. In
     * every other case, including any later API, the prefixed Android ID is returned.
     */
    public static String getDeviceId(Context context) {
        if (Build.VERSION.SDK_INT <= 28) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (PackageManager.PERMISSION_GRANTED ==
                        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                    return DeviceUtils.getIMEI(context);
                }
            } else {
                String imei = DeviceUtils.getIMEI(context);
                if (!TextUtils.isEmpty(imei)) {
                    return imei;
                }
            }
        }
        return DeviceUtils.getAndroidId(context);
    }

    /**
     * Any exception from the telephony service is logged and turned into an empty string, as is a
     * null or empty id.
     */
    public static String getIMEI(Context context) {
        LogUtils.debug("Utils","getIMEI");
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE); //gets the current TelephonyManager
            String imei = tm.getDeviceId();
            if(TextUtils.isEmpty(imei)) {
                return "";
            }
            return imei;
        }catch (Exception e){
            LogUtils.error("Utils","getDeviceId() exception:"+e.getMessage());
            return "";
        }
    }

    /**
     * A non-empty value gets the "AID-" prefix, which sets it apart from an IMEI; an exception or
     * an empty setting gives an empty string.
     */
    private static String getAndroidId(Context context) {
        LogUtils.debug("Utils","getAndroidId");
        try {
            String m_szAndroidID = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            if(TextUtils.isEmpty(m_szAndroidID)) {
                return "";
            }
            return "AID-" + m_szAndroidID;
        }catch (Exception e){
            LogUtils.error("Utils","get AndroidId exception:"+e.getMessage());
            return "";
        }
    }

    /**
     * The GPS provider must be enabled, even though the chosen fix may come from any enabled
     * provider. On API 23 and later, either fine or coarse location permission is enough.
     */
    public static String getLocation(Context mContext) {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if(gps) {
            if(Build.VERSION.SDK_INT<23){
                return getBestLastKnownLocation(mContext);
            }else{//6.0才用动态权限
                if(PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) || PackageManager.PERMISSION_GRANTED ==
                        ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    return getBestLastKnownLocation(mContext);
                }else{
                    LogUtils.warn("Utils", "未获得定位权限");
                    return "";
                }
            }
        }
        LogUtils.warn("Utils", "系统检测到未开启GPS定位服务");
        return "";
    }

    /**
     * Scans each enabled provider's last known fix and keeps the one with the smallest accuracy
     * radius; for example, fixes of 20 m and 5 m keep the 5 m one. Providers with no fix are
     * skipped.
     */
    private static String getBestLastKnownLocation(Context mContext) {
        List<String> providers;
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        providers = lm.getProviders(true);

        // 取各定位提供者中精度最高的最后已知位置
        Location bestLocation = null;
        for (String provider : providers) {
            // The permission is checked again before each provider is read; if neither location
            // permission is granted, an empty string is returned instead of a partial result.
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) && PackageManager.PERMISSION_GRANTED !=
                    ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                LogUtils.warn("Utils","未获得定位权限");
                return "";
            }
            Location l = lm.getLastKnownLocation(provider);
            if (l == null)
            {
                LogUtils.debug("Utils", provider + " is null!");
                continue;
            }

            if (bestLocation == null
                    || l.getAccuracy() < bestLocation.getAccuracy())
            {
                LogUtils.debug("Utils", provider + " Found best last known location");
                bestLocation = l;
            }
        }
        return formatLocation(bestLocation);
    }

    /**
     * Produces "lat=<latitude>;long=<longitude>", or an empty string when no provider had a fix.
     */
    private static String formatLocation(Location location) {
        if (location != null) {
            String latLongString = "lat=" + location.getLatitude() + ";" + "long="
                    + location.getLongitude();
            LogUtils.debug("Utils", latLongString);
            return latLongString;
        } else {
            LogUtils.warn("Utils", "无法获取到位置信息");
            return "";
        }
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 30 dp at
     * density 2.75 is 82.5, plus 0.5 gives 83 px.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Rotates the full bitmap by the given degrees into a new bitmap. The input is recycled unless
     * createBitmap returned that same object, so callers must use only the returned bitmap
     * afterwards. A null input gives null.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        Matrix mtx = new Matrix();
        mtx.setRotate(degrees);

        Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, false);
        // When createBitmap hands back the input itself, recycling it would free the bitmap being
        // returned.
        if (bmp.equals(bitmap)) {
            return bmp;
        }
        bitmap.recycle();
        return bmp;
    }

    /**
     * Wi-Fi that is connected or connecting takes priority over mobile. For mobile, the active
     * network's subtype selects 2G, 3G or 4G. Other subtypes count as 3G when the subtype name is
     * TD-SCDMA, WCDMA or CDMA2000, and as generic mobile otherwise. No available active network,
     * or neither transport connected or connecting, gives NETWORK_NONE.
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return "NETWORK_NONE";
        }
        NetworkInfo aNI = cm.getActiveNetworkInfo();
        if (aNI != null && aNI.isAvailable()) {
            NetworkInfo wifiNI = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiNI != null) {
                NetworkInfo.State state = wifiNI.getState();
                if ((state != null)
                        && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                    return "NETWORK_WIFI";
                }
            }
            NetworkInfo mobileNI = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileNI != null) {
                NetworkInfo.State state = mobileNI.getState();
                String subName = mobileNI.getSubtypeName();
                if ((state != null)
                        && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                    // The subtype comes from the active network info, while the connected-state
                    // check above used the mobile network info.
                    switch (aNI.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            return "NETWORK_2G";

                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                            return "NETWORK_3G";

                        case TelephonyManager.NETWORK_TYPE_LTE:
                            return "NETWORK_4G";

                        default:
                            if (subName.equalsIgnoreCase("TD-SCDMA") || subName.equalsIgnoreCase("WCDMA") || subName.equalsIgnoreCase("CDMA2000")) {
                                return "NETWORK_3G";
                            } else {
                                return "NETWORK_MOBILE";
                            }
                    }
                }
            }
        }
        return "NETWORK_NONE";
    }

    /**
     * Same classification as getNetworkType, but it returns the NETWORN_ labels exactly as
     * written, plus an empty string for a null context. Callers therefore cannot compare results
     * from the two methods directly.
     */
    public static String getNetworkTypeAlt(Context context) {
        if(null == context) {
            LogUtils.error("Utils", "传入的context为空！");
            return "";
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return "NETWORN_NONE";
        } else {
            NetworkInfo aNI = cm.getActiveNetworkInfo();
            if ((aNI != null) && aNI.isAvailable()) {
                NetworkInfo wifiNI = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (wifiNI != null) {
                    NetworkInfo.State state = wifiNI.getState();
                    if ((state != null)
                            && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                        return "NETWORN_WIFI";
                    }
                }
                NetworkInfo mobileNI = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (mobileNI != null) {
                    NetworkInfo.State state = mobileNI.getState();
                    String subName = mobileNI.getSubtypeName();
                    if ((state != null)
                            && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                        switch (aNI.getSubtype()) {
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                                return "NETWORN_2G";

                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                                return "NETWORN_3G";

                            case TelephonyManager.NETWORK_TYPE_LTE:
                                return "NETWORN_4G";

                            default:
                                if (subName.equalsIgnoreCase("TD-SCDMA") || subName.equalsIgnoreCase("WCDMA") || subName.equalsIgnoreCase("CDMA2000")) {
                                    return "NETWORN_3G";
                                } else {
                                    return "NETWORN_MOBILE";
                                }
                        }
                    }
                }
            }
        }
        return "NETWORN_NONE";
    }

    /**
     * Euclidean distance; the coordinate differences are squared as ints before the square root,
     * so (0,0) and (3,4) give 5.0.
     */
    public static double distance(Point a, Point b) {
        return Math.sqrt(((a.x - b.x) * (a.x - b.x) ) + (a.y - b.y) * (a.y - b.y));
    }
}
