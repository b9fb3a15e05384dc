// Stand-in for AMap's com.amap.api.services.route.DistanceSearch: straight-line distance from each
// origin to the destination at the stand-in's driving speed, answered on the main looper.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DistanceSearch {
    private OnDistanceSearchListener listener;

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int rCode);
    }

    public static class DistanceQuery {
        private List<LatLonPoint> origins = new ArrayList<>();
        private LatLonPoint destination;
        private int type = 1;

        public DistanceQuery() {
        }

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }

        /** 0 straight line, 1 driving; both are the straight line here. */
        public void setType(int type) {
            this.type = type;
        }
    }

    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        List<DistanceItem> items = new ArrayList<>();
        int code = 1000;
        if (query == null || query.destination == null || query.origins == null || query.origins.isEmpty()) {
            code = 1901;
        } else {
            for (LatLonPoint origin : query.origins) {
                if (origin == null) {
                    code = 1901;
                    break;
                }
                float d = RouteSearch.length(origin, query.destination);
                items.add(new DistanceItem(d, RouteSearch.seconds(d)));
            }
        }
        final DistanceResult result = code == 1000 ? new DistanceResult(items) : null;
        final int rCode = code;
        // The distances are computed on the calling thread, and only the callback goes through the
        // main looper. The library does the calculation in the background instead.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onDistanceSearched(result, rCode);
            }
        });
    }
}
