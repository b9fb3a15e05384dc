/*
 * Holds one advertisement response: a total count and the list of advertisement items, both stored
 * and returned as given.
 */
package com.tt.travel_and.home.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;

public class AdvertiseBean extends BaseModel {

    /**
     * totalCount is not checked against the size of list.
     */
    private int totalCount;
    private List<AdvertiseItemBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<AdvertiseItemBean> getList() {
        return list;
    }

    public void setList(List<AdvertiseItemBean> list) {
        this.list = list;
    }

}
