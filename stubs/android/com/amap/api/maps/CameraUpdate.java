// Stand-in for AMap's com.amap.api.maps.CameraUpdate: a camera move, worked out against the map's size.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    private static final float MIN_ZOOM = 3, MAX_ZOOM = 20;

    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int left, right, top, bottom;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int left, int right, int top, int bottom) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    /** target null keeps the target; zoom NaN keeps the zoom; bounds fit the box inside the padding. */
    CameraPosition apply(CameraPosition from, int width, int height) {
        if (bounds != null) {
            // Web Mercator: the world is 256 * 2^zoom pixels wide. A view not yet laid out counts as 1080x1920.
            double w = Math.max(1, (width > 0 ? width : 1080) - left - right);
            double h = Math.max(1, (height > 0 ? height : 1920) - top - bottom);
            double dx = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
            double dy = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
            double z = Math.min(log2(w / 256 / Math.max(dx, 1e-9)), log2(h / 256 / Math.max(dy, 1e-9)));
            return new CameraPosition(bounds.getCenter(), (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, z)));
        }
        return new CameraPosition(target != null ? target : from.target,
                Float.isNaN(zoom) ? from.zoom : Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
    }

    private static double mercatorY(double lat) {
        double r = Math.toRadians(lat);
        return Math.log(Math.tan(Math.PI / 4 + r / 2));
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
