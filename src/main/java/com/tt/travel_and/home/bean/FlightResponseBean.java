/*
 * Holds one flight's details and formats them as a row label for a picker wheel. The details are
 * departure and arrival places, airports, codes and terminals, several time strings for each
 * direction, arrival coordinates, time zones and flags. Getters and setters copy values with no
 * checks. getPickerViewText is the only method with logic, and it builds the label from the
 * departure and arrival names and the two planned time strings.
 */
package com.tt.travel_and.home.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.common.bean.BaseModel;

public class FlightResponseBean extends BaseModel implements IPickerViewData {

    /**
     * The origin and destination time zones are stored as strings, and getPickerViewText does not
     * apply them when formatting times.
     */
    private String org_timezone;
    private String FlightArrtimeDate;
    private String FlightArr;
    private String FlightState;
    private String dst_timezone;
    /**
     * The arrival coordinates are primitive doubles, so they read 0.0 when never set.
     */
    private double FlightArrLon;
    private String FlightArrtimePlanDate;
    private String FlightArrtimeReadyDate;
    private String FlightCompany;
    private String FlightHTerminal;
    private String ShareFlightNo;
    private String FlightNo;
    /**
     * ShareFlag, StopFlag and LegFlag are plain strings, and this class gives their values no
     * meaning.
     */
    private String ShareFlag;
    private String FlightArrcode;
    private String FlightDepAirport;
    private String FlightArrAirport;
    private String FlightDep;
    private double FlightArrLat;
    private String FlightTerminal;
    private String LegFlag;
    /**
     * Each direction has three independent time strings, the Date, PlanDate and ReadyDate
     * variants. Only the PlanDate ones are used in the picker text.
     */
    private String FlightDeptimeDate;
    /**
     * FlightDeptimePlanDate and FlightArrtimePlanDate must be in a format that
     * TimePickUtils.date2TimeStampe can parse, because getPickerViewText converts both.
     */
    private String FlightDeptimePlanDate;
    private String StopFlag;
    private String fcategory;
    private String FlightDeptimeReadyDate;
    private String FlightDepcode;
    
    public String getOrg_timezone() {
        return org_timezone;
    }
    public String getDst_timezone() {
        return dst_timezone;
    }
    public String getFcategory() {
        return fcategory;
    }
    public String getFlightArr() {
        return FlightArr;
    }
    public String getFlightArrAirport() {
        return FlightArrAirport;
    }
    public double getFlightArrLat() {
        return FlightArrLat;
    }
    public double getFlightArrLon() {
        return FlightArrLon;
    }
    public String getFlightArrcode() {
        return FlightArrcode;
    }
    public String getFlightArrtimeDate() {
        return FlightArrtimeDate;
    }
    public String getFlightArrtimePlanDate() {
        return FlightArrtimePlanDate;
    }
    public String getFlightArrtimeReadyDate() {
        return FlightArrtimeReadyDate;
    }
    public String getFlightCompany() {
        return FlightCompany;
    }
    public String getFlightDep() {
        return FlightDep;
    }
    public String getFlightDepAirport() {
        return FlightDepAirport;
    }
    public String getFlightDepcode() {
        return FlightDepcode;
    }
    public String getFlightDeptimeDate() {
        return FlightDeptimeDate;
    }
    public String getFlightDeptimePlanDate() {
        return FlightDeptimePlanDate;
    }
    public String getFlightDeptimeReadyDate() {
        return FlightDeptimeReadyDate;
    }
    public String getFlightHTerminal() {
        return FlightHTerminal;
    }
    public String getFlightNo() {
        return FlightNo;
    }
    public String getFlightState() {
        return FlightState;
    }
    public String getFlightTerminal() {
        return FlightTerminal;
    }
    public String getLegFlag() {
        return LegFlag;
    }
    public String getShareFlag() {
        return ShareFlag;
    }
    public String getShareFlightNo() {
        return ShareFlightNo;
    }
    public String getStopFlag() {
        return StopFlag;
    }
    /**
     * Most setters assign straight to the capitalized fields, since the lower-case parameter names
     * differ. Only the two timezone setters and setFcategory need this., because there the
     * parameter name matches the field.
     */
    public void setDst_timezone(String dst_timezone) {
        this.dst_timezone = dst_timezone;
    }

    public void setFcategory(String fcategory) {
        this.fcategory = fcategory;
    }

    public void setFlightArr(String flightArr) {
        FlightArr = flightArr;
    }

    public void setFlightArrAirport(String flightArrAirport) {
        FlightArrAirport = flightArrAirport;
    }

    public void setFlightArrLat(double flightArrLat) {
        FlightArrLat = flightArrLat;
    }

    public void setFlightArrLon(double flightArrLon) {
        FlightArrLon = flightArrLon;
    }

    public void setFlightArrcode(String flightArrcode) {
        FlightArrcode = flightArrcode;
    }

    public void setFlightArrtimeDate(String flightArrtimeDate) {
        FlightArrtimeDate = flightArrtimeDate;
    }

    public void setFlightArrtimePlanDate(String flightArrtimePlanDate) {
        FlightArrtimePlanDate = flightArrtimePlanDate;
    }

    public void setFlightArrtimeReadyDate(String flightArrtimeReadyDate) {
        FlightArrtimeReadyDate = flightArrtimeReadyDate;
    }

    public void setFlightCompany(String flightCompany) {
        FlightCompany = flightCompany;
    }

    public void setFlightDep(String flightDep) {
        FlightDep = flightDep;
    }

    public void setFlightDepAirport(String flightDepAirport) {
        FlightDepAirport = flightDepAirport;
    }

    public void setFlightDepcode(String flightDepcode) {
        FlightDepcode = flightDepcode;
    }

    public void setFlightDeptimeDate(String flightDeptimeDate) {
        FlightDeptimeDate = flightDeptimeDate;
    }

    public void setFlightDeptimePlanDate(String flightDeptimePlanDate) {
        FlightDeptimePlanDate = flightDeptimePlanDate;
    }

    public void setFlightDeptimeReadyDate(String flightDeptimeReadyDate) {
        FlightDeptimeReadyDate = flightDeptimeReadyDate;
    }

    public void setFlightHTerminal(String flightHTerminal) {
        FlightHTerminal = flightHTerminal;
    }

    public void setFlightNo(String flightNo) {
        FlightNo = flightNo;
    }

    public void setFlightState(String flightState) {
        FlightState = flightState;
    }

    public void setFlightTerminal(String flightTerminal) {
        FlightTerminal = flightTerminal;
    }

    public void setLegFlag(String legFlag) {
        LegFlag = legFlag;
    }

    public void setOrg_timezone(String org_timezone) {
        this.org_timezone = org_timezone;
    }

    public void setShareFlag(String shareFlag) {
        ShareFlag = shareFlag;
    }

    public void setShareFlightNo(String shareFlightNo) {
        ShareFlightNo = shareFlightNo;
    }

    public void setStopFlag(String stopFlag) {
        StopFlag = stopFlag;
    }

    /**
     * Each planned time string is turned into a timestamp and back into an HH:mm string, so only
     * the hour and minute appear. For example, departure A, arrival B and planned times at 08:30
     * and 11:05 give "A-B 08:30-11:05". A null departure or arrival name prints as the text null
     * through string concatenation.
     */
    @Override
    public String getPickerViewText() {
        return  FlightDep +"-"+ FlightArr +" "+ TimePickUtils.timeStamp2Date(TimePickUtils.date2TimeStampe(FlightDeptimePlanDate),"HH:mm") +"-"+ TimePickUtils.timeStamp2Date(TimePickUtils.date2TimeStampe(FlightArrtimePlanDate),"HH:mm") ;
    }
}
