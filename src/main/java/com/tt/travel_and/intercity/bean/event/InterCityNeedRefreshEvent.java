/*
 * Carries a single isGoHome flag on top of BaseModel; it stays false until setGoHome is called.
 */
package com.tt.travel_and.intercity.bean.event;

import com.tt.travel_and.common.bean.BaseModel;

public class InterCityNeedRefreshEvent extends BaseModel {
    boolean isGoHome;

    public boolean isGoHome() {
        return isGoHome;
    }

    public void setGoHome(boolean goHome) {
        isGoHome = goHome;
    }
}
