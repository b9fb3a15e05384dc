// Stand-in for AMap's com.amap.api.services.route.DrivePlanPath.
package com.amap.api.services.route;

public class DrivePlanPath {
    private final float distance;

    DrivePlanPath(float distance) {
        this.distance = distance;
    }

    /** Metres. */
    public float getDistance() {
        return distance;
    }
}
