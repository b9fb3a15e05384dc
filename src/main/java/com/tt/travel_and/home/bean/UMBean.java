/*
 * Holds a message string and a device token, set through the constructor or the setters.
 */
package com.tt.travel_and.home.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class UMBean extends BaseModel {

    /**
     * The field keeps a capitalized name, so the constructor and setter assign UmMsg without
     * this., because the parameter is umMsg.
     */
    private String UmMsg;
    private String deviceToken;
    public UMBean(String umMsg, String deviceToken) {
        UmMsg = umMsg;
        this.deviceToken = deviceToken;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getUmMsg() {
        return UmMsg;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setUmMsg(String umMsg) {
        UmMsg = umMsg;
    }

    /**
     * The returned text includes only UmMsg and leaves deviceToken out.
     */
    @Override
    public String toString() {
        return "UMBean{" +
                "UmMsg='" + UmMsg + '\'' +
                '}';
    }
}
