// Stand-in for AMap's com.amap.api.services.geocoder.GeocodeSearch: reverse geocodes from the
// stand-in gazetteer and answers on the main looper.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Gazetteer;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    /** POIs farther than this are never listed, whatever the query radius. */
    private static final double MIN_POI_RADIUS = 2000;

    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Address of the nearest gazetteer place; POIs are the places within the radius (at least 2 km), nearest first. */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final RegeocodeResult result;
        final int code;
        LatLonPoint p = query == null ? null : query.getPoint();
        if (p == null) {
            result = null;
            code = 1901;
        } else {
            List<Gazetteer.Place> near = Gazetteer.byDistance(p.getLatitude(), p.getLongitude());
            Gazetteer.Place first = near.get(0);
            List<PoiItem> pois = new ArrayList<>();
            double radius = Math.max(query.getRadius(), MIN_POI_RADIUS);
            for (Gazetteer.Place place : near) {
                if (pois.size() == 10 || place.distanceTo(p.getLatitude(), p.getLongitude()) > radius) break;
                pois.add(place.toPoiItem());
            }
            result = new RegeocodeResult(query, new RegeocodeAddress(first.formatAddress(), first.province(),
                    first.city, first.cityCode, first.adCode, pois));
            code = 1000;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onRegeocodeSearched(result, code);
            }
        });
    }
}
