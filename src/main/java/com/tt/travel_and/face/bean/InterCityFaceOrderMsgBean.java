/*
 * Carries the details of a cross-city carpool order: the rider's start and end points with names
 * and coordinates, passenger and luggage counts, vehicle type, a chartered flag, the amount, the
 * line, trip, driver and vehicle ids, region codes, trip time and a passenger list. It only stores
 * and returns these values, with no validation, so unset numbers stay 0 and unset strings stay
 * null. Unlike ShuttlePayMsgBean, it stores ids as strings and the chartered flag as an int.
 */
package com.tt.travel_and.face.bean;

import com.tt.travel_and.common.bean.BaseModel;
import com.tt.travel_and.intercity.bean.PassengerBean;

import java.util.List;

/**
 * 类描述： 跨城拼车的
 *
 */

public class InterCityFaceOrderMsgBean extends BaseModel{


    private String memberStartPointName;
    /**
     * Each point is a longitude and latitude pair of doubles, so longitude always comes before
     * latitude in these fields.
     */
    private double memberStartPointLon;
    private double memberStartPointLat;
    private String memberEndPointName;
    private double memberEndPointLon;
    private double memberEndPointLat;
    /**
     * The counts and the vehicle type are plain ints and are not range-checked, so a negative or
     * zero value is kept as it is.
     */
    private int memberNum;
    private int luggageNum;
    private int ftVehicleTypeId;
    /**
     * Stored as an int here, while ShuttlePayMsgBean keeps the same name as a String, so moving a
     * value between the two needs a conversion.
     */
    private int isChartered;
    private double orderAmount;
    /**
     * The ids are strings here, whereas ShuttlePayMsgBean stores lineId as an int and driverId and
     * vehicleId as longs.
     */
    private String lineId;
    private String tripId;
    private String driverId;
    private String vehicleId;
    /**
     * The start and end region codes are opaque strings and are not parsed here.
     */
    private String startAdcode;
    private String endAdcode;
    /**
     * Kept as text; this class never parses or checks its format.
     */
    private String tripTime;
    /**
     * The setter stores the caller's list reference directly, so later changes to that list show
     * through this bean.
     */
    private List<PassengerBean> listPassenger;

    public String getMemberStartPointName() {
        return memberStartPointName;
    }

    public void setMemberStartPointName(String memberStartPointName) {
        this.memberStartPointName = memberStartPointName;
    }

    public double getMemberStartPointLon() {
        return memberStartPointLon;
    }

    public void setMemberStartPointLon(double memberStartPointLon) {
        this.memberStartPointLon = memberStartPointLon;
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

    public int getLuggageNum() {
        return luggageNum;
    }

    public void setLuggageNum(int luggageNum) {
        this.luggageNum = luggageNum;
    }

    public int getFtVehicleTypeId() {
        return ftVehicleTypeId;
    }

    public void setFtVehicleTypeId(int ftVehicleTypeId) {
        this.ftVehicleTypeId = ftVehicleTypeId;
    }

    public int getIsChartered() {
        return isChartered;
    }

    public void setIsChartered(int isChartered) {
        this.isChartered = isChartered;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getStartAdcode() {
        return startAdcode;
    }

    public void setStartAdcode(String startAdcode) {
        this.startAdcode = startAdcode;
    }

    public String getEndAdcode() {
        return endAdcode;
    }

    public void setEndAdcode(String endAdcode) {
        this.endAdcode = endAdcode;
    }


    public String getTripTime() {
        return tripTime;
    }

    public void setTripTime(String tripTime) {
        this.tripTime = tripTime;
    }

    public List<PassengerBean> getListPassenger() {
        return listPassenger;
    }

    public void setListPassenger(List<PassengerBean> listPassenger) {
        this.listPassenger = listPassenger;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null one prints as 'null'. The
        // passenger list prints through the list's own toString, which in turn calls toString on
        // each PassengerBean.
        return "InterCityFaceOrderBean{" +
                "memberStartPointName='" + memberStartPointName + '\'' +
                ", memberStartPointLon=" + memberStartPointLon +
                ", memberStartPointLat=" + memberStartPointLat +
                ", memberEndPointName='" + memberEndPointName + '\'' +
                ", memberEndPointLon=" + memberEndPointLon +
                ", memberEndPointLat=" + memberEndPointLat +
                ", memberNum=" + memberNum +
                ", luggageNum=" + luggageNum +
                ", ftVehicleTypeId=" + ftVehicleTypeId +
                ", isChartered=" + isChartered +
                ", orderAmount=" + orderAmount +
                ", lineId='" + lineId + '\'' +
                ", tripId='" + tripId + '\'' +
                ", driverId='" + driverId + '\'' +
                ", vehicleId='" + vehicleId + '\'' +
                ", startAdcode='" + startAdcode + '\'' +
                ", endAdcode='" + endAdcode + '\'' +
                ", tripTime='" + tripTime + '\'' +
                ", listPassenger=" + listPassenger +
                '}';
    }
}
