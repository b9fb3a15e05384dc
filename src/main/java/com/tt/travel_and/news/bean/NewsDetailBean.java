/*
 * Holds one news message for the detail screen, with the same fields as NewsBean except
 * messageString in place of messageObject. It only stores values through getters and setters;
 * NewsDetailActivity reads the title and content, and toString gives a one-line text of every
 * field.
 */
package com.tt.travel_and.news.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class NewsDetailBean extends BaseModel {


    /**
     * Primitive long like pushTime, so both read 0 when never set, while every other field stays
     * null.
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
    private long pushTime;
    /**
     * Shown as the body text on the detail screen.
     */
    private String messageContent;
    /**
     * Not read by NewsDetailActivity; it appears only through its getter and in toString.
     */
    private String messageString;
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

    public String getMessageStatus() {
        return messageStatus;
    }

    public String getMessageString() {
        return messageString;
    }

    /**
     * Read for the detail screen's title view.
     */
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

    public void setMessageStatus(String messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setMessageString(String messageString) {
        this.messageString = messageString;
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

    @Override
    public String toString() {
        // Numbers print bare and Strings print inside single quotes, with a null String printed as
        // 'null' inside the quotes. For id 7 with only messageTitle "Hi" set, the text starts
        // NewsDetailBean{id=7, enable='null' and later has messageTitle='Hi'. Fields appear in
        // declaration order, ending with isDelete and the closing brace.
        return "NewsDetailBean{" +
                "id=" + id +
                ", enable='" + enable + '\'' +
                ", remark='" + remark + '\'' +
                ", createBy='" + createBy + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateBy='" + updateBy + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", keyword='" + keyword + '\'' +
                ", messageType='" + messageType + '\'' +
                ", pushTime=" + pushTime +
                ", messageContent='" + messageContent + '\'' +
                ", messageString='" + messageString + '\'' +
                ", messageTitle='" + messageTitle + '\'' +
                ", messageStatus='" + messageStatus + '\'' +
                ", isDelete='" + isDelete + '\'' +
                '}';
    }
}
