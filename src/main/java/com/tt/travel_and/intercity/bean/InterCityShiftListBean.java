/*
 * Holds a page of shift records: a reported total count plus the list of ShiftBean entries, each
 * of which carries one shift's route, vehicle, timing, seat, child-fare and pricing values. Both
 * classes only store and return what their setters receive, with no checks and no derived values.
 * The outer object owns the list reference it is given, and each ShiftBean is a flat record whose
 * fields change only through its own setters. toString on the outer object prints every contained
 * ShiftBean through the list's own toString.
 */
package com.tt.travel_and.intercity.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;

/**
 * Page wrapper for shift results. Its two fields are set independently, and neither setter touches
 * the other field.
 */
public class InterCityShiftListBean extends BaseModel {
    /**
     * Nothing ties this to list.size(). A totalCount of 40 can sit beside a list of 10 entries, so
     * a caller paging through results must compare the two itself.
     */
    private int totalCount;
    /**
     * Stays null until setList runs. setList keeps the caller's list object, so later changes made
     * through that list also show here.
     */
    private List<ShiftBean> list;

    public List<ShiftBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setList(List<ShiftBean> list) {
        this.list = list;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        // Concatenating the list calls its toString, which calls ShiftBean.toString on each
        // element; a null list prints as "null".
        return "InterCityShiftListBean{" +
                "totalCount=" + totalCount +
                ", list=" + list +
                '}';
    }

    /**
     * Static nested record with no superclass besides Object, so equals and hashCode are
     * identity-based and two ShiftBeans with equal fields still differ.
     */
    public static class ShiftBean{
        private long id;
        private String cityRouteLineId;
        /**
         * Typed as Object, so any value can be stored; toString prints it through String.valueOf,
         * giving "null" when unset.
         */
        private Object vehicleId;
        private Object driverId;
        private String ftVehicleTypeId;
        private String ftVehicleTypeName;
        /**
         * The two long times and the two String times are separate fields; nothing here derives
         * one pair from the other, so setting planStartTime leaves startTime unchanged.
         */
        private long planStartTime;
        private long planPickUpTime;
        /**
         * The int counts below are stored as given with no range check, so negative or oversized
         * values pass through unchanged.
         */
        private int idleSeat;
        private int frequencyStatus;
        private int deptId;
        private int maxNumChildren;
        private String parkingId;
        private String parkingName;
        private String startTime;
        private String pickUpTime;
        /**
         * Prices are binary doubles, so sums can drift, e.g. 0.1 + 0.2 yields 0.30000000000000004;
         * any arithmetic on them inherits this.
         */
        private double floorPrice;
        private double charteredPrice;
        private double discountChildren;
        /**
         * Both flags default to false until their setters run, and their getters follow the
         * is-prefix form used for booleans.
         */
        private boolean supportSeatSelection;
        private boolean charter;
        private String vehicleTypeImg;
        private int surplusNumChildren;

        public double getCharteredPrice() {
            return charteredPrice;
        }

        public String getCityRouteLineId() {
            return cityRouteLineId;
        }

        public int getDeptId() {
            return deptId;
        }

        public double getDiscountChildren() {
            return discountChildren;
        }

        public Object getDriverId() {
            return driverId;
        }

        public double getFloorPrice() {
            return floorPrice;
        }

        public int getFrequencyStatus() {
            return frequencyStatus;
        }

        public String getFtVehicleTypeId() {
            return ftVehicleTypeId;
        }

        public String getFtVehicleTypeName() {
            return ftVehicleTypeName;
        }

        public long getId() {
            return id;
        }

        public int getIdleSeat() {
            return idleSeat;
        }

        public int getMaxNumChildren() {
            return maxNumChildren;
        }

        public String getParkingId() {
            return parkingId;
        }

        public String getParkingName() {
            return parkingName;
        }

        public String getPickUpTime() {
            return pickUpTime;
        }

        public long getPlanPickUpTime() {
            return planPickUpTime;
        }

        public long getPlanStartTime() {
            return planStartTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getSurplusNumChildren() {
            return surplusNumChildren;
        }

        public Object getVehicleId() {
            return vehicleId;
        }

        public String getVehicleTypeImg() {
            return vehicleTypeImg;
        }

        public boolean isCharter() {
            return charter;
        }

        public boolean isSupportSeatSelection() {
            return supportSeatSelection;
        }

        public void setCharter(boolean charter) {
            this.charter = charter;
        }

        public void setCharteredPrice(double charteredPrice) {
            this.charteredPrice = charteredPrice;
        }

        public void setCityRouteLineId(String cityRouteLineId) {
            this.cityRouteLineId = cityRouteLineId;
        }

        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }

        public void setDiscountChildren(double discountChildren) {
            this.discountChildren = discountChildren;
        }

        public void setDriverId(Object driverId) {
            this.driverId = driverId;
        }

        public void setFloorPrice(double floorPrice) {
            this.floorPrice = floorPrice;
        }

        public void setFrequencyStatus(int frequencyStatus) {
            this.frequencyStatus = frequencyStatus;
        }

        public void setFtVehicleTypeId(String ftVehicleTypeId) {
            this.ftVehicleTypeId = ftVehicleTypeId;
        }

        public void setFtVehicleTypeName(String ftVehicleTypeName) {
            this.ftVehicleTypeName = ftVehicleTypeName;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIdleSeat(int idleSeat) {
            this.idleSeat = idleSeat;
        }

        public void setMaxNumChildren(int maxNumChildren) {
            this.maxNumChildren = maxNumChildren;
        }

        public void setParkingId(String parkingId) {
            this.parkingId = parkingId;
        }

        public void setParkingName(String parkingName) {
            this.parkingName = parkingName;
        }

        public void setPickUpTime(String pickUpTime) {
            this.pickUpTime = pickUpTime;
        }

        public void setPlanPickUpTime(long planPickUpTime) {
            this.planPickUpTime = planPickUpTime;
        }

        public void setPlanStartTime(long planStartTime) {
            this.planStartTime = planStartTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setSupportSeatSelection(boolean supportSeatSelection) {
            this.supportSeatSelection = supportSeatSelection;
        }

        public void setSurplusNumChildren(int surplusNumChildren) {
            this.surplusNumChildren = surplusNumChildren;
        }

        public void setVehicleId(Object vehicleId) {
            this.vehicleId = vehicleId;
        }

        public void setVehicleTypeImg(String vehicleTypeImg) {
            this.vehicleTypeImg = vehicleTypeImg;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes while numbers, booleans and the Object
            // fields are not, so a null String prints as 'null' and a null Object as null.
            return "ShiftBean{" +
                    "id=" + id +
                    ", cityRouteLineId='" + cityRouteLineId + '\'' +
                    ", vehicleId=" + vehicleId +
                    ", driverId=" + driverId +
                    ", ftVehicleTypeId='" + ftVehicleTypeId + '\'' +
                    ", ftVehicleTypeName='" + ftVehicleTypeName + '\'' +
                    ", planStartTime=" + planStartTime +
                    ", planPickUpTime=" + planPickUpTime +
                    ", idleSeat=" + idleSeat +
                    ", frequencyStatus=" + frequencyStatus +
                    ", deptId=" + deptId +
                    ", maxNumChildren=" + maxNumChildren +
                    ", parkingId='" + parkingId + '\'' +
                    ", parkingName='" + parkingName + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", pickUpTime='" + pickUpTime + '\'' +
                    ", floorPrice=" + floorPrice +
                    ", charteredPrice=" + charteredPrice +
                    ", discountChildren=" + discountChildren +
                    ", supportSeatSelection=" + supportSeatSelection +
                    ", charter=" + charter +
                    ", vehicleTypeImg='" + vehicleTypeImg + '\'' +
                    ", surplusNumChildren=" + surplusNumChildren +
                    '}';
        }
    }
}
