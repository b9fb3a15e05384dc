/*
 * Holds a flag and a member amerce amount, both as strings, through plain accessors, so the amount
 * must be parsed before any arithmetic.
 */
package com.tt.travel_and.trip.bean;

import com.tt.travel_and.common.bean.BaseModel;

/**
 * 乘客逾期信息
 */
public class AmerceBean extends BaseModel {

    private String flag;

    private String memberAmerce;

    public String getFlag() {
        return flag;
    }

    public String getMemberAmerce() {
        return memberAmerce;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMemberAmerce(String memberAmerce) {
        this.memberAmerce = memberAmerce;
    }
}
