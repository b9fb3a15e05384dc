/*
 * Holds one intercity route as a mutable value object: the route id, an enabled marker, a
 * popularity number, whether seats can be chosen, and for each end the city name, the stop name,
 * the stop's coordinates and several adcode strings. Nothing here computes or validates anything.
 * Callers fill the object through the setters and read it back through the getters, and toString
 * prints all twenty fields for logging. No constructor is declared, so the implicit no-argument
 * one leaves numbers at zero, the flag false and strings null until they are set.
 */
package com.tt.travel_and.intercity.bean.event;

/**
 * No equals or hashCode is declared, so two instances carrying the same route data are compared by
 * identity in collections and equality checks.
 */
public class InterCityChooseLineBeanEvent {

    /**
     * This is a primitive long, so an id that was never set reads as 0, not null, and cannot be
     * told apart from a real id of 0.
     */
    private long id;//路线id
    /**
     * Kept as a String rather than a boolean, and the class never interprets it, so every caller
     * must agree on how its values are encoded.
     */
    private String isUse;//是否启用
    private boolean supportSeatSelection;//是否支持选座
    /**
     * An int rather than a boolean, despite the comment; the setter stores any value unchanged.
     */
    private int hot;//是否热门
    private String startName;//开始城市
    private String endName;//结束城市
    private String startCenterName;//始发停靠点
    /**
     * The stop's own adcode, kept apart from startAdcode and startCityadcode; the three are
     * independent fields and nothing here checks them against each other.
     */
    private String startCenterNameAdcode;
    /**
     * Coordinates are doubles that default to 0.0, so a route whose coordinates were never set
     * looks like the point 0,0 rather than a missing value.
     */
    private double startLon;
    private double startLat;
    private String endCenterName;//结束停靠点
    private String endCenterNameAdcode;
    private double endLon;
    private double endLat;
    private String startAdcode;//始发停靠点城市code
    private String endAdcode;//终点停靠点城市code
    private String startCityadcode;//始发城市code
    private String endCityadcode;//终点城市code
    private String startCityName;//始发停靠点城市名字
    private String endCityName;//终点停靠点城市名字

    public String getEndAdcode() {
        return endAdcode;
    }

    public String getEndCenterName() {
        return endCenterName;
    }

    public String getEndCenterNameAdcode() {
        return endCenterNameAdcode;
    }

    public String getEndCityName() {
        return endCityName;
    }

    public String getEndCityadcode() {
        return endCityadcode;
    }

    public double getEndLat() {
        return endLat;
    }

    public double getEndLon() {
        return endLon;
    }

    public String getEndName() {
        return endName;
    }

    public int getHot() {
        return hot;
    }

    public long getId() {
        return id;
    }

    public String getIsUse() {
        return isUse;
    }

    public String getStartAdcode() {
        return startAdcode;
    }

    public String getStartCenterName() {
        return startCenterName;
    }

    public String getStartCenterNameAdcode() {
        return startCenterNameAdcode;
    }

    public String getStartCityName() {
        return startCityName;
    }

    public String getStartCityadcode() {
        return startCityadcode;
    }

    public double getStartLat() {
        return startLat;
    }

    public double getStartLon() {
        return startLon;
    }

    public String getStartName() {
        return startName;
    }

    /**
     * The boolean getter uses the is prefix, so bean-style tools see the property under the name
     * supportSeatSelection.
     */
    public boolean isSupportSeatSelection() {
        return supportSeatSelection;
    }

    public void setEndAdcode(String endAdcode) {
        this.endAdcode = endAdcode;
    }

    public void setEndCenterName(String endCenterName) {
        this.endCenterName = endCenterName;
    }

    public void setEndCenterNameAdcode(String endCenterNameAdcode) {
        this.endCenterNameAdcode = endCenterNameAdcode;
    }

    public void setEndCityName(String endCityName) {
        this.endCityName = endCityName;
    }

    public void setEndCityadcode(String endCityadcode) {
        this.endCityadcode = endCityadcode;
    }

    public void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public void setEndLon(double endLon) {
        this.endLon = endLon;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public void setStartAdcode(String startAdcode) {
        this.startAdcode = startAdcode;
    }

    public void setStartCenterName(String startCenterName) {
        this.startCenterName = startCenterName;
    }

    public void setStartCenterNameAdcode(String startCenterNameAdcode) {
        this.startCenterNameAdcode = startCenterNameAdcode;
    }

    public void setStartCityName(String startCityName) {
        this.startCityName = startCityName;
    }

    public void setStartCityadcode(String startCityadcode) {
        this.startCityadcode = startCityadcode;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public void setStartLon(double startLon) {
        this.startLon = startLon;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setSupportSeatSelection(boolean supportSeatSelection) {
        this.supportSeatSelection = supportSeatSelection;
    }

    /**
     * String values are wrapped in single quotes and numbers are not, so a null name prints as
     * 'null' and an unset coordinate prints as 0.0.
     */
    @Override
    public String toString() {
        return "InterCityChooseLineBeanEvent{" +
                "id=" + id +
                ", isUse='" + isUse + '\'' +
                ", supportSeatSelection=" + supportSeatSelection +
                ", hot=" + hot +
                ", startName='" + startName + '\'' +
                ", endName='" + endName + '\'' +
                ", startCenterName='" + startCenterName + '\'' +
                ", startCenterNameAdcode='" + startCenterNameAdcode + '\'' +
                ", startLon=" + startLon +
                ", startLat=" + startLat +
                ", endCenterName='" + endCenterName + '\'' +
                ", endCenterNameAdcode='" + endCenterNameAdcode + '\'' +
                ", endLon=" + endLon +
                ", endLat=" + endLat +
                ", startAdcode='" + startAdcode + '\'' +
                ", endAdcode='" + endAdcode + '\'' +
                ", startCityadcode='" + startCityadcode + '\'' +
                ", endCityadcode='" + endCityadcode + '\'' +
                ", startCityName='" + startCityName + '\'' +
                ", endCityName='" + endCityName + '\'' +
                '}';
    }
}
