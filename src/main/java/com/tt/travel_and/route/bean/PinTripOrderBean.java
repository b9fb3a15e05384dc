/*
 * Carries one trip order: times, driver, member and vehicle-type IDs, boarding and alighting sites
 * with their types, start and end points, passenger and luggage counts, amount, status, and three
 * lists. Each getter returns its field and each setter stores its argument as given, with no
 * validation, parsing or copying. The list fields hold nested PinTripOrderBean, PinTripSeatBean
 * and PinTripSiteBean objects, so one instance can carry a tree of orders with their seat and site
 * entries. Unset numeric fields read as 0 and unset strings and lists as null.
 */
package com.tt.travel_and.route.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;

/**
 * 行程订单
 */
public class PinTripOrderBean extends BaseModel {
    /**
     * createTime and reservationTime are long values while earliestTime and latestTime are
     * Strings, so callers must handle the two kinds of time differently and cannot compare them
     * directly.
     */
    private long createTime;                            //创建时间
    private String driverId;                              //司机车id
    private String earliestTime;                         //最早出发时间
    /**
     * The element type is this same class, so each entry can carry its own nested order list as
     * well as its own seat and site lists.
     */
    private List<PinTripOrderBean> ftPieceOrderlists;   //行程订单列表
    /**
     * Holds PinTripSeatBean entries; it is null until setFtTripOrderlistPriceList is called, and
     * an empty list is kept as empty rather than turned into null.
     */
    private List<PinTripSeatBean> ftTripOrderlistPriceList;  // 坐席类型
    private String ftVehicleTypeId;                       // 车型ID
    /**
     * The field name starts with "get", so its accessors come out as getGetOffLocationFtSiteId and
     * setGetOffLocationFtSiteId; under JavaBean naming the property is still
     * getOffLocationFtSiteId.
     */
    private String getOffLocationFtSiteId;              //下车站点
    private String getOffType;                            //下车地点类型： 0站点，1地图位置
    private String getOnLocationFtSiteId;               //上车站点
    private String getOnType;                              //上车地点类型： 0站点，1地图位置
    private String id;                                      //主键
    /**
     * An int flag, unlike isReservation and isWalkNavigation, which are Strings. Its accessors are
     * getIsChartered and setIsChartered, so the bean property name is "isChartered" and it reads
     * as 0 until set.
     */
    private int isChartered;                            //是否包车
    /**
     * Any string is accepted here; the Y and N values named beside the field are not checked by
     * this class.
     */
    private String isReservation;                         //是否预约行程  Y预约行程,N拼车行程
    private String isWalkNavigation;                      //是否步行导航
    private String latestTime;                           //最晚出发时间
    private int luggageNum;                             //可带行李数
    /**
     * Coordinates are primitive doubles that default to 0.0, so an unset point cannot be told
     * apart from a point at latitude or longitude zero.
     */
    private double memberEndPointLat;                  //行程终点纬度
    private double memberEndPointLon;                  //行程终点经度
    private String memberEndPointName;                //行程终点名称
    private String memberId;                                  //会员ID
    /**
     * memberNum and luggageNum default to 0 and take any int, including negative values, since the
     * setters do no range check.
     */
    private int memberNum;                              //乘车人数
    private double memberStartPointLat;                 //行程起点纬度
    private double memberStartPointLon;                 //行程起点经度
    private String memberStartPointName;               //行程起点名称
    /**
     * The amount is a double and is stored exactly as passed in; no rounding to currency units
     * happens here.
     */
    private double orderAmount;                         //订单金额
    /**
     * The status is held as a free String; this class does not restrict it to any set of values.
     */
    private String orderStatus;                            //订单状态
    private String passengerPhone;                        //乘客电话
    private long reservationTime;                           //预约出行时间
    private List<PinTripSiteBean> siteIdList;               //站点信息
    private String tripId;                                  //行程ID

    public long getCreateTime() {
        return createTime;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getEarliestTime() {
        return earliestTime;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * bean and in anything else holding the same list.
     */
    public List<PinTripOrderBean> getFtPieceOrderlists() {
        return ftPieceOrderlists;
    }

    /**
     * Returns the bean's own list reference, so the same sharing rule as for the nested order list
     * applies.
     */
    public List<PinTripSeatBean> getFtTripOrderlistPriceList() {
        return ftTripOrderlistPriceList;
    }

    public String getFtVehicleTypeId() {
        return ftVehicleTypeId;
    }

    /**
     * Returns null until setGetOffLocationFtSiteId has been called; nothing ties this value to
     * getOffType.
     */
    public String getGetOffLocationFtSiteId() {
        return getOffLocationFtSiteId;
    }

    public String getGetOffType() {
        return getOffType;
    }

    public String getGetOnLocationFtSiteId() {
        return getOnLocationFtSiteId;
    }

    public String getGetOnType() {
        return getOnType;
    }

    public String getId() {
        return id;
    }

    /**
     * A value of 0 means either not chartered or never set; the bean does not distinguish the two.
     */
    public int getIsChartered() {
        return isChartered;
    }

    public String getIsReservation() {
        return isReservation;
    }

    public String getIsWalkNavigation() {
        return isWalkNavigation;
    }

    public String getLatestTime() {
        return latestTime;
    }

    public int getLuggageNum() {
        return luggageNum;
    }

    public double getMemberEndPointLat() {
        return memberEndPointLat;
    }

    public double getMemberEndPointLon() {
        return memberEndPointLon;
    }

    public String getMemberEndPointName() {
        return memberEndPointName;
    }

    public String getMemberId() {
        return memberId;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public double getMemberStartPointLat() {
        return memberStartPointLat;
    }

    public double getMemberStartPointLon() {
        return memberStartPointLon;
    }

    public String getMemberStartPointName() {
        return memberStartPointName;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public long getReservationTime() {
        return reservationTime;
    }

    /**
     * Returns the same list reference that setSiteIdList stored, or null if it was never set.
     */
    public List<PinTripSiteBean> getSiteIdList() {
        return siteIdList;
    }

    public String getTripId() {
        return tripId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setEarliestTime(String earliestTime) {
        this.earliestTime = earliestTime;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list are seen
     * through getFtPieceOrderlists; passing null clears it.
     */
    public void setFtPieceOrderlists(List<PinTripOrderBean> ftPieceOrderlists) {
        this.ftPieceOrderlists = ftPieceOrderlists;
    }

    /**
     * Like the other list setters, it keeps the given reference and accepts null.
     */
    public void setFtTripOrderlistPriceList(List<PinTripSeatBean> ftTripOrderlistPriceList) {
        this.ftTripOrderlistPriceList = ftTripOrderlistPriceList;
    }

    public void setFtVehicleTypeId(String ftVehicleTypeId) {
        this.ftVehicleTypeId = ftVehicleTypeId;
    }

    public void setGetOffLocationFtSiteId(String getOffLocationFtSiteId) {
        this.getOffLocationFtSiteId = getOffLocationFtSiteId;
    }

    public void setGetOffType(String getOffType) {
        this.getOffType = getOffType;
    }

    public void setGetOnLocationFtSiteId(String getOnLocationFtSiteId) {
        this.getOnLocationFtSiteId = getOnLocationFtSiteId;
    }

    public void setGetOnType(String getOnType) {
        this.getOnType = getOnType;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Any int is accepted; the value is not limited to 0 and 1.
     */
    public void setIsChartered(int isChartered) {
        this.isChartered = isChartered;
    }

    /**
     * The string is stored as given, so lower-case or other values pass through unchanged.
     */
    public void setIsReservation(String isReservation) {
        this.isReservation = isReservation;
    }

    public void setIsWalkNavigation(String isWalkNavigation) {
        this.isWalkNavigation = isWalkNavigation;
    }

    public void setLatestTime(String latestTime) {
        this.latestTime = latestTime;
    }

    public void setLuggageNum(int luggageNum) {
        this.luggageNum = luggageNum;
    }

    public void setMemberEndPointLat(double memberEndPointLat) {
        this.memberEndPointLat = memberEndPointLat;
    }

    public void setMemberEndPointLon(double memberEndPointLon) {
        this.memberEndPointLon = memberEndPointLon;
    }

    public void setMemberEndPointName(String memberEndPointName) {
        this.memberEndPointName = memberEndPointName;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public void setMemberStartPointLat(double memberStartPointLat) {
        this.memberStartPointLat = memberStartPointLat;
    }

    public void setMemberStartPointLon(double memberStartPointLon) {
        this.memberStartPointLon = memberStartPointLon;
    }

    public void setMemberStartPointName(String memberStartPointName) {
        this.memberStartPointName = memberStartPointName;
    }

    /**
     * Negative or NaN amounts are stored without complaint, since no check is made.
     */
    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    public void setReservationTime(long reservationTime) {
        this.reservationTime = reservationTime;
    }

    /**
     * Stores the reference as given; a null argument leaves the bean with no site list.
     */
    public void setSiteIdList(List<PinTripSiteBean> siteIdList) {
        this.siteIdList = siteIdList;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }
}
