/*
 * Holds a piece id and a refund flag, both strings, through plain accessors.
 */
package com.tt.travel_and.trip.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class PinCancelBean extends BaseModel {
    private String pieceId;
    /**
     * The refund flag is text, not a boolean, so callers compare strings.
     */
    private String isNeedRefund;

    public String getIsNeedRefund() {
        return isNeedRefund;
    }

    public String getPieceId() {
        return pieceId;
    }

    public void setIsNeedRefund(String isNeedRefund) {
        this.isNeedRefund = isNeedRefund;
    }

    public void setPieceId(String pieceId) {
        this.pieceId = pieceId;
    }
}
