/*
 * Holds one row of an intercity order list: id, start and end names, start time, amounts, order
 * and pay status, an evaluation id and a checked flag. Each field has a getter and a setter and no
 * logic. Unlike the other beans in this package, it does not extend BaseModel.
 */
package com.tt.travel_and.intercity.bean;

public class InterCityOrderListBean{
    /**
     *id : 1586220837942390784
     * startName : 长洛镇党群服务邮政自助点(长洛镇迎宾街与创业街交叉口西15米)
     * endName : 城南车站公交站(城南客运站1号门西侧向南)
     * startTime : 1667818800000
     * orderAmount : 21.0
     * status : 5
     * payAmount : 21.0
     * isChecked : false
     * payStatus: 2
     * cityEvaluateId: 0
     */
    private long id;
    private String startName;
    private String endName;
    private long startTime;
    private double orderAmount;
    private int status;
    private double payAmount;
    /**
     * The field is named checked, and its accessors are isChecked and setChecked. The Javadoc
     * sample and toString both label it isChecked, so anything mapping by field name sees checked.
     */
    private boolean checked;
    private int payStatus;
    private long cityEvaluateId;

    /**
     * Returns false until setChecked(true) is called, since boolean fields start false.
     */
    public boolean isChecked() {
        return checked;
    }

    public long getId() {
        return id;
    }

    public String getStartName() {
        return startName;
    }

    public String getEndName() {
        return endName;
    }

    public long getStartTime() {
        return startTime;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    /**
     * status and payStatus are separate int codes. Neither is derived from the other or from the
     * amounts.
     */
    public int getStatus() {
        return status;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    @Override
    public String toString() {
        // Includes every field. orderAmount and payAmount print as doubles, so a value of 21 shows
        // as 21.0.
        return "InterCityOrderListBean{" +
                "id=" + id +
                ", startName='" + startName + '\'' +
                ", endName='" + endName + '\'' +
                ", startTime=" + startTime +
                ", orderAmount=" + orderAmount +
                ", status=" + status +
                ", payAmount=" + payAmount +
                ", isChecked=" + checked +
                ", payStatus=" + payStatus +
                ", cityEvaluateId=" + cityEvaluateId +
                '}';
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * Stays 0 unless set, because it is a primitive long.
     */
    public long getCityEvaluateId() {
        return cityEvaluateId;
    }

    public void setCityEvaluateId(long cityEvaluateId) {
        this.cityEvaluateId = cityEvaluateId;
    }
}
