/*
 * Holds one page of passengers: current page, page count, total count, and a list of
 * PassengerBean. Its counts are all ints and are set independently of the list, so totalCount is
 * not checked against list.size().
 */
package com.tt.travel_and.intercity.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;

public class InterCityPassengerListBean extends BaseModel {
    private int current;
    private int pageCount;
    private int totalCount;
    private List<PassengerBean> list;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<PassengerBean> getList() {
        return list;
    }

    public void setList(List<PassengerBean> list) {
        this.list = list;
    }

    /**
     * Prints the three counts and then the list. The list text comes from List.toString and each
     * element's own toString, and a list that was never set prints as null.
     */
    @Override
    public String toString() {
        return "InterCityPassengerListBean{" +
                "current=" + current +
                ", pageCount=" + pageCount +
                ", totalCount=" + totalCount +
                ", list=" + list +
                '}';
    }
}
