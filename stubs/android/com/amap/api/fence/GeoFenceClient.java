// Stand-in for AMap's com.amap.api.fence.GeoFenceClient: keeps the fences it is given (polygons,
// districts, keyword POIs from the stand-in gazetteer) and tells whether a point lies in one. Once the
// app has created its pending intent, it watches the stand-in location (AMapLocationClient, every 2 s)
// and sends the fence broadcast through that intent when the location enters a fence (extra "event"
// 1) or leaves one (2), as far as the activate action asks for them.
package com.amap.api.fence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.DPoint;
import com.amap.api.services.core.Gazetteer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GeoFenceClient {
    private static final int ADD_SUCCESS = 0;
    /** Nothing in the gazetteer answers the keyword. */
    private static final int ADD_NOT_FOUND = 16;
    /** The "event" extra of the fence broadcast. */
    private static final int GEOFENCE_IN = 1, GEOFENCE_OUT = 2;
    private static final long INTERVAL_MS = 2000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<GeoFence> fences = new ArrayList<>();
    private GeoFenceListener listener;
    private int activateAction;
    private PendingIntent pendingIntent;
    /** The fences the location lies in at the last look. */
    private final Set<GeoFence> inside = new HashSet<>();

    private final Runnable watch = new Runnable() {
        @Override
        public void run() {
            AMapLocation here = AMapLocationClient.current();
            if (here.getErrorCode() == 0) {
                for (GeoFence f : fences) {
                    boolean in = f.contains(here.getLatitude(), here.getLongitude());
                    if (in != inside.contains(f)) {
                        if (in) inside.add(f);
                        else inside.remove(f);
                        send(in ? GEOFENCE_IN : GEOFENCE_OUT);
                    }
                }
            }
            if (!fences.isEmpty()) handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public GeoFenceClient(Context context) {
        this.context = context;
    }

    /** 1 enter, 2 leave, 4 stay, or their sum. */
    public void setActivateAction(int action) {
        this.activateAction = action;
    }

    public void setGeoFenceListener(GeoFenceListener listener) {
        this.listener = listener;
    }

    public PendingIntent createPendingIntent(String action) {
        pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(action).setPackage(context.getPackageName()),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        handler.removeCallbacks(watch);
        handler.post(watch);
        return pendingIntent;
    }

    /** Polygon fence. */
    public void addGeoFence(List<DPoint> points, String customId) {
        added(Collections.singletonList(new GeoFence(customId, new ArrayList<>(points), null, null)), customId);
    }

    /** District fence, by district name. */
    public void addGeoFence(String keyword, String customId) {
        List<GeoFence> made = new ArrayList<>();
        for (Gazetteer.Place p : Gazetteer.all()) {
            if (p.district.equals(keyword)) {
                made.add(new GeoFence(customId, null, keyword, null));
                break;
            }
        }
        added(made, customId);
    }

    /** Fences of 1 km around the first size POIs of the city whose name or address holds the keyword. */
    public void addGeoFence(String keyword, String poiType, String city, int size, String customId) {
        List<GeoFence> made = new ArrayList<>();
        for (Gazetteer.Place p : Gazetteer.all()) {
            if (made.size() < size && (p.name.contains(keyword) || p.address.contains(keyword)) && p.inCity(city)) {
                made.add(new GeoFence(customId, null, null, p));
            }
        }
        added(made, customId);
    }

    public void removeGeoFence() {
        fences.clear();
        inside.clear();
        handler.removeCallbacks(watch);
    }

    /** Whether the point lies inside any fence kept. */
    public boolean isInside(DPoint point) {
        for (GeoFence f : fences) {
            if (f.contains(point.getLatitude(), point.getLongitude())) return true;
        }
        return false;
    }

    private void send(int event) {
        if ((activateAction & event) == 0) return;
        try {
            pendingIntent.send(context, 0, new Intent().putExtra("event", event));
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    private void added(final List<GeoFence> made, final String customId) {
        fences.addAll(made);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGeoFenceCreateFinished(made, made.isEmpty() ? ADD_NOT_FOUND : ADD_SUCCESS, customId);
                }
            }
        });
    }
}
