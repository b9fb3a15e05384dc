/*
 * Holds the values used to pay for a shuttle order: the rider's start and end coordinates and
 * names, passenger and luggage counts, vehicle type, a chartered flag, the amount, and the member,
 * driver, vehicle, trip and line ids. It is a plain holder with one getter and one setter per
 * field and no logic, so every unset number reads as 0 and every unset string as null.
 */
package com.tt.travel_and.face.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class ShuttlePayMsgBean extends BaseModel {

    /**
     * Each location is split across separate longitude and latitude doubles, and the two halves of
     * a point are not declared next to each other.
     */
    private double memberStartPointLon;
    private double memberEndPointLon;
    private double memberEndPointLat;
    private int memberNum;
    private int ftVehicleTypeId;
    private int luggageNum;
    /**
     * The member, driver and vehicle ids are numeric here, so an unset id cannot be told apart
     * from an id of 0.
     */
    private long driverId;
    private long vehicleId;
    /**
     * Kept as a String here, while InterCityFaceOrderMsgBean stores the same name as an int.
     */
    private String isChartered;
    /**
     * The amount is a double with no rounding or sign check, so whatever value the caller sets is
     * kept unchanged.
     */
    private double orderAmount;
    private long memberId;
    /**
     * tripId stays a String, while lineId in this class is an int, unlike the String lineId in
     * InterCityFaceOrderMsgBean.
     */
    private String tripId;
    private int lineId;
    private String memberStartPointName;
    private double memberStartPointLat;
    private String memberEndPointName;


    public double getMemberStartPointLon() {
        return memberStartPointLon;
    }

    public void setMemberStartPointLon(double memberStartPointLon) {
        this.memberStartPointLon = memberStartPointLon;
    }

    public double getMemberEndPointLon() {
        return memberEndPointLon;
    }

    public void setMemberEndPointLon(double memberEndPointLon) {
        this.memberEndPointLon = memberEndPointLon;
    }

    public double getMemberEndPointLat() {
        return memberEndPointLat;
    }

    public void setMemberEndPointLat(double memberEndPointLat) {
        this.memberEndPointLat = memberEndPointLat;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public int getFtVehicleTypeId() {
        return ftVehicleTypeId;
    }

    public void setFtVehicleTypeId(int ftVehicleTypeId) {
        this.ftVehicleTypeId = ftVehicleTypeId;
    }

    public int getLuggageNum() {
        return luggageNum;
    }

    public void setLuggageNum(int luggageNum) {
        this.luggageNum = luggageNum;
    }

    public long getDriverId() {
        return driverId;
    }

    public void setDriverId(long driverId) {
        this.driverId = driverId;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getIsChartered() {
        return isChartered;
    }

    public void setIsChartered(String isChartered) {
        this.isChartered = isChartered;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public int getLineId() {
        return lineId;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public String getMemberStartPointName() {
        return memberStartPointName;
    }

    public void setMemberStartPointName(String memberStartPointName) {
        this.memberStartPointName = memberStartPointName;
    }

    public double getMemberStartPointLat() {
        return memberStartPointLat;
    }

    public void setMemberStartPointLat(double memberStartPointLat) {
        this.memberStartPointLat = memberStartPointLat;
    }

    public String getMemberEndPointName() {
        return memberEndPointName;
    }

    public void setMemberEndPointName(String memberEndPointName) {
        this.memberEndPointName = memberEndPointName;
    }

}
