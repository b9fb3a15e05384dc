// Stand-in for AMap's com.amap.api.location.AMapLocationClientOption.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public enum AMapLocationPurpose {
        Transport
    }

    /**
     * This stub only stores mode and purpose and never reads them, and each enum lacks AMap's
     * other values.
     */
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private AMapLocationPurpose locationPurpose;
    private boolean onceLocationLatest;

    public AMapLocationClientOption() {
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }

    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose purpose) {
        this.locationPurpose = purpose;
        return this;
    }

    /** One fix, then the client stops by itself. */
    public AMapLocationClientOption setOnceLocationLatest(boolean once) {
        this.onceLocationLatest = once;
        return this;
    }

    boolean isOnceLocationLatest() {
        return onceLocationLatest;
    }
}
