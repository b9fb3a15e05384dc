package com.tt.travel_and.search.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;

/**
 * 开通区县: the counties served and the date of that list, cached by OpenCountyManager.
 */
public class OpenCountyBean extends BaseModel {
    private String date;
    private List<CountyBean> list;

    public String getDate() {
        return date;
    }

    public List<CountyBean> getList() {
        return list;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setList(List<CountyBean> list) {
        this.list = list;
    }
}
