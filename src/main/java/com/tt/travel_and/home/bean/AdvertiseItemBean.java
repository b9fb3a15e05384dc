/*
 * Plain data holder for one advertisement record. It pairs display fields such as uri, url,
 * message, keyword and advertiseType with bookkeeping fields: id, city code, enable and delete
 * flags, creating and updating users, and two timestamps. Every field has a matching getter and
 * setter that copy the value with no checks or conversion.
 */
package com.tt.travel_and.home.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class AdvertiseItemBean extends BaseModel {

    /**
     * uri and url are separate fields, and nothing in this class relates one to the other.
     */
    private String uri;
    private String cityCodeId;
    private String url;
    private String message;
    private String advertiseType;
    /**
     * createTime and updateTime are longs kept exactly as received. No unit or conversion is
     * applied here, and an absent value reads as 0.
     */
    private long createTime;
    private String keyword;
    /**
     * id is a primitive long, so a record without one reads as 0 rather than null.
     */
    private long id;
    /**
     * enable and isDelete are strings, not booleans, so callers must compare their text values
     * themselves.
     */
    private String enable;
    private String isDelete;
    private long updateTime;
    private String remark;
    private String updateBy;
    private String createBy;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getCityCodeId() {
        return cityCodeId;
    }

    public void setCityCodeId(String cityCodeId) {
        this.cityCodeId = cityCodeId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAdvertiseType() {
        return advertiseType;
    }

    public void setAdvertiseType(String advertiseType) {
        this.advertiseType = advertiseType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

}
