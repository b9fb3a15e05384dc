/*
 * Holds a card number and a real name as two strings with plain getters and setters; nothing is
 * checked, so either may stay null or empty.
 */
package com.tt.travel_and.user.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class AuthInfoBean extends BaseModel {
    private String cardNo;
    private String realName;

    public String getCardNo() {
        return cardNo;
    }

    public String getRealName() {
        return realName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
