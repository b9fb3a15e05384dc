/*
 * Carries one ride order as a plain data holder: trip endpoints, fees, status and type codes,
 * timestamps, driver and vehicle ids, and several coordinate pairs. Each field has a getter and
 * setter that only read or assign it. Many numeric-looking values are strings, while amounts,
 * tips, scores and some coordinates are doubles and times are longs, so callers must parse or
 * format each value according to its declared type. Fields never set keep Java defaults (null, 0,
 * 0.0 or false), except body, which starts as "1".
 */
package com.tt.travel_and.trip.bean;

import com.tt.travel_and.common.bean.BaseModel;

/**
 * 订单实体类
 */
public class OrderBean extends BaseModel {

    private String behalfName; //代叫人姓名
    private String behalfPhone;//代叫人手机号

    /**
     * orderStart and orderEnd are plain strings, and nothing here ties them to the coordinate
     * fields below.
     */
    private String orderStart;
    private String orderEnd;
    /**
     * orderAmount is a double while payAmount is a string, so payAmount has to be parsed before
     * the two can be compared.
     */
    private double orderAmount;
    private String payAmount;
    /**
     * Status is a string code, and the setter checks no values.
     */
    private String orderStatus; //订单状态
    private String adcode;
    private String createBy;
    private String keyword;
    private String updateBy;
    private String updateTime;
    private String orderMinutes;
    private String nightMinutes;
    private String distance;
    private String remark;
    /**
     * body begins as "1" on each new instance, so getBody returns "1" until setBody replaces it.
     */
    private String body = "1";

    /**
     * lat and lon are strings, unlike the double coordinate pairs further down.
     */
    private String lat;
    private String lon;
    private String cityCode;
    private String payType; //支付方式
    private String orderType; //订单的类型
    private String transactionNo;
    private String vehicleId;
    private String couponType;
    private String freeCondition;
    private String meteredFlag;
    private String invoiceFlg;
    private String turnoverFlag;
    private String encrypt;
    private String evaluateFlg;
    private String driverType;
    private String discountFee;
    private String cancelReason;
    private String cancelTime;
    private String isDelete;
    private String enable;
    private String version;
    private String payTime;
    /**
     * Start and end coordinates are also strings, so a caller computing with them must parse them
     * first.
     */
    private String startLat;
    private String startLon;
    private String endLat;
    private String endLon;

    private String freeVoucher;
    private String nightFee;
    private String minuteFee;
    private String memberId;
    /**
     * driverId is a primitive long, so an order with no driver reads as 0 rather than null, while
     * the string id stays null.
     */
    private long driverId;

    /**
     * Times are primitive longs that read 0 when never set; this class does not fix their unit.
     */
    private long orderCalltime;
    private long createTime;
    private long orderStarttime;
    private long orderEndtime;
    private String id;
    private double passengerTip;
    /**
     * memberAmerce is a double here, while AmerceBean keeps its memberAmerce as a string.
     */
    private double memberAmerce; //乘客逾期费用
    private double score;
    /**
     * The driver, get-off and on-bus coordinate pairs are doubles, so an unset pair reads as 0.0,
     * 0.0 instead of null.
     */
    private double driverGetOrderLat;
    private double driverGetOrderLon;

    private double userGetOffLat;

    private double userGetOffLon;

    private double userOnBusLat;
    private double userOnBusLon;
    /**
     * operationType is an int that reads 0 when never set.
     */
    private int operationType;  //操作类型

    /**
     * isChecked defaults to false, and its accessors are named isChecked and setChecked rather
     * than following the get/set pattern of the other fields.
     */
    private boolean isChecked;

    public String getAdcode() {
        return adcode;
    }

    public String getBehalfName() {
        return behalfName;
    }

    public String getBehalfPhone() {
        return behalfPhone;
    }

    /**
     * Returns "1" for a new bean until setBody is called.
     */
    public String getBody() {
        return body;
    }


    public String getCancelReason() {
        return cancelReason;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCreateBy() {
        return createBy;
    }

    /**
     * Returns 0 if createTime was never assigned.
     */
    public long getCreateTime() {
        return createTime;
    }

    public String getDiscountFee() {
        return discountFee;
    }

    public String getDistance() {
        return distance;
    }

    public double getDriverGetOrderLat() {
        return driverGetOrderLat;
    }

    public double getDriverGetOrderLon() {
        return driverGetOrderLon;
    }

    /**
     * Returns 0 when no driver id was set.
     */
    public long getDriverId() {
        return driverId;
    }

    public String getDriverType() {
        return driverType;
    }

    public String getEnable() {
        return enable;
    }

    public String getEncrypt() {
        return encrypt;
    }

    /**
     * Returned as text, so it must be parsed before use as a number.
     */
    public String getEndLat() {
        return endLat;
    }

    public String getEndLon() {
        return endLon;
    }

    public String getEvaluateFlg() {
        return evaluateFlg;
    }

    public String getFreeCondition() {
        return freeCondition;
    }

    public String getFreeVoucher() {
        return freeVoucher;
    }

    public String getId() {
        return id;
    }

    public String getInvoiceFlg() {
        return invoiceFlg;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    /**
     * Returns 0.0 when no amerce was set.
     */
    public double getMemberAmerce() {
        return memberAmerce;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMeteredFlag() {
        return meteredFlag;
    }

    public String getMinuteFee() {
        return minuteFee;
    }

    public String getNightFee() {
        return nightFee;
    }

    public String getNightMinutes() {
        return nightMinutes;
    }

    public int getOperationType() {
        return operationType;
    }

    /**
     * Returns a double amount, 0.0 when unset.
     */
    public double getOrderAmount() {
        return orderAmount;
    }

    public long getOrderCalltime() {
        return orderCalltime;
    }

    public String getOrderEnd() {
        return orderEnd;
    }

    public long getOrderEndtime() {
        return orderEndtime;
    }

    public String getOrderMinutes() {
        return orderMinutes;
    }

    public String getOrderStart() {
        return orderStart;
    }

    public long getOrderStarttime() {
        return orderStarttime;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public double getPassengerTip() {
        return passengerTip;
    }

    /**
     * Returns the paid amount as a string, null when unset.
     */
    public String getPayAmount() {
        return payAmount;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getRemark() {
        return remark;
    }

    public double getScore() {
        return score;
    }

    public String getStartLat() {
        return startLat;
    }

    public String getStartLon() {
        return startLon;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public String getTurnoverFlag() {
        return turnoverFlag;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public double getUserGetOffLat() {
        return userGetOffLat;
    }

    public double getUserGetOffLon() {
        return userGetOffLon;
    }

    public double getUserOnBusLat() {
        return userOnBusLat;
    }

    public double getUserOnBusLon() {
        return userOnBusLon;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Returns false until setChecked(true) is called.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setBehalfName(String behalfName) {
        this.behalfName = behalfName;
    }

    public void setBehalfPhone(String behalfPhone) {
        this.behalfPhone = behalfPhone;
    }

    /**
     * Replaces the "1" default; passing null leaves body null.
     */
    public void setBody(String body) {
        this.body = body;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    /**
     * The parameter checked and the field isChecked differ in name, so no this qualifier is
     * needed.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDiscountFee(String discountFee) {
        this.discountFee = discountFee;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDriverGetOrderLat(double driverGetOrderLat) {
        this.driverGetOrderLat = driverGetOrderLat;
    }

    public void setDriverGetOrderLon(double driverGetOrderLon) {
        this.driverGetOrderLon = driverGetOrderLon;
    }

    public void setDriverId(long driverId) {
        this.driverId = driverId;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }

    public void setEndLat(String endLat) {
        this.endLat = endLat;
    }

    public void setEndLon(String endLon) {
        this.endLon = endLon;
    }

    public void setEvaluateFlg(String evaluateFlg) {
        this.evaluateFlg = evaluateFlg;
    }

    public void setFreeCondition(String freeCondition) {
        this.freeCondition = freeCondition;
    }

    public void setFreeVoucher(String freeVoucher) {
        this.freeVoucher = freeVoucher;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceFlg(String invoiceFlg) {
        this.invoiceFlg = invoiceFlg;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    /**
     * Stores the double amerce with no rounding or range check.
     */
    public void setMemberAmerce(double memberAmerce) {
        this.memberAmerce = memberAmerce;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMeteredFlag(String meteredFlag) {
        this.meteredFlag = meteredFlag;
    }

    public void setMinuteFee(String minuteFee) {
        this.minuteFee = minuteFee;
    }

    public void setNightFee(String nightFee) {
        this.nightFee = nightFee;
    }

    public void setNightMinutes(String nightMinutes) {
        this.nightMinutes = nightMinutes;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    /**
     * Stores the amount as given, with no rounding.
     */
    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderCalltime(long orderCalltime) {
        this.orderCalltime = orderCalltime;
    }

    public void setOrderEnd(String orderEnd) {
        this.orderEnd = orderEnd;
    }

    public void setOrderEndtime(long orderEndtime) {
        this.orderEndtime = orderEndtime;
    }

    public void setOrderMinutes(String orderMinutes) {
        this.orderMinutes = orderMinutes;
    }

    public void setOrderStart(String orderStart) {
        this.orderStart = orderStart;
    }

    public void setOrderStarttime(long orderStarttime) {
        this.orderStarttime = orderStarttime;
    }

    /**
     * Accepts any string, including null or an unlisted code.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPassengerTip(double passengerTip) {
        this.passengerTip = passengerTip;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setStartLat(String startLat) {
        this.startLat = startLat;
    }

    public void setStartLon(String startLon) {
        this.startLon = startLon;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public void setTurnoverFlag(String turnoverFlag) {
        this.turnoverFlag = turnoverFlag;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Get-off and on-bus coordinates are stored as doubles with no range check on latitude or
     * longitude.
     */
    public void setUserGetOffLat(double userGetOffLat) {
        this.userGetOffLat = userGetOffLat;
    }

    public void setUserGetOffLon(double userGetOffLon) {
        this.userGetOffLon = userGetOffLon;
    }

    public void setUserOnBusLat(double userOnBusLat) {
        this.userOnBusLat = userOnBusLat;
    }

    public void setUserOnBusLon(double userOnBusLon) {
        this.userOnBusLon = userOnBusLon;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * Like every other setter in this class, it only assigns the field.
     */
    public void setVersion(String version) {
        this.version = version;
    }
}
