// Stand-in for AMap's com.amap.api.maps.UiSettings.
package com.amap.api.maps;

public class UiSettings {
    private boolean zoomControlsEnabled = true;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        // This stub only stores the flag and shows no buttons.
        this.zoomControlsEnabled = enabled;
    }
}
