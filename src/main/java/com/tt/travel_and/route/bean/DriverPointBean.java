/*
 * Holds one driver position sample on top of BaseModel: longitude and latitude as doubles, a
 * transmission time as a long and a creation time as a String, each with a getter and setter.
 */
package com.tt.travel_and.route.bean;

import com.tt.travel_and.common.bean.BaseModel;

/**
 * 司机实时点
 */
public class DriverPointBean extends BaseModel {

    /**
     * Unset values read as 0 or 0.0, not null.
     */
    private long transmission_time;
    private double lon;
    private double lat;
    private String create_time;

    public String getCreate_time() {
        return create_time;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public long getTransmission_time() {
        return transmission_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setTransmission_time(long transmission_time) {
        this.transmission_time = transmission_time;
    }
}
