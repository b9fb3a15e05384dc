/*
 * Holds one payment option as an int code, a name, an int payTypeRes value and a checked flag. It
 * is built through one of two constructors, since there is no no-argument one. Every field can be
 * changed afterwards through its setter.
 */
package com.tt.travel_and.user.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class PayTypeBean extends BaseModel {
    private boolean isChecked;
    private int payType;
    private String payTypeName;
    private int payTypeRes;

    public PayTypeBean(int payType, String payTypeName, int payTypeRes, boolean isChecked) {
        this.payType = payType;
        this.payTypeName = payTypeName;
        this.payTypeRes = payTypeRes;
        this.isChecked = isChecked;
    }

    /**
     * Leaves isChecked at its default false, so new PayTypeBean(1, name, res) gives the same state
     * as the four-argument form called with false.
     */
    public PayTypeBean(int payType, String payTypeName, int payTypeRes) {
        this.payType = payType;
        this.payTypeName = payTypeName;
        this.payTypeRes = payTypeRes;
    }

    public int getPayType() {
        return this.payType;
    }

    public String getPayTypeName() {
        return this.payTypeName;
    }

    public int getPayTypeRes() {
        return this.payTypeRes;
    }

    public boolean isChecked() {
        return this.isChecked;
    }

    /**
     * The only way to change isChecked after construction; the getter for it is isChecked, not
     * getChecked.
     */
    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public void setPayTypeRes(int payTypeRes) {
        this.payTypeRes = payTypeRes;
    }

    @Override
    public String toString() {
        // Prints the name, payTypeRes, payType and checked flag in that order, and only the name
        // is quoted.
        return "PayTypeBean{payTypeName='" + this.payTypeName + '\'' + ", payTypeRes=" + this.payTypeRes + ", payType=" + this.payType + ", isChecked=" + this.isChecked + '}';
    }
}
