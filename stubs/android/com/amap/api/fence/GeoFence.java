// Stand-in for AMap's com.amap.api.fence.GeoFence: one fence kept by the stand-in GeoFenceClient.
package com.amap.api.fence;

import com.amap.api.location.DPoint;
import com.amap.api.services.core.Gazetteer;

import java.util.List;

public class GeoFence {
    /** Radius of a fence around a POI found by keyword, metres. */
    static final double POI_RADIUS = 1000;

    private final String customId;
    private final List<DPoint> polygon;
    private final String district;
    private final Gazetteer.Place poi;

    GeoFence(String customId, List<DPoint> polygon, String district, Gazetteer.Place poi) {
        this.customId = customId;
        this.polygon = polygon;
        this.district = district;
        this.poi = poi;
    }

    public String getCustomId() {
        return customId;
    }

    /**
     * Polygon fence: point in polygon. District fence: the point's nearest gazetteer place lies in
     * that district. POI fence: within 1 km of the POI.
     */
    boolean contains(double lat, double lng) {
        if (polygon != null) {
            double[] pts = new double[polygon.size() * 2];
            for (int i = 0; i < polygon.size(); i++) {
                pts[2 * i] = polygon.get(i).getLatitude();
                pts[2 * i + 1] = polygon.get(i).getLongitude();
            }
            return Gazetteer.inPolygon(pts, lat, lng);
        }
        if (district != null) {
            return district.equals(Gazetteer.nearest(lat, lng).district);
        }
        return poi.distanceTo(lat, lng) <= POI_RADIUS;
    }
}
