// Stand-in for AMap's com.amap.api.services.route.TimeInfo.
package com.amap.api.services.route;

import java.util.List;

public class TimeInfo {
    private final List<TimeInfosElement> elements;

    TimeInfo(List<TimeInfosElement> elements) {
        this.elements = elements;
    }

    public List<TimeInfosElement> getElements() {
        return elements;
    }
}
