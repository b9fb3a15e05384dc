// Stand-in for AMap's com.amap.api.services.route.RouteSearch: driving routes are straight lines
// from start through the waypoints to the end, timed at 40 km/h, answered on the main looper
// (a route plan's time in whole minutes, as the backend stand-in bills a trip).
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Gazetteer;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    /** Driving speed of the stand-in, metres per second (40 km/h). */
    static final double SPEED = 40000.0 / 3600;
    /** Longest piece of a step's polyline, metres. */
    private static final double PIECE = 300;

    private OnRouteSearchListener routeListener;
    private OnRoutePlanSearchListener planListener;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    public interface OnRoutePlanSearchListener {
        void onDriveRoutePlanSearched(DriveRoutePlanResult result, int rCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedByPoints;
        private final List<List<LatLonPoint>> avoidPolygons;
        private final String avoidRoad;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
            this.avoidPolygons = avoidPolygons;
            this.avoidRoad = avoidRoad;
        }
    }

    public static class DrivePlanQuery {
        private final FromAndTo fromAndTo;
        private final int destParentPoiId;
        private final int count;
        private final int interval;
        private int mode;
        private int carType;

        public DrivePlanQuery(FromAndTo fromAndTo, int destParentPoiId, int count, int interval) {
            this.fromAndTo = fromAndTo;
            this.destParentPoiId = destParentPoiId;
            this.count = count;
            this.interval = interval;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public void setCarType(int carType) {
            this.carType = carType;
        }
    }

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.routeListener = listener;
    }

    public void setOnRoutePlanSearchListener(OnRoutePlanSearchListener listener) {
        this.planListener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        DriveRouteResult result = null;
        int code = 1901;
        // The route mode, the avoid polygons and the avoid road are stored in the query but never
        // read here, so they change nothing. The library plans the route around the areas and road
        // to avoid, using the chosen strategy.
        if (query != null && valid(query.fromAndTo)) {
            List<LatLonPoint> stops = new ArrayList<>();
            stops.add(query.fromAndTo.from);
            if (query.passedByPoints != null) stops.addAll(query.passedByPoints);
            stops.add(query.fromAndTo.to);
            if (!stops.contains(null)) {
                List<DriveStep> steps = new ArrayList<>();
                float distance = 0;
                for (int i = 1; i < stops.size(); i++) {
                    steps.add(new DriveStep(line(stops.get(i - 1), stops.get(i))));
                    distance += length(stops.get(i - 1), stops.get(i));
                }
                result = new DriveRouteResult(Collections.singletonList(new DrivePath(distance, Math.round(seconds(distance)), steps)));
                result.setPositions(query.fromAndTo.from, query.fromAndTo.to);
                code = 1000;
            }
        }
        final DriveRouteResult r = result;
        final int rCode = code;
        // The route is built on the calling thread before this post, and only the listener call is
        // deferred. The library searches in the background, so a long list of waypoints holds up
        // the caller here.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (routeListener != null) routeListener.onDriveRouteSearched(r, rCode);
            }
        });
    }

    public void calculateDrivePlanAsyn(DrivePlanQuery query) {
        DriveRoutePlanResult result = null;
        int code = 1901;
        if (query != null && valid(query.fromAndTo)) {
            float distance = length(query.fromAndTo.from, query.fromAndTo.to);
            result = new DriveRoutePlanResult(Collections.singletonList(new DrivePlanPath(distance)),
                    Collections.singletonList(new TimeInfo(Collections.singletonList(new TimeInfosElement(Math.max(1, Math.round(seconds(distance) / 60)))))));
            code = 1000;
        }
        final DriveRoutePlanResult r = result;
        final int rCode = code;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (planListener != null) planListener.onDriveRoutePlanSearched(r, rCode);
            }
        });
    }

    private static boolean valid(FromAndTo ft) {
        return ft != null && ft.from != null && ft.to != null;
    }

    static float length(LatLonPoint a, LatLonPoint b) {
        return (float) Gazetteer.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }

    static float seconds(float metres) {
        return (float) (metres / SPEED);
    }

    /** The straight line from a to b cut into pieces of at most 300 m, both ends included. */
    private static List<LatLonPoint> line(LatLonPoint a, LatLonPoint b) {
        int n = Math.max(1, (int) Math.ceil(length(a, b) / PIECE));
        List<LatLonPoint> points = new ArrayList<>();
        for (int i = 0; i <= n; i++) {
            points.add(i == 0 ? a : i == n ? b : new LatLonPoint(
                    a.getLatitude() + (b.getLatitude() - a.getLatitude()) * i / n,
                    a.getLongitude() + (b.getLongitude() - a.getLongitude()) * i / n));
        }
        return points;
    }
}
