/*
 * Holds one user's profile and account record in a single mutable object: names, picture, contact
 * and location strings, birth strings, status and flag values, audit fields and identifiers. Each
 * of the 29 fields is stored and returned unchanged by its setter and getter, without validation
 * or defaults, so unset strings stay null and unset numbers stay 0. toString lists every field for
 * logging or debugging.
 */
package com.tt.travel_and.user.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class UserInfoBean extends BaseModel {
    private String address;
    /**
     * birth and births are two separate strings with their own accessors; neither is derived from
     * the other.
     */
    private String birth;
    private String births;
    private String city;
    private String comments;
    private String createBy;
    /**
     * createTime and updateTime are longs, not the strings InvoicePinBean uses for its fields of
     * the same names, so copying between the two needs conversion.
     */
    private long createTime;
    /**
     * enable and isAuth are ints, while isCompany, isDelete, isNew and isTest are strings, so
     * checks on these flags must compare numbers for the first two and text for the rest.
     */
    private int enable;
    /**
     * A primitive long, so a user with no id set reads as 0 rather than null.
     */
    private long id;
    private int isAuth;
    private String isCompany;
    private String isDelete;
    private String isNew;
    private String isTest;
    /**
     * keyword is just a stored string here, with no search logic attached.
     */
    private String keyword;
    private String memberOrderWhite;
    private String nickName;
    private String passWord;
    private String phoneNumber;
    private String province;
    private String remark;
    private String sex;
    /**
     * status and sex are free strings; nothing here limits them to fixed values.
     */
    private String status;
    private String updateBy;
    private long updateTime;
    private String userName;
    private String userPicture;
    private String userProperty;
    /**
     * uuid is kept beside the numeric id as a separate string; the class never ties the two
     * together.
     */
    private String uuid;

    public String getAddress() {
        return this.address;
    }

    public String getBirth() {
        return this.birth;
    }

    public String getBirths() {
        return this.births;
    }

    public String getCity() {
        return this.city;
    }

    public String getComments() {
        return this.comments;
    }

    public String getCreateBy() {
        return this.createBy;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public int getEnable() {
        return this.enable;
    }

    public long getId() {
        return this.id;
    }

    public int getIsAuth() {
        return this.isAuth;
    }

    public String getIsCompany() {
        return this.isCompany;
    }

    public String getIsDelete() {
        return this.isDelete;
    }

    public String getIsNew() {
        return this.isNew;
    }

    public String getIsTest() {
        return this.isTest;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public String getMemberOrderWhite() {
        return this.memberOrderWhite;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getPassWord() {
        return this.passWord;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getProvince() {
        return this.province;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getSex() {
        return this.sex;
    }

    public String getStatus() {
        return this.status;
    }

    public String getUpdateBy() {
        return this.updateBy;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserPicture() {
        return this.userPicture;
    }

    public String getUserProperty() {
        return this.userProperty;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setBirths(String births) {
        this.births = births;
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

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public void setIsCompany(String isCompany) {
        this.isCompany = isCompany;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public void setIsTest(String isTest) {
        this.isTest = isTest;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMemberOrderWhite(String memberOrderWhite) {
        this.memberOrderWhite = memberOrderWhite;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(long updateTime) {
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

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Starts with id and the audit fields, continues with the profile fields and ends with the
        // flag fields; strings are wrapped in single quotes, while the longs and enable are
        // printed bare. isAuth is also wrapped in quotes although it is an int, so isAuth 1 prints
        // as isAuth='1' while enable 1 prints as enable=1.
        return "UserInfoBean{id=" + this.id + ", enable=" + this.enable + ", remark='" + this.remark + '\'' + ", createBy='" + this.createBy + '\'' + ", createTime=" + this.createTime + ", updateBy='" + this.updateBy + '\'' + ", updateTime=" + this.updateTime + ", keyword='" + this.keyword + '\'' + ", userName='" + this.userName + '\'' + ", nickName='" + this.nickName + '\'' + ", userPicture='" + this.userPicture + '\'' + ", passWord='" + this.passWord + '\'' + ", userProperty='" + this.userProperty + '\'' + ", phoneNumber='" + this.phoneNumber + '\'' + ", province='" + this.province + '\'' + ", city='" + this.city + '\'' + ", address='" + this.address + '\'' + ", birth='" + this.birth + '\'' + ", births='" + this.births + '\'' + ", sex='" + this.sex + '\'' + ", status='" + this.status + '\'' + ", comments='" + this.comments + '\'' + ", uuid='" + this.uuid + '\'' + ", isDelete='" + this.isDelete + '\'' + ", isNew='" + this.isNew + '\'' + ", memberOrderWhite='" + this.memberOrderWhite + '\'' + ", isTest='" + this.isTest + '\'' + ", isCompany='" + this.isCompany + '\'' + ", isAuth='" + this.isAuth + '\'' + '}';
    }
}
