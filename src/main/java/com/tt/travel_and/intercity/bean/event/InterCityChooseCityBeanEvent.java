/*
 * Holds the start and end region chosen on a city picker, along with their names, codes,
 * coordinates and fence outlines, for passing between screens. It is not Parcelable, so it travels
 * only as an in-memory object; all fields start null or 0 until their setters are called.
 */
package com.tt.travel_and.intercity.bean.event;

import com.amap.api.maps.model.LatLng;
import com.tt.travel_and.intercity.bean.InterCityChooseCitiesBean;

import java.util.List;

/**
 * Mutable holder with no validation. Getters return exactly what the setters stored.
 */
public class InterCityChooseCityBeanEvent {
    private String startAdName;
    private String startAdCode;
    private String startCityName;
    private String startCityCode;
    private String endAdName;
    private String endAdCode;
    private String endCityName;
    private String endCityCode;
    /**
     * Integer address type with no defined values or checks in this class.
     */
    private int addressType;
    private LatLng startLatlng;  // 起点坐标
    private LatLng endLatlng;    // 终点坐标

    /**
     * Each fence is a list of lists: each inner list is one outline of LatLon points, and the
     * outer list can hold several outlines for one region.
     */
    private List<List<InterCityChooseCitiesBean.ListBean.AdListBean.LatLon>> startAdList;// 起点围栏
    private List<List<InterCityChooseCitiesBean.ListBean.AdListBean.LatLon>> endAdList;// 终点围栏

    public int getAddressType() {
        return addressType;
    }

    public String getEndAdCode() {
        return endAdCode;
    }

    /**
     * Returns the stored list reference, so changing it changes this event's fence data.
     */
    public List<List<InterCityChooseCitiesBean.ListBean.AdListBean.LatLon>> getEndAdList() {
        return endAdList;
    }

    public String getEndAdName() {
        return endAdName;
    }

    public String getEndCityCode() {
        return endCityCode;
    }

    public String getEndCityName() {
        return endCityName;
    }

    public LatLng getEndLatlng() {
        return endLatlng;
    }

    public String getStartAdCode() {
        return startAdCode;
    }

    public List<List<InterCityChooseCitiesBean.ListBean.AdListBean.LatLon>> getStartAdList() {
        return startAdList;
    }

    public String getStartAdName() {
        return startAdName;
    }

    public String getStartCityCode() {
        return startCityCode;
    }

    public String getStartCityName() {
        return startCityName;
    }

    public LatLng getStartLatlng() {
        return startLatlng;
    }

    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }

    public void setEndAdCode(String endAdCode) {
        this.endAdCode = endAdCode;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setEndAdList(List<List<InterCityChooseCitiesBean.ListBean.AdListBean.LatLon>> endAdList) {
        this.endAdList = endAdList;
    }

    public void setEndAdName(String endAdName) {
        this.endAdName = endAdName;
    }

    public void setEndCityCode(String endCityCode) {
        this.endCityCode = endCityCode;
    }

    public void setEndCityName(String endCityName) {
        this.endCityName = endCityName;
    }

    public void setEndLatlng(LatLng endLatlng) {
        this.endLatlng = endLatlng;
    }

    public void setStartAdCode(String startAdCode) {
        this.startAdCode = startAdCode;
    }

    public void setStartAdList(List<List<InterCityChooseCitiesBean.ListBean.AdListBean.LatLon>> startAdList) {
        this.startAdList = startAdList;
    }

    public void setStartAdName(String startAdName) {
        this.startAdName = startAdName;
    }

    public void setStartCityCode(String startCityCode) {
        this.startCityCode = startCityCode;
    }

    public void setStartCityName(String startCityName) {
        this.startCityName = startCityName;
    }

    public void setStartLatlng(LatLng startLatlng) {
        this.startLatlng = startLatlng;
    }

    /**
     * Prints the names, codes, coordinates and addressType, but leaves out both fence lists to
     * keep the output short. The LatLng values print between quotes.
     */
    @Override
    public String toString() {
        return "InterCityChooseCityBeanEvent{" +
                "startAdName='" + startAdName + '\'' +
                ", startAdCode='" + startAdCode + '\'' +
                ", startCityName='" + startCityName + '\'' +
                ", startCityCode='" + startCityCode + '\'' +
                ", endAdName='" + endAdName + '\'' +
                ", endAdCode='" + endAdCode + '\'' +
                ", endCityName='" + endCityName + '\'' +
                ", endCityCode='" + endCityCode + '\'' +
                ", startLatlng='" + startLatlng + '\'' +
                ", endLatlng='" + endLatlng + '\'' +
                ", addressType=" + addressType +
                '}';
    }
}
