/*
 * Data model for an address record that extends BaseModel. It holds an id, an enable flag, a
 * remark, a keyword, an address type, and who created and last updated the record along with when.
 * Every field has a plain getter and setter with no checks, so values are stored exactly as given,
 * including null strings. None of the members shown here links it to the other search classes.
 */
package com.tt.travel_and.search.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class UpdateAddressBean extends BaseModel {
    /**
     * Primitive fields default to 0 until set, so an id of 0 cannot be told apart from an id that
     * was never filled.
     */
    private long id;
    private int enable;
    private String remark;
    private String createBy;
    /**
     * Times are kept as raw long values; this class applies no unit and no conversion.
     */
    private long createTime;
    private String updateBy;
    private long updateTime;
    private String keyword;
    private String addressType;

    public String getAddressType() {
        return addressType;
    }

    public String getCreateBy() {
        return createBy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getEnable() {
        return enable;
    }

    public long getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getRemark() {
        return remark;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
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

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Lists every field declared in this class in declaration order; fields from BaseModel are not
     * included.
     */
    @Override
    public String toString() {
        return "UpdateAddressBean{" +
                "id=" + id +
                ", enable=" + enable +
                ", remark='" + remark + '\'' +
                ", createBy='" + createBy + '\'' +
                ", createTime=" + createTime +
                ", updateBy='" + updateBy + '\'' +
                ", updateTime=" + updateTime +
                ", keyword='" + keyword + '\'' +
                ", addressType='" + addressType + '\'' +
                '}';
    }
}
