/*
 * Holds one seat record as five mutable fields, each read and written only through its own getter
 * and setter with no checks or conversion. Unset String fields stay null and the price stays 0.0,
 * so an unset price cannot be told apart from a zero one.
 */
package com.tt.travel_and.route.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class PinTripSeatBean extends BaseModel {

    private String ftPieceOrderlistId;
    private String ftTripOrderlistId;
    private String id;
    private String reSeatCoordinate;
    /**
     * Kept as a double, so amounts such as 0.1 are binary approximations, and adding several seat
     * prices can show small rounding errors.
     */
    private double reSeatPrice;

    public String getFtPieceOrderlistId() {
        return ftPieceOrderlistId;
    }

    public String getFtTripOrderlistId() {
        return ftTripOrderlistId;
    }

    public String getId() {
        return id;
    }

    public String getReSeatCoordinate() {
        return reSeatCoordinate;
    }

    public double getReSeatPrice() {
        return reSeatPrice;
    }

    public void setFtPieceOrderlistId(String ftPieceOrderlistId) {
        this.ftPieceOrderlistId = ftPieceOrderlistId;
    }

    public void setFtTripOrderlistId(String ftTripOrderlistId) {
        this.ftTripOrderlistId = ftTripOrderlistId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReSeatCoordinate(String reSeatCoordinate) {
        this.reSeatCoordinate = reSeatCoordinate;
    }

    public void setReSeatPrice(double reSeatPrice) {
        this.reSeatPrice = reSeatPrice;
    }
}
