/*
 * Holds a name, a phone number and a boolean flag on top of BaseModel, each with a plain getter
 * and setter.
 */
package com.tt.travel_and.route.bean;

import com.tt.travel_and.common.bean.BaseModel;

/**
 * 代叫人信息
 */
public class BehalfBean extends BaseModel {

    private String behalfName;
    private String behalfPhone;
    /**
     * Defaults to false until setBehal is called.
     */
    private boolean isBehal;

    public String getBehalfName() {
        return behalfName;
    }

    public String getBehalfPhone() {
        return behalfPhone;
    }

    public boolean isBehal() {
        return isBehal;
    }

    public void setBehal(boolean behal) {
        isBehal = behal;
    }

    public void setBehalfName(String behalfName) {
        this.behalfName = behalfName;
    }

    public void setBehalfPhone(String behalfPhone) {
        this.behalfPhone = behalfPhone;
    }

    @Override
    public String toString() {
        // Unset strings print as null, e.g. behalfName='null'.
        return "BehalfBean{" +
                "behalfName='" + behalfName + '\'' +
                ", behalfPhone='" + behalfPhone + '\'' +
                '}';
    }
}
