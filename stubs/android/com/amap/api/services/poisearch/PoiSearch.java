// Stand-in for AMap's com.amap.api.services.poisearch.PoiSearch: keyword search over the stand-in
// gazetteer, answered on the main looper.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Gazetteer;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;
    private final ConnectivityManager connectivity;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String ctgr;
        private final String city;
        private int pageNum;
        private int pageSize = 20;
        private boolean cityLimit;
        private boolean requireSubPois;
        private String extensions = "base";

        /** query: keywords, several joined with "|"; ctgr: POI type (not looked at); city: name, city code or adcode. */
        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.ctgr = ctgr;
            this.city = city;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public void requireSubPois(boolean requireSubPois) {
            this.requireSubPois = requireSubPois;
        }

        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }

        public boolean queryEquals(Query q) {
            return q != null && eq(query, q.query) && eq(ctgr, q.ctgr) && eq(city, q.city)
                    && pageNum == q.pageNum && pageSize == q.pageSize && cityLimit == q.cityLimit
                    && requireSubPois == q.requireSubPois && eq(extensions, q.extensions);
        }

        private static boolean eq(String a, String b) {
            return a == null ? b == null : a.equals(b);
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public Query getQuery() {
        return query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Places whose name or address holds one of the keywords. In the query's city first; others
     * follow unless the city is a limit. With a bound only places within its radius count, nearest
     * first. The page asked for is cut out of that list. With no network the search fails with a
     * network error code.
     */
    public void searchPOIAsyn() {
        final Query q = query;
        final PoiResult result;
        final int code;
        if (connectivity != null && connectivity.getActiveNetworkInfo() == null) {
            result = null;
            code = 1804;
        } else if (q == null || q.query == null || q.query.trim().isEmpty()
                || (bound != null && bound.center == null)) {
            result = null;
            code = 1901;
        } else {
            // The whole search runs on the calling thread before the result is posted, and only
            // the callback is deferred. The library sends the search to its service in the
            // background, so a slow search here holds up the caller, and the listener cannot run
            // before this method returns.
            List<Gazetteer.Place> places = bound == null ? Gazetteer.all()
                    : Gazetteer.byDistance(bound.center.getLatitude(), bound.center.getLongitude());
            List<Gazetteer.Place> inCity = new ArrayList<>();
            List<Gazetteer.Place> elsewhere = new ArrayList<>();
            for (Gazetteer.Place p : places) {
                if (bound != null && p.distanceTo(bound.center.getLatitude(), bound.center.getLongitude()) > bound.radius) {
                    continue;
                }
                if (!matches(p, q.query)) continue;
                if (p.inCity(q.city)) inCity.add(p);
                else if (!q.cityLimit) elsewhere.add(p);
            }
            inCity.addAll(elsewhere);
            ArrayList<PoiItem> page = new ArrayList<>();
            // Pages count from 1; 0 is taken as the first page too.
            int from = Math.max(0, q.pageNum - 1) * q.pageSize;
            for (int i = from; i < inCity.size() && i < from + q.pageSize; i++) {
                PoiItem item = inCity.get(i).toPoiItem();
                if (!q.requireSubPois) item.getSubPois().clear();
                page.add(item);
            }
            result = new PoiResult(q, page);
            code = 1000;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onPoiSearched(result, code);
            }
        });
    }

    private static boolean matches(Gazetteer.Place p, String keywords) {
        for (String k : keywords.split("\\|")) {
            k = k.trim();
            if (!k.isEmpty() && (p.name.contains(k) || p.address.contains(k) || p.district.contains(k))) return true;
        }
        return false;
    }
}
