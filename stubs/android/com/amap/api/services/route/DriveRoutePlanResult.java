// Stand-in for AMap's com.amap.api.services.route.DriveRoutePlanResult.
package com.amap.api.services.route;

import java.util.List;

public class DriveRoutePlanResult {
    private final List<DrivePlanPath> paths;
    private final List<TimeInfo> timeInfos;

    DriveRoutePlanResult(List<DrivePlanPath> paths, List<TimeInfo> timeInfos) {
        this.paths = paths;
        this.timeInfos = timeInfos;
    }

    public List<DrivePlanPath> getPaths() {
        return paths;
    }

    public List<TimeInfo> getTimeInfos() {
        return timeInfos;
    }
}
