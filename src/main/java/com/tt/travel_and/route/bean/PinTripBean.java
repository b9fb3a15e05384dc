/*
 * Holds one shared-ride trip offered by a driver: its departure window, seat and luggage capacity,
 * route and vehicle-type ids, and two nested lists, one for the sites along the line and one for
 * the seat prices. Each member only stores or returns its value; no count, time or list is derived
 * or checked here. The checked flag keeps a selection state beside the data.
 */
package com.tt.travel_and.route.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;

public class PinTripBean extends BaseModel {

    /**
     * Ids and tripStatus are Strings here, unlike the long id and int tripStatus in PinRouteBean,
     * so mapping one bean to the other needs conversions.
     */
    private String id;                      //	id
    private boolean checked;                    //选中状态
    /**
     * The departure window and driverReceiveTime are longs; nothing here checks that earliestTime
     * is not after latestTime.
     */
    private long latestTime;             //最迟发车时间
    private long earliestTime;              //最早发车时间
    private long driverReceiveTime;              //司机接单时间
    private String tripStatus;              //	状态
    /**
     * idleSeat and itotalSeat are set separately. Nothing keeps idleSeat within 0 to itotalSeat,
     * and an unset value reads as 0.
     */
    private int idleSeat;               //剩余座位数
    private String vehicleId;               //	车辆id
    private String driverId;                //	司机id
    private int itotalSeat;               //	座位总数
    private String reSitesOfLine;        //	线路上的站点
    private String reFtVehicleTypeId;   //车辆类型ID
    private String reFtRouteLineId;     //线路ID
    private int reFreeLuggageNum;       //免费行李数
    private String reLuggageRemarks;    //行李备注
    private int idleLuggageNum;         //剩余行李数

    /**
     * Both lists stay null until their setters run, so callers must check for null before
     * iterating.
     */
    private List<PinTripSiteBean> siteIdList;//线路站点列表（数据字典字段编号）
    private List<PinTripSeatBean> ftTripOrderlistPriceList;  //座位价格列表

    public String getDriverId() {
        return driverId;
    }

    public long getDriverReceiveTime() {
        return driverReceiveTime;
    }

    public long getEarliestTime() {
        return earliestTime;
    }

    /**
     * Returns the stored list itself, so edits made through it change this bean.
     */
    public List<PinTripSeatBean> getFtTripOrderlistPriceList() {
        return ftTripOrderlistPriceList;
    }

    public String getId() {
        return id;
    }

    public int getIdleLuggageNum() {
        return idleLuggageNum;
    }

    public int getIdleSeat() {
        return idleSeat;
    }

    public int getItotalSeat() {
        return itotalSeat;
    }

    public long getLatestTime() {
        return latestTime;
    }

    public int getReFreeLuggageNum() {
        return reFreeLuggageNum;
    }

    public String getReFtRouteLineId() {
        return reFtRouteLineId;
    }

    public String getReFtVehicleTypeId() {
        return reFtVehicleTypeId;
    }

    public String getReLuggageRemarks() {
        return reLuggageRemarks;
    }

    public String getReSitesOfLine() {
        return reSitesOfLine;
    }

    public List<PinTripSiteBean> getSiteIdList() {
        return siteIdList;
    }

    public String getTripStatus() {
        return tripStatus;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverReceiveTime(long driverReceiveTime) {
        this.driverReceiveTime = driverReceiveTime;
    }

    public void setEarliestTime(long earliestTime) {
        this.earliestTime = earliestTime;
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public void setFtTripOrderlistPriceList(List<PinTripSeatBean> ftTripOrderlistPriceList) {
        this.ftTripOrderlistPriceList = ftTripOrderlistPriceList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdleLuggageNum(int idleLuggageNum) {
        this.idleLuggageNum = idleLuggageNum;
    }

    public void setIdleSeat(int idleSeat) {
        this.idleSeat = idleSeat;
    }

    public void setItotalSeat(int itotalSeat) {
        this.itotalSeat = itotalSeat;
    }

    public void setLatestTime(long latestTime) {
        this.latestTime = latestTime;
    }

    public void setReFreeLuggageNum(int reFreeLuggageNum) {
        this.reFreeLuggageNum = reFreeLuggageNum;
    }

    public void setReFtRouteLineId(String reFtRouteLineId) {
        this.reFtRouteLineId = reFtRouteLineId;
    }

    public void setReFtVehicleTypeId(String reFtVehicleTypeId) {
        this.reFtVehicleTypeId = reFtVehicleTypeId;
    }

    public void setReLuggageRemarks(String reLuggageRemarks) {
        this.reLuggageRemarks = reLuggageRemarks;
    }

    public void setReSitesOfLine(String reSitesOfLine) {
        this.reSitesOfLine = reSitesOfLine;
    }

    /**
     * Stores the given list by reference; later changes to that list show through getSiteIdList.
     */
    public void setSiteIdList(List<PinTripSiteBean> siteIdList) {
        this.siteIdList = siteIdList;
    }

    public void setTripStatus(String tripStatus) {
        this.tripStatus = tripStatus;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
