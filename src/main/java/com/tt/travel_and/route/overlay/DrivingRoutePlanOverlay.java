/*
 * Adds no behaviour of its own: every constructor argument goes straight to
 * DrivingRouteNewOverlay, which does all the drawing, removal and zooming.
 */
package com.tt.travel_and.route.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

/**
 * 驾车路线规划图层：即 {@link DrivingRouteNewOverlay}，以确认订单页用的名字提供。
 */
public class DrivingRoutePlanOverlay extends DrivingRouteNewOverlay {

    public DrivingRoutePlanOverlay(Context context, AMap amap, DrivePath drivePath,
                                   LatLonPoint start, LatLonPoint end) {
        super(context, amap, drivePath, start, end);
    }
}
