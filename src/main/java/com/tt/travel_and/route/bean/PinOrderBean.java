/*
 * Holds one order record on top of BaseModel. It covers the order id, trip and piece ids, start
 * and end names and codes, an earliest and latest time, seat and member counts, price and amount,
 * order status, a ticket-check marker, and contact and car details. Each field is private with a
 * plain getter and setter, and toString prints them all. Nothing here derives one value from
 * another or checks that values agree.
 */
package com.tt.travel_and.route.bean;

import com.tt.travel_and.common.bean.BaseModel;

/**
 * 拼机信息
 */
public class PinOrderBean extends BaseModel {

    private long id;
    /**
     * unitPrice is a String while orderAmount is a double, so arithmetic between them needs a
     * parse first. That parse fails on a null or non-numeric unitPrice.
     */
    private String unitPrice;
    /**
     * startCode and endCode are ints paired with startName and endName, and nothing here keeps a
     * code and its name consistent.
     */
    private int startCode;
    private int endCode;
    private String nickName;
    /**
     * orderStatus is a bare int, and isCheckTicket is an int rather than a boolean. Both default
     * to 0, and any int is accepted.
     */
    private int orderStatus;
    /**
     * earliestTime and latestTime are longs, and the setters don't check that the earliest is not
     * after the latest.
     */
    private long earliestTime;
    private long tripId;
    /**
     * memberNum, idleSeat and totalSeat are independent ints. For example, idleSeat can be set to
     * 5 while totalSeat is 4, since no setter relates them.
     */
    private int memberNum;
    private String userName;
    /**
     * pieceId and tripId are longs, separate from the order id.
     */
    private long pieceId;
    private double orderAmount;
    private String phoneNumber;
    private String carType;
    private int idleSeat;
    private String carNo;
    private String endName;
    private long latestTime;
    private int isCheckTicket;
    private String startName;
    private int totalSeat;

    public String getCarNo() {
        return carNo;
    }

    public String getCarType() {
        return carType;
    }

    public long getEarliestTime() {
        return earliestTime;
    }

    public int getEndCode() {
        return endCode;
    }

    public String getEndName() {
        return endName;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the stored count as is; it is not computed from totalSeat or memberNum.
     */
    public int getIdleSeat() {
        return idleSeat;
    }

    public int getIsCheckTicket() {
        return isCheckTicket;
    }

    public long getLatestTime() {
        return latestTime;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public String getNickName() {
        return nickName;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public long getPieceId() {
        return pieceId;
    }

    public int getStartCode() {
        return startCode;
    }

    public String getStartName() {
        return startName;
    }

    public int getTotalSeat() {
        return totalSeat;
    }

    public long getTripId() {
        return tripId;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getUserName() {
        return userName;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setEarliestTime(long earliestTime) {
        this.earliestTime = earliestTime;
    }

    public void setEndCode(int endCode) {
        this.endCode = endCode;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdleSeat(int idleSeat) {
        this.idleSeat = idleSeat;
    }

    public void setIsCheckTicket(int isCheckTicket) {
        this.isCheckTicket = isCheckTicket;
    }

    public void setLatestTime(long latestTime) {
        this.latestTime = latestTime;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPieceId(long pieceId) {
        this.pieceId = pieceId;
    }

    public void setStartCode(int startCode) {
        this.startCode = startCode;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setTotalSeat(int totalSeat) {
        this.totalSeat = totalSeat;
    }

    public void setTripId(long tripId) {
        this.tripId = tripId;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order on one line, and unset Strings show as 'null'.
        return "PinOrderBean{" +
                "id=" + id +
                ", unitPrice='" + unitPrice + '\'' +
                ", startCode=" + startCode +
                ", endCode=" + endCode +
                ", nickName='" + nickName + '\'' +
                ", orderStatus=" + orderStatus +
                ", earliestTime=" + earliestTime +
                ", tripId=" + tripId +
                ", memberNum=" + memberNum +
                ", userName='" + userName + '\'' +
                ", pieceId=" + pieceId +
                ", orderAmount='" + orderAmount + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", carType='" + carType + '\'' +
                ", idleSeat=" + idleSeat +
                ", carNo='" + carNo + '\'' +
                ", endName='" + endName + '\'' +
                ", latestTime=" + latestTime +
                ", isCheckTicket=" + isCheckTicket +
                ", startName='" + startName + '\'' +
                ", totalSeat=" + totalSeat +
                '}';
    }
}
