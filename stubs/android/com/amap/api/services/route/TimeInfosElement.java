// Stand-in for AMap's com.amap.api.services.route.TimeInfosElement.
package com.amap.api.services.route;

public class TimeInfosElement {
    private final float duration;

    TimeInfosElement(float duration) {
        this.duration = duration;
    }

    /** Whole minutes (the confirm page hands them on to the estimate as orderMinutes). */
    public float getDuration() {
        return duration;
    }
}
