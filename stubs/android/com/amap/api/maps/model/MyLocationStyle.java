// Stand-in for AMap's com.amap.api.maps.model.MyLocationStyle.
package com.amap.api.maps.model;

public class MyLocationStyle {
    private int myLocationType;
    private int strokeColor;
    private int radiusFillColor;

    public MyLocationStyle() {
    }

    /** 5: follow the location and rotate, without moving the camera. */
    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }
}
