/*
 * Holds one route option as numeric distance, mileage and duration values, String cost and fee
 * fields, a nested PriceRuleBean and a selection flag. Every accessor stores or returns its field
 * directly. No numeric and String forms are converted between each other, so setting routeDistance
 * leaves routeDistanceFee and routeCost unchanged.
 */
package com.tt.travel_and.route.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class RouteBean extends BaseModel {

    /**
     * Stored by reference: setPriceRuleBean keeps the caller's object, so later changes to that
     * object show through getPriceRuleBean. It stays null until set.
     */
    private PriceRuleBean priceRuleBean;
    /**
     * A primitive int that defaults to 0, so an id of 0 cannot be told apart from one that was
     * never set.
     */
    private int id;
    /**
     * routeMileFee, status, menu and routeCost are Strings, while routeDistance, routeMile and
     * routeDuration are doubles. Each is set on its own with no cross-checks.
     */
    private String routeMileFee;
    private double routeDistance;
    private String status;
    private String menu;
    private double routeMile;
    private String user_type;
    private String android_version;
    private String routeCost;
    private String adcode;
    private int num;
    private double routeDuration;
    private String routeTypeName;
    // 计价
    private String menu_value;
    // 司机类型
    private String routeDriverType;
    // 计价路程
    private String routeDistanceFee;
    // 计价时长
    private String routeDurationFee;
    // 夜间服务费
    private String routeNightFee;

    /**
     * Defaults to false. Because the accessors are named isSelected and setSelected, bean tools
     * see a boolean property called selected.
     */
    private boolean isSelected;

    public PriceRuleBean getPriceRuleBean() {
        return priceRuleBean;
    }

    public int getId() {
        return id;
    }

    public String getRouteMileFee() {
        return routeMileFee;
    }

    public double getRouteDistance() {
        return routeDistance;
    }

    public String getStatus() {
        return status;
    }

    /**
     * This setter sits among the getters but behaves like every other setter here, replacing the
     * value without checks.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getMenu() {
        return menu;
    }

    public double getRouteMile() {
        return routeMile;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getAndroid_version() {
        return android_version;
    }

    public String getRouteCost() {
        return routeCost;
    }

    public String getAdcode() {
        return adcode;
    }

    public int getNum() {
        return num;
    }

    public double getRouteDuration() {
        return routeDuration;
    }

    public String getRouteTypeName() {
        return routeTypeName;
    }

    public String getMenu_value() {
        return menu_value;
    }

    public String getRouteDriverType() {
        return routeDriverType;
    }

    public String getRouteDistanceFee() {
        return routeDistanceFee;
    }

    public String getRouteDurationFee() {
        return routeDurationFee;
    }

    public String getRouteNightFee() {
        return routeNightFee;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setPriceRuleBean(PriceRuleBean priceRuleBean) {
        this.priceRuleBean = priceRuleBean;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRouteMileFee(String routeMileFee) {
        this.routeMileFee = routeMileFee;
    }

    public void setRouteDistance(double routeDistance) {
        this.routeDistance = routeDistance;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public void setRouteMile(double routeMile) {
        this.routeMile = routeMile;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public void setAndroid_version(String android_version) {
        this.android_version = android_version;
    }

    public void setRouteCost(String routeCost) {
        this.routeCost = routeCost;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRouteDuration(double routeDuration) {
        this.routeDuration = routeDuration;
    }

    public void setRouteTypeName(String routeTypeName) {
        this.routeTypeName = routeTypeName;
    }

    public void setMenu_value(String menu_value) {
        this.menu_value = menu_value;
    }

    public void setRouteDriverType(String routeDriverType) {
        this.routeDriverType = routeDriverType;
    }

    public void setRouteDistanceFee(String routeDistanceFee) {
        this.routeDistanceFee = routeDistanceFee;
    }

    public void setRouteDurationFee(String routeDurationFee) {
        this.routeDurationFee = routeDurationFee;
    }

    public void setRouteNightFee(String routeNightFee) {
        this.routeNightFee = routeNightFee;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this qualifier.
     * Renaming the parameter to isSelected would make the line assign the parameter to itself.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
