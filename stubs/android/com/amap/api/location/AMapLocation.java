// Stand-in for AMap's com.amap.api.location.AMapLocation.
package com.amap.api.location;

public class AMapLocation {
    private final double latitude;
    private final double longitude;
    private final int errorCode;
    private final String errorInfo;
    /**
     * AMap offers getters for province, district and address, but this stub shows them only
     * through toStr.
     */
    private String province, city, cityCode, adCode, district, address;

    AMapLocation(double latitude, double longitude, int errorCode, String errorInfo) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    void setPlace(String province, String city, String cityCode, String adCode, String district, String address) {
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.adCode = adCode;
        this.district = district;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** 0 means success. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String toStr() {
        return "latitude=" + latitude + "#longitude=" + longitude + "#province=" + province + "#city=" + city
                + "#district=" + district + "#cityCode=" + cityCode + "#adCode=" + adCode + "#address=" + address
                + "#errorCode=" + errorCode + "#errorInfo=" + errorInfo;
    }
}
