/*
 * Holds one page of intercity order rows. It pairs an int page number with total, size and pages
 * counts, plus the list of InterCityOrderListBean rows for that page. It only stores and returns
 * values and has no toString.
 */
package com.tt.travel_and.intercity.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;

public class InterCityOrderListPageBean extends BaseModel {


    /**
     * current : 1
     * total : 1
     * size : 10
     * pages : 1
     * list : [{"id":"1586220837942390784","startName":"长洛镇党群服务邮政自助点(长洛镇迎宾街与创业街交叉口西15米)","endName":"城南车站公交站(城南客运站1号门西侧向南)","startTime":1667818800000,"orderAmount":21,"status":5,"payAmount":21,"isChecked":false,"payStatus":2,"cityEvaluateId":0}]
     */

    private int current;
    /**
     * total, size and pages are Strings while current is an int. Callers that do arithmetic, such
     * as checking current < pages, must parse them first and handle null or non-numeric text.
     */
    private String total;
    private String size;
    private String pages;
    private List<InterCityOrderListBean> list;

    public int getCurrent() {
        return current;
    }

    public String getTotal() {
        return total;
    }

    public String getSize() {
        return size;
    }

    public String getPages() {
        return pages;
    }

    /**
     * Returns the stored list reference itself, or null if setList was never called.
     */
    public List<InterCityOrderListBean> getList() {
        return list;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setList(List<InterCityOrderListBean> list) {
        this.list = list;
    }

}
