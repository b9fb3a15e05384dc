/*
 * Holds one page of trip order results: the current page number as an int; pages, size and total
 * as strings; and a list of PinFtTripOrderBean records. Accessors read and write the fields with
 * no conversion or checks.
 */
package com.tt.travel_and.route.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;

/**
 * 查询行程订单分页
 */
public class PinTripOrderListPageBean extends BaseModel {
    private int current;
    private String pages;
    /**
     * getRecords returns this stored reference itself, so callers share the list, which is null
     * until setRecords is called.
     */
    private List<PinFtTripOrderBean> records;//拼车行程订单
    private String size;
    private String total;

    public int getCurrent() {
        return current;
    }

    public String getPages() {
        return pages;
    }

    public List<PinFtTripOrderBean> getRecords() {
        return records;
    }

    public String getSize() {
        return size;
    }

    public String getTotal() {
        return total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setRecords(List<PinFtTripOrderBean> records) {
        this.records = records;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
