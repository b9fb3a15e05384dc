// Stand-in for AMap's com.amap.api.services.geocoder.RegeocodeQuery.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private LatLonPoint point;
    private float radius;
    /**
     * Nothing in this stub reads latLonType or extensions, so unlike AMap they have no effect on
     * the reverse geocode result.
     */
    private String latLonType;
    private String extensions = "base";

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    float getRadius() {
        return radius;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }
}
