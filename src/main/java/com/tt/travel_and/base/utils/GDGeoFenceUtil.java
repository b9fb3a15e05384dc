/*
 * Registers geofences with two AMap fence clients and lets both be torn down together. The keyword
 * client is created once and then reused; on each call it receives fences built from place names
 * in string resources. The polygon client is rebuilt on every call from lists of
 * latitude/longitude vertices. Both clients publish fence events through a pending intent under
 * the same broadcast action, and a listener is attached only when one is given.
 */
package com.tt.travel_and.base.utils;

import android.content.Context;

import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.DPoint;
import com.tt.travel_and.R;
import com.tt.travel_and.base.MyApplication;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.intercity.bean.InterCityChooseCitiesBean;

import java.util.ArrayList;
import java.util.List;

public class GDGeoFenceUtil {


    /**地理围栏广播action**/
    public static final String GEO_FENCE_ACTION = "com.location.apis.geofencedemo.broadcast";
    /**多边形客户端**/
    public static GeoFenceClient polygonFenceClient;
    /**关键字搜索客户端**/
    public static GeoFenceClient geoFenceClient;

    public static void initGeoFence() {
        initGeoFence(MyApplication.getInstance());
    }


    public static void initGeoFence(Context context) {
        initGeoFence(context, null);
    }


    /**
     * 初始化关键字搜索客户端
     */
    public static void initGeoFence(Context context, GeoFenceListener listener) {
        // Only the client is reused; every add call below runs again on each call of this method.
        if(geoFenceClient==null){
            geoFenceClient = new GeoFenceClient(context);
        }
        //设置希望侦测的围栏触发行为
        geoFenceClient.setActivateAction(3);
        // The two-argument calls pass a name resource and the package name; the five-argument
        // calls also pass a category resource, a city resource and 1.
        geoFenceClient.addGeoFence(context.getString(R.string.common_distrcit_binhai), context.getPackageName());
        geoFenceClient.addGeoFence(context.getString(R.string.common_distrcit_airport), context.getString(R.string.common_distrcit_airport), context.getString(R.string.common_distrcit_city), 1, context.getPackageName());

        geoFenceClient.addGeoFence(context.getString(R.string.common_distrcit_stand), context.getString(R.string.common_distrcit_train_stand), context.getString(R.string.common_distrcit_city), 1, context.getPackageName());
        geoFenceClient.addGeoFence(context.getString(R.string.common_distrcit_north_stand), context.getString(R.string.common_distrcit_train_stand), context.getString(R.string.common_distrcit_city), 1, context.getPackageName());
        geoFenceClient.addGeoFence(context.getString(R.string.common_distrcit_south_stand), context.getString(R.string.common_distrcit_train_stand), context.getString(R.string.common_distrcit_city), 1, context.getPackageName());
        geoFenceClient.addGeoFence(context.getString(R.string.common_distrcit_west_stand), context.getString(R.string.common_distrcit_train_stand), context.getString(R.string.common_distrcit_city), 1, context.getPackageName());


        geoFenceClient.addGeoFence(context.getString(R.string.common_distrcit_baodi), context.getPackageName());


        // With a null listener, a listener set by an earlier call stays on the reused client.
        if(listener!=null){
            geoFenceClient.setGeoFenceListener(listener);
        }
        //创建pendingIntent
        geoFenceClient.createPendingIntent(GEO_FENCE_ACTION);

    }


    /**
     * The null checks let this run before either client has been created.
     */
    public static void removeGeoFence() {
        if (geoFenceClient != null) {
            geoFenceClient.removeGeoFence();
        }

        if (polygonFenceClient != null) {
            polygonFenceClient.removeGeoFence();
        }
    }


    /**
     * Copy of the last polygon list passed in, cleared and refilled on each polygon init; each
     * inner list is one fence's vertices in order.
     */
    private static List<List<InterCityChooseCitiesBean.ListBean.AdListBean.LatLon>> cityPolygons = new ArrayList<>();

    private static List<DPoint> currentPolygonPoints;

    /**
     * 初始化多边形围栏客户端
     */
    public static void initGeoFence(Context context, List<List<InterCityChooseCitiesBean.ListBean.AdListBean.LatLon>> polygons, GeoFenceListener listener) {
        //创建client
        polygonFenceClient = new GeoFenceClient(context);
        //设置希望侦测的围栏触发行为
        polygonFenceClient.setActivateAction(3);

        //添加围栏
        cityPolygons.clear();
        // polygons must not be null, since addAll throws NullPointerException on null after the
        // new client is already assigned.
        cityPolygons.addAll(polygons);
        for (int i = 0; i < cityPolygons.size(); i++) {
            currentPolygonPoints = new ArrayList<>();
            for (int j = 0; j < cityPolygons.get(i).size(); j++) {
                InterCityChooseCitiesBean.ListBean.AdListBean.LatLon location = cityPolygons.get(i).get(j);
                // DPoint takes latitude first, then longitude.
                DPoint dPoint = new DPoint(location.getLat(), location.getLon());
                currentPolygonPoints.add(dPoint);
            }
            LogUtils.e(currentPolygonPoints.toString());
            // All polygons are added under the same custom id "2".
            polygonFenceClient.addGeoFence(currentPolygonPoints,"2");
        }


        if(listener!=null){
            polygonFenceClient.setGeoFenceListener(listener);
        }
        //创建pendingIntent
        polygonFenceClient.createPendingIntent(GEO_FENCE_ACTION);

    }
}
