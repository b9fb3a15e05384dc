// Stand-in for AMap's com.amap.api.fence.GeoFenceClient: keeps the fences it is given (polygons,
// districts, keyword POIs from the stand-in gazetteer) and tells whether a point lies in one.
package com.amap.api.fence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.DPoint;
import com.amap.api.services.core.Gazetteer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeoFenceClient {
    private static final int ADD_SUCCESS = 0;
    /** Nothing in the gazetteer answers the keyword. */
    private static final int ADD_NOT_FOUND = 16;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<GeoFence> fences = new ArrayList<>();
    private GeoFenceListener listener;
    private int activateAction;
    private PendingIntent pendingIntent;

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
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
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
    }

    /** Whether the point lies inside any fence kept. */
    public boolean isInside(DPoint point) {
        for (GeoFence f : fences) {
            if (f.contains(point.getLatitude(), point.getLongitude())) return true;
        }
        return false;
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
