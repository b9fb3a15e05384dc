// Stand-in for AMap's com.amap.api.maps.AMapUtils.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.Gazetteer;

public class AMapUtils {
    private AMapUtils() {
    }

    /** Great-circle distance in metres. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        return (float) Gazetteer.distance(a.latitude, a.longitude, b.latitude, b.longitude);
    }
}
