/*
 * Holds one site as a name, two id-like strings and a latitude/longitude pair, exposed only
 * through plain getters and setters that store exactly what they are given.
 */
package com.tt.travel_and.route.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class PinTripSiteBean extends BaseModel {

    private String adcode;
    private String siteId;
    /**
     * Latitude and longitude are primitive doubles that default to 0.0, so a site whose
     * coordinates were never set reads as the point 0,0 rather than as missing.
     */
    private double siteLat;
    private double siteLon;
    private String siteName;

    public String getAdcode() {
        return adcode;
    }

    public String getSiteId() {
        return siteId;
    }

    public double getSiteLat() {
        return siteLat;
    }

    public double getSiteLon() {
        return siteLon;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSiteLat(double siteLat) {
        this.siteLat = siteLat;
    }

    public void setSiteLon(double siteLon) {
        this.siteLon = siteLon;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }
}
