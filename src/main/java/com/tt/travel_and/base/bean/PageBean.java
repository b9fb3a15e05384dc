/*
 * One page of a paged list: the items and the 1-based number of the page served. A new PageBean
 * (current 0) asks for the first page.
 */
package com.tt.travel_and.base.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;

public class PageBean<T> extends BaseModel {
    private int current;
    private List<T> list;

    public int getCurrent() {
        return current;
    }

    public List<T> getList() {
        return list;
    }
}
