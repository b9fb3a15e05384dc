/*
 * Describes one passenger record with identity, certificate, contact, guardian and audit values,
 * plus a selection flag. Apart from the setter and getter pairs, equals, hashCode and toString all
 * span the same full set of declared fields. Two records are equal only when every field matches,
 * including the selection flag and the audit times. Several values are typed as Object, so what
 * they hold depends entirely on what callers pass in.
 */
package com.tt.travel_and.intercity.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.Objects;

public class PassengerBean extends BaseModel {

    private long id;
    /**
     * Object-typed fields accept any value and are compared through that value's own equals in
     * equals().
     */
    private Object enable;
    private Object remark;
    private Object createBy;
    /**
     * createTime and updateTime are plain longs defaulting to 0, and both take part in equality.
     */
    private long createTime;
    private Object updateBy;
    private long updateTime;
    private Object keyword;
    private Object memberId;
    private String passengerName;
    private int certificateType;
    private String certificateCode;
    private String phoneNumber;
    private int passengerType;
    /**
     * Defaults to false. Because equals and hashCode include it, toggling it with setChecked makes
     * the same passenger compare unequal to a copy with the other flag value.
     */
    private boolean isChecked;
    private String guardianName;
    private int guardianCertificateType;
    private String guardianCertificateCode;
    private String guardianCertificatePhoneNumber;

    public String getCertificateCode() {
        return certificateCode;
    }

    public int getCertificateType() {
        return certificateType;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Object getEnable() {
        return enable;
    }

    public String getGuardianCertificateCode() {
        return guardianCertificateCode;
    }

    public String getGuardianCertificatePhoneNumber() {
        return guardianCertificatePhoneNumber;
    }

    public int getGuardianCertificateType() {
        return guardianCertificateType;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public long getId() {
        return id;
    }

    public Object getKeyword() {
        return keyword;
    }

    public Object getMemberId() {
        return memberId;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public int getPassengerType() {
        return passengerType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Object getRemark() {
        return remark;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setCertificateCode(String certificateCode) {
        this.certificateCode = certificateCode;
    }

    public void setCertificateType(int certificateType) {
        this.certificateType = certificateType;
    }

    /**
     * Changing the flag also changes hashCode, so a PassengerBean kept in a hash-based set or map
     * should not be toggled while stored there.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEnable(Object enable) {
        this.enable = enable;
    }

    public void setGuardianCertificateCode(String guardianCertificateCode) {
        this.guardianCertificateCode = guardianCertificateCode;
    }

    public void setGuardianCertificatePhoneNumber(String guardianCertificatePhoneNumber) {
        this.guardianCertificatePhoneNumber = guardianCertificatePhoneNumber;
    }

    public void setGuardianCertificateType(int guardianCertificateType) {
        this.guardianCertificateType = guardianCertificateType;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setKeyword(Object keyword) {
        this.keyword = keyword;
    }

    public void setMemberId(Object memberId) {
        this.memberId = memberId;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public void setPassengerType(int passengerType) {
        this.passengerType = passengerType;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // String fields appear quoted and Object fields unquoted, so a null passengerName prints
        // as 'null' and a null remark as null.
        return "PassengerBean{" +
                "id=" + id +
                ", enable=" + enable +
                ", remark=" + remark +
                ", createBy=" + createBy +
                ", createTime=" + createTime +
                ", updateBy=" + updateBy +
                ", updateTime=" + updateTime +
                ", keyword=" + keyword +
                ", memberId=" + memberId +
                ", passengerName='" + passengerName + '\'' +
                ", certificateType=" + certificateType +
                ", certificateCode='" + certificateCode + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", passengerType=" + passengerType +
                ", isChecked=" + isChecked +
                ", guardianName='" + guardianName + '\'' +
                ", guardianCertificateType=" + guardianCertificateType +
                ", guardianCertificateCode='" + guardianCertificateCode + '\'' +
                ", guardianCertificatePhoneNumber='" + guardianCertificatePhoneNumber + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        // Same instance is equal without comparing fields.
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of any subclass is never equal to a
        // plain PassengerBean, and the check is symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        PassengerBean that = (PassengerBean) o;
        // Primitive fields are compared with ==, while nullable fields go through Objects.equals,
        // which treats two nulls as equal; isChecked is boxed for that call.
        return id == that.id &&
                createTime == that.createTime &&
                updateTime == that.updateTime &&
                certificateType == that.certificateType &&
                passengerType == that.passengerType &&
                guardianCertificateType == that.guardianCertificateType &&
                Objects.equals(enable, that.enable) &&
                Objects.equals(remark, that.remark) &&
                Objects.equals(isChecked, that.isChecked) &&
                Objects.equals(createBy, that.createBy) &&
                Objects.equals(updateBy, that.updateBy) &&
                Objects.equals(keyword, that.keyword) &&
                Objects.equals(memberId, that.memberId) &&
                Objects.equals(passengerName, that.passengerName) &&
                Objects.equals(certificateCode, that.certificateCode) &&
                Objects.equals(phoneNumber, that.phoneNumber) &&
                Objects.equals(guardianName, that.guardianName) &&
                Objects.equals(guardianCertificateCode, that.guardianCertificateCode) &&
                Objects.equals(guardianCertificatePhoneNumber, that.guardianCertificatePhoneNumber);
    }

    @Override
    public int hashCode() {

        // Hashes the same 19 fields equals compares, so equal passengers get equal hash codes.
        return Objects.hash(id, isChecked, enable, remark, createBy, createTime, updateBy, updateTime, keyword, memberId, passengerName, certificateType, certificateCode, phoneNumber, passengerType, guardianName, guardianCertificateType, guardianCertificateCode, guardianCertificatePhoneNumber);
    }
}
