// Stand-in for AMap's com.amap.api.maps.model.CustomMapStyleOptions.
package com.amap.api.maps.model;

public class CustomMapStyleOptions {
    /**
     * This stub only stores these and never applies them to a map.
     */
    private boolean enable;
    private byte[] styleData;
    private byte[] styleExtraData;

    public CustomMapStyleOptions() {
    }

    public CustomMapStyleOptions setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public CustomMapStyleOptions setStyleData(byte[] styleData) {
        this.styleData = styleData;
        return this;
    }

    public CustomMapStyleOptions setStyleExtraData(byte[] styleExtraData) {
        this.styleExtraData = styleExtraData;
        return this;
    }
}
