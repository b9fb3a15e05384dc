/*
 * Holds one MQTT message payload after it is decoded from JSON, plus the topic it arrived on.
 * MyMqttService parses each arriving message into this bean and stamps the topic with
 * setMqttTopic. It then either builds a notification from acceptor, type, content and message_id,
 * or posts the whole bean on the event bus for other screens to read. Fields exist in both
 * snake_case and camelCase spellings, and each spelling is an independent value with its own
 * accessors.
 */
package com.tt.travel_and.mqtt.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class MqttBean extends BaseModel {
    /**
     * order_status and orderStatus, like driver_id and driverId, are separate fields. The getters
     * never fall back to each other, so a payload that uses one spelling leaves the other null.
     */
    private String order_status;
    private String driver_id;
    private String order_id;
    private String message_id;
    //类型 1 公告  其他 警告
    private String type;
    /**
     * On the push topic, a notification and voice prompt are produced only when this is exactly
     * "2" or "9"; any other value, including null or empty, drops the message silently.
     */
    private String acceptor;
    private String content;
    /**
     * These are primitive doubles, so they are never null; a bean whose coordinates were never set
     * reads 0.0 for both.
     */
    private double latitude;
    private double longitude;
    /**
     * The service sets this after parsing, so it overwrites any same-named key the payload
     * carried.
     */
    private String mqttTopic;
    private String force_order;

    private String tirpId;
    private String tripStatus;
    private String driverId;
    private String pieceId;
    private String orderStatus;

    /**
     * The pick-up window bounds are kept as raw strings; nothing here parses or compares them.
     */
    private String ftEstimatePickUpLatestTime;
    private String ftEstimatePickUpEarliestTime;

    public String getAcceptor() {
        return acceptor;
    }

    public String getContent() {
        return content;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriver_id() {
        return driver_id;
    }

    public String getForce_order() {
        return force_order;
    }

    public String getFtEstimatePickUpEarliestTime() {
        return ftEstimatePickUpEarliestTime;
    }

    public String getFtEstimatePickUpLatestTime() {
        return ftEstimatePickUpLatestTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMessage_id() {
        return message_id;
    }

    public String getMqttTopic() {
        return mqttTopic;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getPieceId() {
        return pieceId;
    }

    public String getTirpId() {
        return tirpId;
    }

    public String getTripStatus() {
        return tripStatus;
    }

    public String getType() {
        return type;
    }

    public void setAcceptor(String acceptor) {
        this.acceptor = acceptor;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    public void setForce_order(String force_order) {
        this.force_order = force_order;
    }

    public void setFtEstimatePickUpEarliestTime(String ftEstimatePickUpEarliestTime) {
        this.ftEstimatePickUpEarliestTime = ftEstimatePickUpEarliestTime;
    }

    public void setFtEstimatePickUpLatestTime(String ftEstimatePickUpLatestTime) {
        this.ftEstimatePickUpLatestTime = ftEstimatePickUpLatestTime;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public void setMqttTopic(String mqttTopic) {
        this.mqttTopic = mqttTopic;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setPieceId(String pieceId) {
        this.pieceId = pieceId;
    }

    public void setTirpId(String tirpId) {
        this.tirpId = tirpId;
    }

    public void setTripStatus(String tripStatus) {
        this.tripStatus = tripStatus;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Lists every field except the two pick-up time strings and prints unset values as null, e.g.
     * order_id='null'.
     */
    @Override
    public String toString() {
        return "MqttBean{" +
                "order_status='" + order_status + '\'' +
                ", driver_id='" + driver_id + '\'' +
                ", order_id='" + order_id + '\'' +
                ", message_id='" + message_id + '\'' +
                ", type='" + type + '\'' +
                ", acceptor='" + acceptor + '\'' +
                ", content='" + content + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", mqttTopic='" + mqttTopic + '\'' +
                ", force_order='" + force_order + '\'' +
                ", tirpId='" + tirpId + '\'' +
                ", tripStatus='" + tripStatus + '\'' +
                ", driverId='" + driverId + '\'' +
                ", pieceId='" + pieceId + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                '}';
    }
}
