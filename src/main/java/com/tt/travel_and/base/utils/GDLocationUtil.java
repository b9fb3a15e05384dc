/*
 * Wraps one AMap location client set for transport-purpose, high-accuracy positioning and caches
 * its first successful fix. init must run first, or getCurrentLocation returns without ever
 * calling the listener. getLocation answers from the cached fix when there is one, so the locator
 * is started only until a fix succeeds.
 */
package com.tt.travel_and.base.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tt.travel_and.common.utils.LogUtils;

public class GDLocationUtil {

    private static AMapLocationClient locationClient;
    /**
     * Set only on a successful fix and never cleared, so getLocation may hand back an old
     * position.
     */
    public static AMapLocation lastLocation;
    public static AMapLocationClientOption locationOption;

    public interface MyLocationListener {
        void result(AMapLocation location);
    }

  public static void init(Context context) {
        locationClient = new AMapLocationClient(context);
        //设置定位场景为出行
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setOnceLocationLatest(true);
        locationClient.setLocationOption(locationOption);
    }


    public static void getCurrentLocation(final MyLocationListener listener) {
        if (locationClient == null) return;
        // Each call replaces the client's listener, so when two requests overlap only the later
        // listener gets results.
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location != null) {
                    if (location.getErrorCode() == 0) {
                        // Stopping after the first good fix makes a request one-shot; on errors
                        // location is not stopped, so the listener may be called with null on each
                        // failed update until a fix succeeds.
                        locationClient.stopLocation();
                        lastLocation = location;
                        listener.result(location);
                    } else {
                        listener.result(null);
                        LogUtils.e("AmapErrorlocation Error, ErrCode:"
                                + location.getErrorCode() + "+\n errInfo:"
                                + location.getErrorInfo());
                    }
                } else {
                    listener.result(null);
                    LogUtils.e("定位失败");
                }
            }
        });
        locationClient.startLocation();
    }

    public static void getLocation(final MyLocationListener listener) {
        if (lastLocation == null) {
            getCurrentLocation(listener);
        } else {
            listener.result(lastLocation);
        }




    }
}
