// Stand-in for AMap's com.amap.api.maps.model.Polygon: a polygon kept in its AMap's list.
package com.amap.api.maps.model;

import com.amap.api.services.core.Gazetteer;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<Polygon> owner;
    private final List<LatLng> points;

    /** Made by AMap.addPolygon, which passes the list the polygon lives in. */
    public Polygon(List<Polygon> owner, PolygonOptions options) {
        this.owner = owner;
        this.points = new ArrayList<>(options.points);
    }

    /** Point in polygon (ray casting on latitude/longitude). */
    public boolean contains(LatLng point) {
        double[] pts = new double[points.size() * 2];
        for (int i = 0; i < points.size(); i++) {
            pts[2 * i] = points.get(i).latitude;
            pts[2 * i + 1] = points.get(i).longitude;
        }
        return Gazetteer.inPolygon(pts, point.latitude, point.longitude);
    }

    public void remove() {
        owner.remove(this);
    }
}
