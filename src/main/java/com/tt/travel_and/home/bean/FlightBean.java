/*
 * Pairs a flight number with the list of flight detail records returned for it. Both are stored
 * and returned as given.
 */
package com.tt.travel_and.home.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;

public class FlightBean extends BaseModel {

    private String flightNo;
    /**
     * No default list is created, so getFlightResponse returns null until a list is set.
     */
    private List<FlightResponseBean> flightResponse;

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public List<FlightResponseBean> getFlightResponse() {
        return flightResponse;
    }

    public void setFlightResponse(List<FlightResponseBean> flightResponse) {
        this.flightResponse = flightResponse;
    }


}
