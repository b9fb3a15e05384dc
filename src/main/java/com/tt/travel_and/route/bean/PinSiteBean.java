/*
 * Describes one route between two city stations, with its price, standard distance and time, and
 * its GPS points. It also serves as an item for a picker widget through IPickerViewData. The
 * picker text is whatever was last passed to setPickerViewText, and none of the data fields feed
 * it. All other members store and return values as given, and toString prints the data fields but
 * leaves out the picker text.
 */
package com.tt.travel_and.route.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.tt.travel_and.common.bean.BaseModel;

/**
 * Through IPickerViewData, a picker from the pickerview library can show each instance by the text
 * that getPickerViewText returns.
 */
public class PinSiteBean extends BaseModel implements IPickerViewData {

    /**
     * id and createTime are Strings here, while PinRouteBean keeps id and createTime as longs.
     */
    private String id;                    //id
    private String enable;                //启用
    private String remark;                //备注
    private String createBy;              //创建者
    private String createTime;            //创建时间
    private String updateBy;              //更新者
    private String updateTime;            //更新时间
    private String keyword;               //关键词

    private String startName;             //城市站点名称
    /**
     * startCode is an int while endCode is a String, so comparing or matching start and end codes
     * needs a conversion first. An unset startCode reads as 0; an unset endCode reads as null.
     */
    private int startCode;                //城市站点编号
    private String endCode;               //城市站点编号
    private String endName;               //城市站点名称
    /**
     * Price, distance and time are Strings, so any fare or duration calculation must parse them
     * and handle null or non-numeric values.
     */
    private String unitPrice;             //单价（元）
    private String standardDistance;      //标准里程（公里）
    private String standardTime;          //时间（分钟）
    /**
     * Unlike its neighbours, isUse carries no comment, and this class gives its values no meaning.
     */
    private String isUse;
    private String airConditionerType;    //空调类型
    /**
     * Coordinates are Strings and need parsing before any map or distance use.
     */
    private String startLon;              //发车站点GPS经度
    private String startLat;              //发车站点GPS纬度
    private String endLon;                //到达站点GPS经度
    private String endLat;                //到达站点GPS纬度

    /**
     * Not filled from the site data; it stays null until setPickerViewText is called, so a picker
     * showing a fresh instance gets null text.
     */
    private String pickerViewTxt;         //下拉选择框显示文本(自定义)

    public String getAirConditionerType() {
        return airConditionerType;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEnable() {
        return enable;
    }

    public String getEndCode() {
        return endCode;
    }

    public String getEndLat() {
        return endLat;
    }

    public String getEndLon() {
        return endLon;
    }

    public String getEndName() {
        return endName;
    }

    public String getIsUse() {
        return isUse;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getRemark() {
        return remark;
    }

    public String getStandardDistance() {
        return standardDistance;
    }

    public String getStandardTime() {
        return standardTime;
    }

    public String getStartLat() {
        return startLat;
    }

    public String getStartLon() {
        return startLon;
    }

    public String getStartName() {
        return startName;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getId() {
        return id;
    }

    public void setAirConditionerType(String airConditionerType) {
        this.airConditionerType = airConditionerType;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setEndCode(String endCode) {
        this.endCode = endCode;
    }

    public void setEndLat(String endLat) {
        this.endLat = endLat;
    }

    public void setEndLon(String endLon) {
        this.endLon = endLon;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStandardDistance(String standardDistance) {
        this.standardDistance = standardDistance;
    }

    public void setStandardTime(String standardTime) {
        this.standardTime = standardTime;
    }

    public void setStartLat(String startLat) {
        this.startLat = startLat;
    }

    public void setStartLon(String startLon) {
        this.startLon = startLon;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStartCode() {
        return startCode;
    }

    public void setStartCode(int startCode) {
        this.startCode = startCode;
    }

    @Override
    public String getPickerViewText() {
        // Returns the stored picker text unchanged. It is not built from startName or endName, so
        // setting those does not change what a picker shows.
        return pickerViewTxt;
    }

    /**
     * Named after the interface getter rather than after the field pickerViewTxt, which it
     * overwrites.
     */
    public void setPickerViewText(String pickerViewTxt) {
        this.pickerViewTxt = pickerViewTxt;
    }

    @Override
    public String toString() {
        // Leaves out pickerViewTxt, so two beans that differ only in picker text print the same.
        // Strings print inside quotes and startCode prints without them; a null field prints as
        // the text null.
        return "PinSiteBean{" +
                "id='" + id + '\'' +
                ", enable='" + enable + '\'' +
                ", remark='" + remark + '\'' +
                ", createBy='" + createBy + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateBy='" + updateBy + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", keyword='" + keyword + '\'' +
                ", startName='" + startName + '\'' +
                ", startCode=" + startCode +
                ", endName='" + endName + '\'' +
                ", endCode='" + endCode + '\'' +
                ", unitPrice='" + unitPrice + '\'' +
                ", standardDistance='" + standardDistance + '\'' +
                ", standardTime='" + standardTime + '\'' +
                ", isUse='" + isUse + '\'' +
                ", startLon='" + startLon + '\'' +
                ", startLat='" + startLat + '\'' +
                ", endLon='" + endLon + '\'' +
                ", endLat='" + endLat + '\'' +
                ", airConditionerType='" + airConditionerType + '\'' +
                '}';
    }
}
