/*
 * Starts an asynchronous route-distance calculation from one or more origins to a single
 * destination through the AMap search library, and the result reaches the caller only through the
 * listener it passes in. The two shorter overloads funnel into the context-taking one, wrapping a
 * lone origin in a list and filling in the application context.
 */
package com.tt.travel_and.base.utils;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceSearch;
import com.tt.travel_and.base.MyApplication;

import java.util.Collections;
import java.util.List;

public class GDDistanceUtil {
    /**
     * Reassigned on every call, so these fields hold only the most recent search and query.
     */
    private static DistanceSearch distanceSearch;
    private static DistanceSearch.DistanceQuery distanceQuery;

    /**调用路线距离计算-单点算算路**/
    public static void getDistance(LatLonPoint startPoint,
                                   LatLonPoint destinationPoint, DistanceSearch.OnDistanceSearchListener listener) {
        // singletonList gives an immutable one-element origin list, so a single start point
        // follows the same path as many.
        getDistance(Collections.singletonList(startPoint), destinationPoint, listener);
    }

    /**调用路线距离计算-多点算算路**/
    public static void getDistance(List<LatLonPoint> startPoints,
                                   LatLonPoint destinationPoint, DistanceSearch.OnDistanceSearchListener listener) {
        getDistance(MyApplication.getInstance(), startPoints, destinationPoint, listener);
    }

    /**调用路线距离计算-多点算算路**/
    public static void getDistance(Context context, List<LatLonPoint> startPoints,
                                   LatLonPoint destinationPoint, DistanceSearch.OnDistanceSearchListener listener) {
        // A new search object is built per request, so each request keeps the listener it was
        // given.
        distanceSearch = new DistanceSearch(context);
        distanceSearch.setDistanceSearchListener(listener);
        distanceQuery = new DistanceSearch.DistanceQuery();
        //这里加入起点和终点信息
        distanceQuery.setOrigins(startPoints);
        distanceQuery.setDestination(destinationPoint);
        distanceQuery.setType(1);
        //调用异步计算接口
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
    }
}
