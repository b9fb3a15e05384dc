package com.tt.travel_and.trip.bean;

import com.tt.travel_and.common.bean.BaseModel;

/**
 * 取消原因: name is the reason text from the server; reason (the text sent on cancel) and checked
 * are set on the client by the cancel screens.
 */
public class OrderCancelReasonBean extends BaseModel {
    private String name;
    private String reason;
    private boolean checked;

    public String getName() {
        return name;
    }

    public String getReason() {
        return reason;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
