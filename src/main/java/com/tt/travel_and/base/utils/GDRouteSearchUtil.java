/*
 * Starts asynchronous driving-route requests through the AMap route search library, either a
 * single route with optional waypoints or a plan query with a given strategy. Each request builds
 * a new RouteSearch and stores it and its query in public static fields, and results come only
 * through the listener passed in. The overloads without a context use the application instance.
 */
package com.tt.travel_and.base.utils;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.tt.travel_and.base.MyApplication;
import com.tt.travel_and.common.utils.LogUtils;

import java.util.List;

public class GDRouteSearchUtil {

    /**
     * Overwritten by every request, so they hold only the latest search and queries.
     */
    public static RouteSearch routeSearch;
    public static RouteSearch.DrivePlanQuery drivePlanQuery;
    public static RouteSearch.DriveRouteQuery driveRouteQuery;


    public static void doRouteSearch(LatLonPoint startPoint, LatLonPoint endPoint, RouteSearch.OnRouteSearchListener listener) {
        // Passes null waypoints, so the route is requested from start to end with no stops.
        doRouteSearch(MyApplication.getInstance(), startPoint, endPoint, null, listener);
    }

    public static void doRoutePlanSearch(Context context, LatLonPoint startPoint, LatLonPoint endPoint,
                                         int strategy, RouteSearch.OnRoutePlanSearchListener listener) {
        routeSearch = new RouteSearch(context);
        routeSearch.setOnRoutePlanSearchListener(listener);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        // strategy is only logged and handed to the query; no range check is done here.
        LogUtils.e("DrivePlanQuery========" + strategy);
        int carNumber = 300;
        int carPreference = 5;
        drivePlanQuery = new RouteSearch.DrivePlanQuery(fromAndTo, strategy, carNumber, carPreference);
        //驾驶模式
        drivePlanQuery.setMode(1);

        drivePlanQuery.setCarType(0);
        routeSearch.calculateDrivePlanAsyn(drivePlanQuery);
    }


    public static void doRouteSearch(LatLonPoint startPoint, LatLonPoint endPoint,
                                     List<LatLonPoint> passedByPoints, RouteSearch.OnRouteSearchListener listener) {
        doRouteSearch(MyApplication.getInstance(), startPoint, endPoint, passedByPoints, listener);
    }

    /**
     * 根据起始点、途经点、终点坐标进行路线规划
     */
    public static void doRouteSearch(Context context, LatLonPoint startPoint, LatLonPoint endPoint,
                                     List<LatLonPoint> passedByPoints, RouteSearch.OnRouteSearchListener listener) {
        routeSearch = new RouteSearch(context);
        routeSearch.setRouteSearchListener(listener);


        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        int mode = 0;


        // passedByPoints goes through as given, so the null from the short overload reaches the
        // query unchanged.
        driveRouteQuery = new RouteSearch.DriveRouteQuery(fromAndTo, mode, passedByPoints, null, "");
        routeSearch.calculateDriveRouteAsyn(driveRouteQuery);
    }
}
