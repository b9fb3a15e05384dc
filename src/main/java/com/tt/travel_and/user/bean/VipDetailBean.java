/*
 * Plain data holder: each field has one getter and one setter, and nothing is validated or
 * derived, so a field never set keeps its Java default (0, 0.0 or null).
 */
package com.tt.travel_and.user.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;

/**
 * 城际卡包详情: type 1 is a discount card (amount = the discount), type 2 a cumulative reduction
 * card (balance left); routeName lists the lines it is valid on.
 */
public class VipDetailBean extends BaseModel {
    /**
     * Only the values 1 and 2 are described; nothing in this class rejects any other value.
     */
    private int type;
    private double amount;
    private double balance;
    private String name;
    /**
     * Held as the raw string; no date parsing or format check happens here.
     */
    private String endTime;
    private String content;
    /**
     * Null until set; the getter hands out this same list, so changes made through it show in the
     * bean.
     */
    private List<String> routeName;

    public double getAmount() {
        return amount;
    }

    public double getBalance() {
        return balance;
    }

    public String getContent() {
        return content;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getName() {
        return name;
    }

    public List<String> getRouteName() {
        return routeName;
    }

    public int getType() {
        return type;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRouteName(List<String> routeName) {
        this.routeName = routeName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
