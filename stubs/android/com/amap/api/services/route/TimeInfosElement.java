// Stand-in for AMap's com.amap.api.services.route.TimeInfosElement.
package com.amap.api.services.route;

public class TimeInfosElement {
    private final float duration;

    TimeInfosElement(float duration) {
        this.duration = duration;
    }

    /** Seconds. */
    public float getDuration() {
        return duration;
    }
}
