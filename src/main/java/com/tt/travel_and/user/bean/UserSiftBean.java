/*
 * Wraps one string for the BaseSiftTxt interface: getSift and getSiftTxt both return the same
 * package-private field, and setSiftTxt replaces it.
 */
package com.tt.travel_and.user.bean;

import com.tt.travel_and.common.bean.BaseSiftTxt;

public class UserSiftBean implements BaseSiftTxt {
    String sift;

    public UserSiftBean(String sift) {
        this.sift = sift;
    }

    @Override
    public String getSift() {
        return this.sift;
    }

    public String getSiftTxt() {
        return this.sift;
    }

    public void setSiftTxt(String sift) {
        this.sift = sift;
    }
}
