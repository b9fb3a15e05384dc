/*
 * Carries one driver's record: account and profile fields, licence and car details, status
 * markers, audit stamps and order totals. It extends BaseModel and adds only private fields, a
 * getter and setter for each, and a toString. Most values are Strings, including the status,
 * deletion and enable markers and every date. Only the two ids, the score, the order amount and
 * the order count are numeric. Setters store values unchanged, so any format checks belong to
 * callers.
 */
package com.tt.travel_and.route.bean;

import com.tt.travel_and.common.bean.BaseModel;

/**
 * 司机信息
 */
public class DriverInfoBean extends BaseModel {

    /**
     * A long, so an unset bean reports 0 rather than null, and the value alone can't tell a
     * missing id from zero.
     */
    private long id;
    private String userName;
    private String nickName;
    private String userPicture;
    private String passWord;
    private String userProperty;
    /**
     * Kept as text, so leading zeros or a plus sign survive exactly as given.
     */
    private String phoneNumber;
    private String pinCode;
    /**
     * Birth, licenseTime, createTime and updateTime are all Strings that are neither parsed nor
     * validated here.
     */
    private String birth;
    /**
     * Free text, and no set of allowed values is enforced.
     */
    private String sex;
    private String province;
    private String city;
    private String address;
    private String driverLicense;
    private String licenseTime;
    private String carClassify;
    /**
     * A String rather than a number, so comparisons must use equals, not ==.
     */
    private String status;
    /**
     * A double defaulting to 0.0, with no range applied.
     */
    private double score;
    /**
     * isDelete and enable are Strings, not booleans, so any check on them is a string comparison
     * against whatever value was stored.
     */
    private String isDelete;
    private String driverType;
    private String comments;
    private String enable;
    private String remark;
    private String createTime;
    private String createBy;
    private String updateTime;
    private String updateBy;
    /**
     * A long separate from id. Together with carNo, carType, vehicleColor and brand, it describes
     * the driver's car within this same object.
     */
    private long vehicleId;
    private String carNo;
    private String carType;
    private String vehicleColor;
    private String brand;
    /**
     * orderAmount is a double and orderTotal an int, and both stay 0 until set.
     */
    private double orderAmount;
    private int orderTotal;

    public String getAddress() {
        return address;
    }

    public String getBirth() {
        return birth;
    }

    public String getBrand() {
        return brand;
    }

    public String getCarClassify() {
        return carClassify;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getCarType() {
        return carType;
    }

    public String getCity() {
        return city;
    }

    public String getComments() {
        return comments;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDriverLicense() {
        return driverLicense;
    }

    public String getDriverType() {
        return driverType;
    }

    public String getEnable() {
        return enable;
    }

    /**
     * Returns the primitive value, never null, and 0 when it was never set.
     */
    public long getId() {
        return id;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getLicenseTime() {
        return licenseTime;
    }

    public String getNickName() {
        return nickName;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public int getOrderTotal() {
        return orderTotal;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getProvince() {
        return province;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns 0.0 when no score was set.
     */
    public double getScore() {
        return score;
    }

    public String getSex() {
        return sex;
    }

    /**
     * May return null, so call equals on a known constant rather than on this result.
     */
    public String getStatus() {
        return status;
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

    public String getUserProperty() {
        return userProperty;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCarClassify(String carClassify) {
        this.carClassify = carClassify;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setLicenseTime(String licenseTime) {
        this.licenseTime = licenseTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderTotal(int orderTotal) {
        this.orderTotal = orderTotal;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * No clamping is applied, so any double, including a negative or NaN, is stored as is.
     */
    public void setScore(double score) {
        this.score = score;
    }

    /**
     * Stores whatever text is passed, including null.
     */
    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public void setUserProperty(String userProperty) {
        this.userProperty = userProperty;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public String toString() {
        // Joins every field in declaration order into one line. String fields are quoted and show
        // 'null' when unset, e.g. carNo='null', while numbers print bare, e.g. score=4.5.
        return "DriverInfoBean{" +
                "id=" + id +
                ", userName='" + userName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", userPicture='" + userPicture + '\'' +
                ", passWord='" + passWord + '\'' +
                ", userProperty='" + userProperty + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", pinCode='" + pinCode + '\'' +
                ", birth='" + birth + '\'' +
                ", sex='" + sex + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", address='" + address + '\'' +
                ", driverLicense='" + driverLicense + '\'' +
                ", licenseTime='" + licenseTime + '\'' +
                ", carClassify='" + carClassify + '\'' +
                ", status='" + status + '\'' +
                ", score=" + score +
                ", isDelete='" + isDelete + '\'' +
                ", driverType='" + driverType + '\'' +
                ", comments='" + comments + '\'' +
                ", enable='" + enable + '\'' +
                ", remark='" + remark + '\'' +
                ", createTime='" + createTime + '\'' +
                ", createBy='" + createBy + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", updateBy='" + updateBy + '\'' +
                ", vehicleId=" + vehicleId +
                ", carNo='" + carNo + '\'' +
                ", carType='" + carType + '\'' +
                ", vehicleColor='" + vehicleColor + '\'' +
                ", brand='" + brand + '\'' +
                ", orderAmount=" + orderAmount +
                ", orderTotal=" + orderTotal +
                '}';
    }
}
