package com.calderio.mixcode.utils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.calderio.mixcode.base.App;

/**
 * 高德单次定位: each startSingleLocation asks for one fix, which goes to the listener (a failed fix
 * too, with its error code set); stopSingleLocation drops a fix not yet reported.
 */
public class LocationUtil {

    private final AMapLocationClient locationClient;

    public LocationUtil(AMapLocationListener listener) {
        locationClient = new AMapLocationClient(App.getInstance().getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(listener);
    }

    public void startSingleLocation() {
        locationClient.startLocation();
    }

    public void stopSingleLocation() {
        locationClient.stopLocation();
    }
}
