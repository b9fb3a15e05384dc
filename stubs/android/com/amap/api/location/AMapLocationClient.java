// Stand-in for AMap's com.amap.api.location.AMapLocationClient. The device position comes from the
// system properties amap.lat / amap.lng (default: central Tianjin); city, adcode and address are
// those of the nearest place in the stand-in gazetteer. Fixes arrive on the main looper, every 2 s
// until stopLocation unless the option asks for a single fix.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Gazetteer;

public class AMapLocationClient {
    private static final double DEFAULT_LAT = 39.1172;
    private static final double DEFAULT_LNG = 117.1995;
    private static final long INTERVAL_MS = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            if (option.isOnceLocationLatest()) started = false;
            else handler.postDelayed(this, INTERVAL_MS);
            if (listener != null) listener.onLocationChanged(current());
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    /** The device stand-in's position; error 12 (no position) when the properties are not numbers. */
    public static AMapLocation current() {
        double lat, lng;
        try {
            lat = Double.parseDouble(System.getProperty("amap.lat", String.valueOf(DEFAULT_LAT)));
            lng = Double.parseDouble(System.getProperty("amap.lng", String.valueOf(DEFAULT_LNG)));
        } catch (NumberFormatException e) {
            return new AMapLocation(0, 0, 12, "bad amap.lat/amap.lng: " + e.getMessage());
        }
        AMapLocation location = new AMapLocation(lat, lng, 0, "success");
        Gazetteer.Place p = Gazetteer.nearest(lat, lng);
        location.setPlace(p.province(), p.city, p.cityCode, p.adCode, p.district, p.formatAddress());
        return location;
    }
}
