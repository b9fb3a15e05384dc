/*
 * Holds one news entry for the list screen: plain private fields with a getter and setter each,
 * and no logic beyond storing values. NewsActivity reads only the id, to open the detail screen,
 * and NewsAdapter reads only the title and content; the other fields are carried but not used by
 * these screens. It matches NewsDetailBean field for field, except that it has messageObject where
 * that class has messageString, and it has no toString.
 */
package com.tt.travel_and.news.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class NewsBean extends BaseModel {


    /**
     * A primitive long, so an entry whose id was never set reports 0, and NewsActivity would then
     * send "0" as the messageId.
     */
    private long id;
    private String enable;
    private String remark;
    private String createBy;
    private String createTime;
    private String updateBy;
    private String updateTime;
    private String keyword;
    private String messageType;
    /**
     * Stored as a long number, while the create and update times are Strings; a value that was
     * never set reads as 0.
     */
    private long pushTime;
    /**
     * Shown as the row's second line by NewsAdapter; a null here is passed straight to setText.
     */
    private String messageContent;
    private String messageObject;
    private String messageTitle;
    private String messageStatus;
    private String isDelete;

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEnable() {
        return enable;
    }

    public long getId() {
        return id;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getMessageObject() {
        return messageObject;
    }

    public String getMessageStatus() {
        return messageStatus;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageType() {
        return messageType;
    }

    public long getPushTime() {
        return pushTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setMessageObject(String messageObject) {
        this.messageObject = messageObject;
    }

    public void setMessageStatus(String messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setPushTime(long pushTime) {
        this.pushTime = pushTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
