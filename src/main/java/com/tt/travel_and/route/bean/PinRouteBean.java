/*
 * Holds one shared-ride trip entry as a plain data model, with a getter and a setter for each
 * field and a toString that prints every field. Driver, vehicle, seat, price and station details
 * sit beside record metadata such as the creator and the update time. The checked flag is a custom
 * selection marker kept next to the record data. No method checks, converts or derives anything,
 * so every value comes back exactly as it was set.
 */
package com.tt.travel_and.route.bean;

import com.tt.travel_and.common.bean.BaseModel;

/**
 * Fields whose setter is never called keep Java defaults: 0 for ids, codes, seats, status and the
 * long times, false for checked, and null for every String.
 */
public class PinRouteBean extends BaseModel {

    /**
     * id is a long, while tripId and pieceId below are Strings, so matching this entry against
     * other beans by id needs the right field and type.
     */
    private long id;                      //id
    private String enable;                //启用
    private String remark;                //备注
    private String createBy;              //创建者
    /**
     * createTime is a long while updateTime is a String, so the two timestamps cannot be compared
     * or sorted together without converting one of them first.
     */
    private long createTime;              //创建时间
    private String updateBy;              //更新者
    private String updateTime;            //更新时间
    private String keyword;               //关键词

    /**
     * earliestTime and latestTime are stored as longs, independently of the String startTime and
     * endTime below. Nothing in this class checks that earliestTime is not after latestTime.
     */
    private long earliestTime;            //最早开车时间

    private long latestTime;              //最迟开车时间
    private String startTime;             //开始时间
    private String endTime;               //结束时间
    /**
     * totalSeat and idleSeat are separate ints. Nothing keeps idleSeat within 0 to totalSeat, so
     * display code should not assume that it is.
     */
    private int totalSeat;                //整车座位数
    private int idleSeat;                 //剩余座位数
    /**
     * An int here, unlike the String tripStatus in PinTripBean; this class gives its values no
     * meaning.
     */
    private int tripStatus;               //状态
    /**
     * Amounts are Strings, so any arithmetic must parse them first and handle null or non-numeric
     * text. The same holds for unitPrice.
     */
    private String tripOrderAmount;       //订单总金额
    private String tripPayAmount;         //实付金额
    private String startName;             //发车站点或城市名称
    /**
     * startCode and endCode are ints here, while PinSiteBean keeps endCode as a String, so copying
     * codes between the two beans needs a conversion.
     */
    private int startCode;                //发车站点或城市编号
    private String endName;               //到达站点或城市名称
    private int endCode;                  //到达站点或城市编号
    /**
     * The actual coordinates are Strings, unlike the doubles in PinRequestBean, and must be parsed
     * before any map or distance use. Double.parseDouble throws on null or non-numeric text.
     */
    private String actualStartLon;        //实际发车站点GPS经度
    private String actualStartLat;        //实际发车站点GPS纬度
    private String actualEndLon;          //实际到达站点GPS经度
    private String actualEndLat;          //实际到达站点GPS纬度
    private String unitPrice;             //单价（元）
    private String encrypt;               //密码
    private String airConditionerType;    //空调类型
    private long driverId;                //司机id
    private String tripId;                //拼车ID
    private String userName;              //司机姓名
    private String phoneNumber;           //手机号
    private String carType;               //车型
    private String carNo;                  //车牌号
    private String pieceId;               //包车车次ID


    /**
     * vehicleId and driverId are longs here but Strings in PinTripBean, so comparing the two needs
     * a conversion.
     */
    private long vehicleId;               //车辆id
    private String userPicture;           //司机头像
    /**
     * Starts false for each new instance and changes only through setChecked.
     */
    private boolean checked;              //选中状态(自定义)

    public String getActualEndLat() {
        return actualEndLat;
    }

    public String getActualEndLon() {
        return actualEndLon;
    }

    public String getActualStartLat() {
        return actualStartLat;
    }

    public String getActualStartLon() {
        return actualStartLon;
    }

    public String getAirConditionerType() {
        return airConditionerType;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getCarType() {
        return carType;
    }

    public String getCreateBy() {
        return createBy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getDriverId() {
        return driverId;
    }

    public long getEarliestTime() {
        return earliestTime;
    }

    public String getEnable() {
        return enable;
    }

    public String getEncrypt() {
        return encrypt;
    }

    public int getEndCode() {
        return endCode;
    }

    public String getEndName() {
        return endName;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public int getIdleSeat() {
        return idleSeat;
    }

    public String getKeyword() {
        return keyword;
    }

    public long getLatestTime() {
        return latestTime;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPieceId() {
        return pieceId;
    }

    public String getRemark() {
        return remark;
    }

    public int getStartCode() {
        return startCode;
    }

    public String getStartName() {
        return startName;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getTotalSeat() {
        return totalSeat;
    }

    public String getTripId() {
        return tripId;
    }

    public String getTripOrderAmount() {
        return tripOrderAmount;
    }

    public String getTripPayAmount() {
        return tripPayAmount;
    }

    public int getTripStatus() {
        return tripStatus;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setActualEndLat(String actualEndLat) {
        this.actualEndLat = actualEndLat;
    }

    public void setActualEndLon(String actualEndLon) {
        this.actualEndLon = actualEndLon;
    }

    public void setActualStartLat(String actualStartLat) {
        this.actualStartLat = actualStartLat;
    }

    public void setActualStartLon(String actualStartLon) {
        this.actualStartLon = actualStartLon;
    }

    public void setAirConditionerType(String airConditionerType) {
        this.airConditionerType = airConditionerType;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    /**
     * Only flips the selection marker; no other field changes.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDriverId(long driverId) {
        this.driverId = driverId;
    }

    public void setEarliestTime(long earliestTime) {
        this.earliestTime = earliestTime;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }

    public void setEndCode(int endCode) {
        this.endCode = endCode;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdleSeat(int idleSeat) {
        this.idleSeat = idleSeat;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLatestTime(long latestTime) {
        this.latestTime = latestTime;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPieceId(String pieceId) {
        this.pieceId = pieceId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartCode(int startCode) {
        this.startCode = startCode;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTotalSeat(int totalSeat) {
        this.totalSeat = totalSeat;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setTripOrderAmount(String tripOrderAmount) {
        this.tripOrderAmount = tripOrderAmount;
    }

    public void setTripPayAmount(String tripPayAmount) {
        this.tripPayAmount = tripPayAmount;
    }

    public void setTripStatus(int tripStatus) {
        this.tripStatus = tripStatus;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * Builds a debug string of every field, including checked. driverId and vehicleId are printed
     * right after keyword rather than in declaration order. A null String prints as the text null
     * inside the quotes, so it looks the same as a value that really is that text.
     */
    @Override
    public String toString() {
        return "PinRouteBean{" +
                "id=" + id +
                ", enable='" + enable + '\'' +
                ", remark='" + remark + '\'' +
                ", createBy='" + createBy + '\'' +
                ", createTime=" + createTime +
                ", updateBy='" + updateBy + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", keyword='" + keyword + '\'' +
                ", driverId=" + driverId +
                ", vehicleId=" + vehicleId +
                ", earliestTime=" + earliestTime +
                ", latestTime=" + latestTime +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", totalSeat=" + totalSeat +
                ", idleSeat=" + idleSeat +
                ", tripStatus=" + tripStatus +
                ", tripOrderAmount='" + tripOrderAmount + '\'' +
                ", tripPayAmount='" + tripPayAmount + '\'' +
                ", startName='" + startName + '\'' +
                ", startCode=" + startCode +
                ", endName='" + endName + '\'' +
                ", endCode=" + endCode +
                ", actualStartLon='" + actualStartLon + '\'' +
                ", actualStartLat='" + actualStartLat + '\'' +
                ", actualEndLon='" + actualEndLon + '\'' +
                ", actualEndLat='" + actualEndLat + '\'' +
                ", unitPrice='" + unitPrice + '\'' +
                ", encrypt='" + encrypt + '\'' +
                ", airConditionerType='" + airConditionerType + '\'' +
                ", tripId='" + tripId + '\'' +
                ", userName='" + userName + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", carType='" + carType + '\'' +
                ", carNo='" + carNo + '\'' +
                ", pieceId='" + pieceId + '\'' +
                ", userPicture='" + userPicture + '\'' +
                ", checked=" + checked +
                '}';
    }
}
