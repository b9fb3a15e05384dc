// Stand-in for AMap's com.amap.api.location.DPoint.
package com.amap.api.location;

public class DPoint {
    /**
     * This stub sets these once in the constructor, while AMap's DPoint also has setters.
     */
    private final double latitude;
    private final double longitude;

    public DPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "DPoint[" + latitude + "," + longitude + "]";
    }
}
