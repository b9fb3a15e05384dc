/*
 * Wraps the list of open cities; the list stays null until set, because nothing initialises it.
 */
package com.tt.travel_and.search.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;

/**
 * 开通城市列表 returned by the city choose service.
 */
public class OpenCityBean extends BaseModel {
    private List<CityBean> list;

    public List<CityBean> getList() {
        return list;
    }

    public void setList(List<CityBean> list) {
        this.list = list;
    }
}
