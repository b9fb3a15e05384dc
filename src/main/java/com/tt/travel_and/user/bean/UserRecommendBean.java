/*
 * Keeps four strings for a recommendation entry: an app type, a dist type, a download URL and a
 * recommend id. Each is stored and returned unchanged by a plain setter and getter with no checks,
 * so unset fields stay null and no field is derived from another.
 */
package com.tt.travel_and.user.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class UserRecommendBean extends BaseModel {
    private String appType;
    private String distType;
    private String downloadUrl;
    private String recommendId;

    public String getAppType() {
        return this.appType;
    }

    public String getDistType() {
        return this.distType;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public String getRecommendId() {
        return this.recommendId;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setDistType(String distType) {
        this.distType = distType;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }
}
