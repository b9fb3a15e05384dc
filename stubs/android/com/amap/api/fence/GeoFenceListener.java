// Stand-in for AMap's com.amap.api.fence.GeoFenceListener.
package com.amap.api.fence;

import java.util.List;

public interface GeoFenceListener {
    /** errorCode 0 means the fences were added. */
    void onGeoFenceCreateFinished(List<GeoFence> fences, int errorCode, String customId);
}
