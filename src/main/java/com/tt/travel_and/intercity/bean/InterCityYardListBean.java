/*
 * Carries two lists of parking points, one for the start side and one for the end side, each entry
 * being a YardBean with name, coordinates, area codes, distances and price values. The outer class
 * only stores and returns the two list references it is given, and neither list is checked against
 * the other. YardBean adds a selection flag that the rest of the record does not depend on, so it
 * can be toggled freely. All values pass through unchanged; nothing is parsed, validated or
 * computed.
 */
package com.tt.travel_and.intercity.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;

public class InterCityYardListBean extends BaseModel {
    /**
     * Each list is null until its setter runs; the setter keeps the caller's list object rather
     * than a copy, so edits to it show here.
     */
    private List<YardBean> endParkingList;
    private List<YardBean> startParkingList;

    public List<YardBean> getEndParkingList() {
        return endParkingList;
    }


    public List<YardBean> getStartParkingList() {
        return startParkingList;
    }



    public void setEndParkingList(List<YardBean> endParkingList) {
        this.endParkingList = endParkingList;
    }


    public void setStartParkingList(List<YardBean> startParkingList) {
        this.startParkingList = startParkingList;
    }

    /**
     * Plain Object subclass with no equals or hashCode of its own, so two entries match only when
     * they are the same instance.
     */
    public static class YardBean{
        private int parkingStatus;
        private String parkingName;
        /**
         * Longitude and latitude are stored as separate doubles with no range check.
         */
        private double parkingLon;
        private double parkingLat;
        private String parkingAdcode;
        /**
         * Defaults to false. Its accessors are isChecked() and setChecked(boolean), so bean-style
         * tools see a property named checked, not isChecked.
         */
        private boolean isChecked;
        private String id;
        private String startAdcode;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        /**
         * These fields follow the accessor pair in the source but belong to the same object as
         * those above.
         */
        private int type;
        /**
         * Distances are held as Strings and never parsed here, so a caller needing numbers must
         * parse them and handle a null or non-numeric value.
         */
        private String effectiveDistance;
        private String configDistance;
        private String userToEndDistanceActual;
        private String userToEndDistance;
        /**
         * price and multiple are independent doubles; no code here multiplies them or derives one
         * from the other.
         */
        private double price;
        private double multiple;

        public String getConfigDistance() {
            return configDistance;
        }

        public String getEffectiveDistance() {
            return effectiveDistance;
        }

        public String getId() {
            return id;
        }

        public double getMultiple() {
            return multiple;
        }

        public String getParkingAdcode() {
            return parkingAdcode;
        }

        public double getParkingLat() {
            return parkingLat;
        }

        public double getParkingLon() {
            return parkingLon;
        }

        public String getParkingName() {
            return parkingName;
        }

        public int getParkingStatus() {
            return parkingStatus;
        }

        public double getPrice() {
            return price;
        }

        public String getStartAdcode() {
            return startAdcode;
        }

        public int getType() {
            return type;
        }

        public String getUserToEndDistance() {
            return userToEndDistance;
        }

        public String getUserToEndDistanceActual() {
            return userToEndDistanceActual;
        }

        public void setConfigDistance(String configDistance) {
            this.configDistance = configDistance;
        }

        public void setEffectiveDistance(String effectiveDistance) {
            this.effectiveDistance = effectiveDistance;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMultiple(double multiple) {
            this.multiple = multiple;
        }

        public void setParkingAdcode(String parkingAdcode) {
            this.parkingAdcode = parkingAdcode;
        }

        public void setParkingLat(double parkingLat) {
            this.parkingLat = parkingLat;
        }

        public void setParkingLon(double parkingLon) {
            this.parkingLon = parkingLon;
        }

        public void setParkingName(String parkingName) {
            this.parkingName = parkingName;
        }

        public void setParkingStatus(int parkingStatus) {
            this.parkingStatus = parkingStatus;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setStartAdcode(String startAdcode) {
            this.startAdcode = startAdcode;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserToEndDistance(String userToEndDistance) {
            this.userToEndDistance = userToEndDistance;
        }

        public void setUserToEndDistanceActual(String userToEndDistanceActual) {
            this.userToEndDistanceActual = userToEndDistanceActual;
        }

        @Override
        public String toString() {
            // String fields are shown in single quotes and numeric and boolean fields bare, so a
            // null String prints as 'null'.
            return "YardBean{" +
                    "parkingStatus=" + parkingStatus +
                    ", parkingName='" + parkingName + '\'' +
                    ", parkingLon=" + parkingLon +
                    ", parkingLat=" + parkingLat +
                    ", parkingAdcode='" + parkingAdcode + '\'' +
                    ", isChecked=" + isChecked +
                    ", id='" + id + '\'' +
                    ", startAdcode='" + startAdcode + '\'' +
                    ", type=" + type +
                    ", effectiveDistance='" + effectiveDistance + '\'' +
                    ", configDistance='" + configDistance + '\'' +
                    ", userToEndDistanceActual='" + userToEndDistanceActual + '\'' +
                    ", userToEndDistance='" + userToEndDistance + '\'' +
                    ", price=" + price +
                    ", multiple=" + multiple +
                    '}';
        }
    }
}
