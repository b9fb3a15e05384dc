/*
 * Pairs a platform name with the label shown to users. ShareAdapter picks icons by the shown label
 * only, so the two names can differ without changing the icon.
 */
package com.tt.travel_and.home.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class ShareBean extends BaseModel {

    private String platformName;
    private String showName;

    public ShareBean(String platformName, String showName) {
        this.platformName = platformName;
        this.showName = showName;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getShowName() {
        return showName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

}
