/*
 * Holds one evaluation entry for an order: the label, order and driver IDs, level, content and
 * additional text as strings, plus a selection flag and a list position. Each accessor reads or
 * writes exactly one field with no checks or conversion. Strings stay null, and the flag and
 * position stay false and 0, until their setters are called.
 */
package com.tt.travel_and.route.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class PinTripEvaluationBean extends BaseModel {
    private String evaluationName;//标签名称
    private String pieceOrderId;
    private String driverId;
    private String evaluateLevel;
    private String evaluateContent;
    private String evaluateAdditional;
    /**
     * The field keeps the "is" prefix, but its accessors are isChecked and setChecked, so under
     * JavaBean naming the property is "checked".
     */
    private boolean isChecked;//是否被选中
    /**
     * Because the field is a primitive int it reads as 0 until setPosition is called, so position
     * 0 and a never-set position look the same.
     */
    private int position;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getEvaluateAdditional() {
        return evaluateAdditional;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public String getEvaluateLevel() {
        return evaluateLevel;
    }

    public String getEvaluationName() {
        return evaluationName;
    }

    public String getPieceOrderId() {
        return pieceOrderId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setEvaluateAdditional(String evaluateAdditional) {
        this.evaluateAdditional = evaluateAdditional;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public void setEvaluateLevel(String evaluateLevel) {
        this.evaluateLevel = evaluateLevel;
    }

    public void setEvaluationName(String evaluationName) {
        this.evaluationName = evaluationName;
    }

    public void setPieceOrderId(String pieceOrderId) {
        this.pieceOrderId = pieceOrderId;
    }
}
