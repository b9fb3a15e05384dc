/*
 * Holds one pricing rule as thirteen independent fields: a String id, six double amounts, region
 * strings, a vehicle type and a surcharge factor with its reason. Every field is set and read
 * through plain accessors with no validation. toString prints all thirteen fields in declaration
 * order.
 */
package com.tt.travel_and.route.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class PriceRuleBean extends BaseModel {
    /**
     * A String id, unlike the int id in RouteBean and the long id in PredictPriceBean, so it must
     * be compared with equals rather than ==.
     */
    private String id;
    // 里程费
    private double mileFee;
    // 时长费、停车费
    private double timeFee;
    // 夜间服务费
    private double nightFee;
    // 最低消费
    private double lowFee;
    // 续费计算里程数
    private double longMile;
    // 续费费用
    private double distanceFee;

    /**
     * Province, city and city_code are free-form strings, and nothing here checks that they agree
     * with each other.
     */
    private String province;
    private String city;
    private String city_code;
    // 车型
    private String driver_type;

    // 上浮系数
    private String increaseFactor;
    // 上浮原因
    private String increaseReason;

    public String getId() {
        return id;
    }

    public double getMileFee() {
        return mileFee;
    }

    public double getTimeFee() {
        return timeFee;
    }

    public double getNightFee() {
        return nightFee;
    }

    public double getLowFee() {
        return lowFee;
    }

    public double getLongMile() {
        return longMile;
    }

    public double getDistanceFee() {
        return distanceFee;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    /**
     * The accessor names keep the underscore, so bean property names derived from them are
     * city_code and driver_type.
     */
    public String getCity_code() {
        return city_code;
    }

    public String getDriver_type() {
        return driver_type;
    }

    /**
     * Returns the factor as the raw String it was set with, possibly null; using it as a
     * multiplier needs parsing first, e.g. Double.parseDouble("1.2") gives 1.2.
     */
    public String getIncreaseFactor() {
        return increaseFactor;
    }

    public String getIncreaseReason() {
        return increaseReason;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMileFee(double mileFee) {
        this.mileFee = mileFee;
    }

    public void setTimeFee(double timeFee) {
        this.timeFee = timeFee;
    }

    public void setNightFee(double nightFee) {
        this.nightFee = nightFee;
    }

    public void setLowFee(double lowFee) {
        this.lowFee = lowFee;
    }

    public void setLongMile(double longMile) {
        this.longMile = longMile;
    }

    public void setDistanceFee(double distanceFee) {
        this.distanceFee = distanceFee;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public void setDriver_type(String driver_type) {
        this.driver_type = driver_type;
    }

    public void setIncreaseFactor(String increaseFactor) {
        this.increaseFactor = increaseFactor;
    }

    public void setIncreaseReason(String increaseReason) {
        this.increaseReason = increaseReason;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation: String fields are wrapped in single quotes and unset
        // ones print as 'null', while doubles go through Double.toString, so a mileFee set to 2
        // shows as 2.0.
        return "PriceRuleBean{" +
                "id='" + id + '\'' +
                ", mileFee=" + mileFee +
                ", timeFee=" + timeFee +
                ", nightFee=" + nightFee +
                ", lowFee=" + lowFee +
                ", longMile=" + longMile +
                ", distanceFee=" + distanceFee +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", city_code='" + city_code + '\'' +
                ", driver_type='" + driver_type + '\'' +
                ", increaseFactor='" + increaseFactor + '\'' +
                ", increaseReason='" + increaseReason + '\'' +
                '}';
    }
}
