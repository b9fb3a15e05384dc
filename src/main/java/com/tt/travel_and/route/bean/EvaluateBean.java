/*
 * Carries one evaluation: who gave it, the driver and order it concerns, its level, text,
 * additional remarks, score and a list of content strings, plus audit fields. It also holds a
 * checked flag and a position as plain mutable fields. The types are mixed: id is a String while
 * memberId, driverId and orderId are longs, and createTime is a long while updateTime and
 * evalCreateTime are Strings.
 */
package com.tt.travel_and.route.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;

/**
 * 评价等级bean
 */
public class EvaluateBean extends BaseModel {

    /**
     * A String, unlike the long member, driver and order ids below, so compare it with equals.
     */
    private String id;
    private String enable;
    private String remark;
    private String createBy;
    /**
     * createTime is a long but updateTime is a String, so the two stamps can't be compared without
     * converting one of them.
     */
    private long createTime;
    private String updateBy;
    private String updateTime;
    private String keyword;
    private long memberId;
    private long driverId;
    private long orderId;
    /**
     * level and evaluateLevel are separate fields, and setting one never changes the other. The
     * same holds for additional and evaluateAdditional.
     */
    private String level;
    private String content;
    private String additional;
    private String evalCreateTime;
    private String evaluateAdditional;
    private String evaluateLevel;
    /**
     * Defaults to 0.0, with no range applied.
     */
    private double score;
    /**
     * Held by reference: the setter stores the caller's list and the getter returns that same
     * list, so changes made on either side show on both. It is null until set.
     */
    private List<String> contentList;
    private String evaluationName;
    /**
     * isChecked defaults to false and position to 0, and neither is checked against any list size.
     */
    private boolean isChecked;
    private int position;

    public String getAdditional() {
        return additional;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns null if no list was set, so check for null before iterating.
     */
    public List<String> getContentList() {
        return contentList;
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

    public String getEnable() {
        return enable;
    }

    public String getEvalCreateTime() {
        return evalCreateTime;
    }

    public String getEvaluateAdditional() {
        return evaluateAdditional;
    }

    public String getEvaluateLevel() {
        return evaluateLevel;
    }

    public String getEvaluationName() {
        return evaluationName;
    }

    public String getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLevel() {
        return level;
    }

    public long getMemberId() {
        return memberId;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getPosition() {
        return position;
    }

    public String getRemark() {
        return remark;
    }

    public double getScore() {
        return score;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }

    /**
     * The parameter is named checked, but it writes the isChecked field.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentList(List<String> contentList) {
        this.contentList = contentList;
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

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setEvalCreateTime(String evalCreateTime) {
        this.evalCreateTime = evalCreateTime;
    }

    public void setEvaluateAdditional(String evaluateAdditional) {
        this.evaluateAdditional = evaluateAdditional;
    }

    public void setEvaluateLevel(String evaluateLevel) {
        this.evaluateLevel = evaluateLevel;
    }

    public void setEvaluationName(String evaluationName) {
        this.evaluationName = evaluationName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // contentList prints through List's own toString, so two entries show as contentList=[a,
        // b] and an unset list shows contentList=null.
        return "EvaluateBean{" +
                "id='" + id + '\'' +
                ", enable='" + enable + '\'' +
                ", remark='" + remark + '\'' +
                ", createBy='" + createBy + '\'' +
                ", createTime=" + createTime +
                ", updateBy='" + updateBy + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", keyword='" + keyword + '\'' +
                ", memberId=" + memberId +
                ", driverId=" + driverId +
                ", orderId=" + orderId +
                ", level='" + level + '\'' +
                ", content='" + content + '\'' +
                ", additional='" + additional + '\'' +
                ", evalCreateTime='" + evalCreateTime + '\'' +
                ", score=" + score +
                ", contentList=" + contentList +
                ", evaluationName='" + evaluationName + '\'' +
                ", isChecked=" + isChecked +
                ", position=" + position +
                '}';
    }
}
