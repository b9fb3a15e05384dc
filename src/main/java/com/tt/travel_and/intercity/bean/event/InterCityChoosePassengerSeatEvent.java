/*
 * Carries the passengers picked for a trip, their pairing with seats and a chartered flag between
 * screens, and can be written to an Android Parcel. writeToParcel and the Parcel constructor must
 * handle the three values in the same order: the flag as one byte, then the passenger list, then
 * the passenger-seat list. CREATOR rebuilds an instance from that stream.
 */
package com.tt.travel_and.intercity.bean.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.tt.travel_and.intercity.bean.PassengerBean;

import java.util.ArrayList;
import java.util.List;

public class InterCityChoosePassengerSeatEvent implements Parcelable {
    boolean isChart;
    List<PassengerBean> chooseDatas;
    List<InterCityPassengerSeatBean> passengerSeatBeanList;

    /**
     * The public no-argument constructor leaves both lists null until setChooseDatas and
     * setSeatBeanList are called.
     */
    public InterCityChoosePassengerSeatEvent() {
    }

    public List<PassengerBean> getChooseDatas() {
        return chooseDatas;
    }

    public List<InterCityPassengerSeatBean> getSeatBeanList() {
        return passengerSeatBeanList;
    }

    public boolean isChart() {
        return isChart;
    }

    public void setChart(boolean chart) {
        isChart = chart;
    }

    public void setChooseDatas(List<PassengerBean> chooseDatas) {
        this.chooseDatas = chooseDatas;
    }

    public void setSeatBeanList(List<InterCityPassengerSeatBean> passengerSeatBeanList) {
        this.passengerSeatBeanList = passengerSeatBeanList;
    }

    @Override
    public String toString() {
        // The printed label is seatBeanList, which follows the accessor names rather than the
        // field name.
        return "InterCityChoosePassengerSeatEvent{" +
                "isChart=" + isChart +
                ", chooseDatas=" + chooseDatas +
                ", seatBeanList=" + passengerSeatBeanList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // True is written as 1 and false as 0, and the reader treats any non-zero byte as true.
        dest.writeByte(this.isChart ? (byte) 1 : (byte) 0);
        dest.writeList(this.chooseDatas);
        dest.writeList(this.passengerSeatBeanList);
    }

    protected InterCityChoosePassengerSeatEvent(Parcel in) {
        this.isChart = in.readByte() != 0;
        // New empty lists are created before readList fills them, so after unparcelling both list
        // fields are non-null.
        this.chooseDatas = new ArrayList<PassengerBean>();
        // The element type's class loader is passed so the stored elements can be rebuilt as that
        // type.
        in.readList(this.chooseDatas, PassengerBean.class.getClassLoader());
        this.passengerSeatBeanList = new ArrayList<InterCityPassengerSeatBean>();
        in.readList(this.passengerSeatBeanList, InterCityPassengerSeatBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<InterCityChoosePassengerSeatEvent> CREATOR = new Parcelable.Creator<InterCityChoosePassengerSeatEvent>() {
        @Override
        public InterCityChoosePassengerSeatEvent createFromParcel(Parcel source) {
            return new InterCityChoosePassengerSeatEvent(source);
        }

        @Override
        public InterCityChoosePassengerSeatEvent[] newArray(int size) {
            return new InterCityChoosePassengerSeatEvent[size];
        }
    };
}
