/*
 * Pairs one PassengerBean with the SeatBean chosen for it; InterCityChoosePassengerSeatEvent
 * carries a list of these pairs. Either side stays null until its setter is called, and toString
 * prints both through their own toString.
 */
package com.tt.travel_and.intercity.bean.event;

import com.tt.travel_and.intercity.bean.InterCitySelectSeatListBean;
import com.tt.travel_and.intercity.bean.PassengerBean;

public class InterCityPassengerSeatBean {
    private PassengerBean passengerBean;
    private InterCitySelectSeatListBean.SeatBean seatBean;

    public PassengerBean getPassengerBean() {
        return passengerBean;
    }

    public InterCitySelectSeatListBean.SeatBean getSeatBean() {
        return seatBean;
    }

    public void setPassengerBean(PassengerBean passengerBean) {
        this.passengerBean = passengerBean;
    }

    public void setSeatBean(InterCitySelectSeatListBean.SeatBean seatBean) {
        this.seatBean = seatBean;
    }

    @Override
    public String toString() {
        return "InterCityPassengerSeatBean{" +
                "passengerBean=" + passengerBean +
                ", seatBean=" + seatBean +
                '}';
    }
}
