/*
 * Carries whether a child is among the passengers and which seats were picked for children. It is
 * a plain mutable holder with getters, setters and a toString that prints both fields.
 */
package com.tt.travel_and.intercity.bean.event;

import com.tt.travel_and.intercity.bean.InterCitySelectSeatListBean;

import java.util.List;

public class IntercityChildSeatEvent {
    private boolean hasChild;
    /**
     * Stays null until setSelectChildSeatList is called, and the getter returns this same
     * reference.
     */
    private List<InterCitySelectSeatListBean.SeatBean> selectChildSeatList;

    public List<InterCitySelectSeatListBean.SeatBean> getSelectChildSeatList() {
        return selectChildSeatList;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public void setSelectChildSeatList(List<InterCitySelectSeatListBean.SeatBean> selectChildSeatList) {
        this.selectChildSeatList = selectChildSeatList;
    }

    @Override
    public String toString() {
        return "IntercityChildSeatEvent{" +
                "hasChild=" + hasChild +
                ", selectChildSeatList=" + selectChildSeatList +
                '}';
    }
}
