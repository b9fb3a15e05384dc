/*
 * Holds eight String values for one share on top of BaseModel: appType, srcType, distType,
 * currentId, orderId, orderType, recommendActivityCode and recommendActivityShareRecordsId. Each
 * has a plain getter and setter, and the setters store values unchanged.
 */
package com.tt.travel_and.route.bean;

import com.tt.travel_and.common.bean.BaseModel;

/**
 * 拼单分享信息
 */
public class PinOrderShareBean extends BaseModel {

    /**
     * appType : IOS
     * currentId : 20825
     * distType : F
     * orderId : 231
     * orderType : CAR
     * recommendActivityCode : 182973
     * recommendActivityShareRecordsId : 342
     * srcType : A
     */

    private String appType;
    /**
     * Ids and codes are Strings even where the sample values are numeric, so they keep any leading
     * zeros and must be compared with equals.
     */
    private String currentId;
    /**
     * The type fields accept any text, and no set of allowed values is enforced here.
     */
    private String distType;
    private String orderId;
    private String orderType;
    private String recommendActivityCode;
    private String recommendActivityShareRecordsId;
    private String srcType;

    public String getAppType() {
        return appType;
    }

    public String getCurrentId() {
        return currentId;
    }

    public String getDistType() {
        return distType;
    }

    /**
     * Returns null until setOrderId is called.
     */
    public String getOrderId() {
        return orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getRecommendActivityCode() {
        return recommendActivityCode;
    }

    public String getRecommendActivityShareRecordsId() {
        return recommendActivityShareRecordsId;
    }

    public String getSrcType() {
        return srcType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setCurrentId(String currentId) {
        this.currentId = currentId;
    }

    public void setDistType(String distType) {
        this.distType = distType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setRecommendActivityCode(String recommendActivityCode) {
        this.recommendActivityCode = recommendActivityCode;
    }

    public void setRecommendActivityShareRecordsId(String recommendActivityShareRecordsId) {
        this.recommendActivityShareRecordsId = recommendActivityShareRecordsId;
    }

    public void setSrcType(String srcType) {
        this.srcType = srcType;
    }
}
