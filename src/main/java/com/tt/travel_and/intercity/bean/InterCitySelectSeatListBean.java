/*
 * Describes the seat layout of one vehicle for seat picking: row and column counts plus a list of
 * SeatBean entries. Each SeatBean has its price, status and a checked flag. SeatBean defines
 * equals and hashCode over all seven of its fields, so list lookups and hashed collections compare
 * seats by value, and that value includes the checked state. The outer class only stores and
 * returns the values.
 */
package com.tt.travel_and.intercity.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;
import java.util.Objects;

public class InterCitySelectSeatListBean extends BaseModel {
    /**
     * vehicleRow and vehicleCol are set independently of the list. Nothing checks that the list
     * size matches rows times columns, or that each seatCoordinate falls inside that grid.
     */
    private int vehicleRow;
    private int vehicleCol;
    /**
     * Stored and returned by reference, so flipping checked on an element obtained from getList
     * changes the seat held here.
     */
    private List<SeatBean> list;

    public int getVehicleRow() {
        return vehicleRow;
    }

    public void setVehicleRow(int vehicleRow) {
        this.vehicleRow = vehicleRow;
    }

    public int getVehicleCol() {
        return vehicleCol;
    }

    public void setVehicleCol(int vehicleCol) {
        this.vehicleCol = vehicleCol;
    }

    public List<SeatBean> getList() {
        return list;
    }

    public void setList(List<SeatBean> list) {
        this.list = list;
    }

    /**
     * One seat with its ids, coordinate string, two prices, int status and selection flag. The
     * flag is an ordinary field and is part of equality.
     */
    public static class SeatBean {
        /**
         * status 1可选 2不可选 3预留
         * id : 1531336984527769601
         * cityFrequencyId : 1531336984332701697
         * seatCoordinate : 1-1
         * seatPrice : 29.0
         * activityPrice : 0.0
         * status : 1
         * isChecked : false
         */

        private long id;
        private long cityFrequencyId;
        private String seatCoordinate;
        private double seatPrice;
        private double activityPrice;
        private int status;
        /**
         * Because checked takes part in equals and hashCode, a seat's hash changes when setChecked
         * is called. A SeatBean placed in a HashSet or used as a HashMap key before the change
         * cannot be found after it.
         */
        private boolean checked;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getCityFrequencyId() {
            return cityFrequencyId;
        }

        public void setCityFrequencyId(long cityFrequencyId) {
            this.cityFrequencyId = cityFrequencyId;
        }

        public String getSeatCoordinate() {
            return seatCoordinate;
        }

        public void setSeatCoordinate(String seatCoordinate) {
            this.seatCoordinate = seatCoordinate;
        }

        public double getSeatPrice() {
            return seatPrice;
        }

        public void setSeatPrice(double seatPrice) {
            this.seatPrice = seatPrice;
        }

        public double getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(double activityPrice) {
            this.activityPrice = activityPrice;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        @Override
        public String toString() {
            return "SeatBean{" +
                    "id=" + id +
                    ", cityFrequencyId=" + cityFrequencyId +
                    ", seatCoordinate='" + seatCoordinate + '\'' +
                    ", seatPrice=" + seatPrice +
                    ", activityPrice=" + activityPrice +
                    ", status=" + status +
                    ", isChecked=" + checked +
                    '}';
        }

        /**
         * Two seats are equal only when all seven fields match. The prices are compared with
         * Double.compare, so NaN equals NaN but 0.0 differs from -0.0. For example, two seats with
         * the same id, where one has checked true and the other false, are not equal, so
         * list.contains or indexOf with an unchecked copy misses the checked seat. The instanceof
         * test lets subclasses compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SeatBean)) return false;
            SeatBean seatBean = (SeatBean) o;
            return id == seatBean.id &&
                    cityFrequencyId == seatBean.cityFrequencyId &&
                    Double.compare(seatBean.seatPrice, seatPrice) == 0 &&
                    Double.compare(seatBean.activityPrice, activityPrice) == 0 &&
                    Objects.equals(checked, seatBean.checked) &&
                    status == seatBean.status &&
                    Objects.equals(seatCoordinate, seatBean.seatCoordinate);
        }

        /**
         * Hashes the same seven fields that equals compares, so seats that are equal always get
         * equal hashes. Objects.hash boxes the primitives, and Double's hash keeps the 0.0 and
         * -0.0 distinction consistent with equals.
         */
        @Override
        public int hashCode() {
            return Objects.hash(
                    id,
                    cityFrequencyId,
                    seatCoordinate,
                    seatPrice,
                    activityPrice,
                    status,
                    checked
            );
        }
    }

    /**
     * Prints the grid size and then the list. Each seat is printed through SeatBean.toString,
     * which labels the flag isChecked.
     */
    @Override
    public String toString() {
        return "InterCitySelectSeatListBean{" +
                "vehicleRow=" + vehicleRow +
                ", vehicleCol=" + vehicleCol +
                ", list=" + list +
                '}';
    }
}
