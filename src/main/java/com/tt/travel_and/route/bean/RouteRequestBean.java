/*
 * Carries the inputs of one route or price request: an operation code, behalf-rider details, city
 * and area codes, menu and member flags, start and end points, a call time and trip flags.
 * Coordinates, flags and times are all kept as Strings exactly as set, so any parsing or range
 * checking happens in the callers. operationType is the only primitive field.
 */
package com.tt.travel_and.route.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class RouteRequestBean extends BaseModel {
    // 操作类型(1-显示菜单 2-追单 3-填写信息点预估   4-预估结束/确认下单)
    private int operationType;
    //成人代乘姓名
    private String behalfName;
    //成人代乘电话
    private String behalfPhone;

    /**
     * cityCode and adCode are independent Strings; setting one never fills the other.
     */
    private String cityCode;
    private String adCode;

    // 01.地图菜单默认展示、02.地图标注价格
    private String menuType;
    // 企业ID
    private String memberId;
    // 是否为企业白名单 0 不是 1 是
    private String memberOrderWhite;

    // 订单状态
    private String orderStatus;
    // 加密获取token后根据条件加密
    private String encrypt;

    // 起点经度
    private String startLon;
    // 起点纬度
    private String startLat;
    /**
     * Kept beside startLon and startLat but set separately, so nothing keeps the text position and
     * the coordinates in step.
     */
    private String startPosition;
    // 终点经度
    private String endLon;
    // 终点纬度
    private String endLat;
    /**
     * As with the start point, endPosition is not derived from endLon and endLat.
     */
    private String endPosition;
    // 预约时间
    private String orderCalltime;
    // 测试标识：0非测试；1测试
    private String isTest;
    // 司机类型
    private String driverType;


    /**
     * A free-form String with no listed codes; compare it with equals, not ==.
     */
    private String orderType;
    // 是否计程
    private String meteredFlag;

    public String getEncrypt() {
        return encrypt;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }

    public String getBehalfName() {
        return behalfName;
    }

    public void setBehalfName(String behalfName) {
        this.behalfName = behalfName;
    }

    public String getBehalfPhone() {
        return behalfPhone;
    }

    public void setBehalfPhone(String behalfPhone) {
        this.behalfPhone = behalfPhone;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberOrderWhite() {
        return memberOrderWhite;
    }

    /**
     * Stores the flag as text, so the 0 and 1 values in the field comment must be matched as the
     * strings "0" and "1". Any other value, including null, matches neither.
     */
    public void setMemberOrderWhite(String memberOrderWhite) {
        this.memberOrderWhite = memberOrderWhite;
    }

    public String getStartLon() {
        return startLon;
    }

    /**
     * Takes the longitude as text, so a value such as "120.5" must be parsed by the reader. An
     * empty or malformed string is stored as is.
     */
    public void setStartLon(String startLon) {
        this.startLon = startLon;
    }

    public String getStartLat() {
        return startLat;
    }

    public void setStartLat(String startLat) {
        this.startLat = startLat;
    }

    public String getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(String startPosition) {
        this.startPosition = startPosition;
    }

    public String getEndLon() {
        return endLon;
    }

    public void setEndLon(String endLon) {
        this.endLon = endLon;
    }

    public String getEndLat() {
        return endLat;
    }

    public void setEndLat(String endLat) {
        this.endLat = endLat;
    }

    public String getEndPosition() {
        return endPosition;
    }

    public void setEndPosition(String endPosition) {
        this.endPosition = endPosition;
    }

    public String getOrderCalltime() {
        return orderCalltime;
    }

    public void setOrderCalltime(String orderCalltime) {
        this.orderCalltime = orderCalltime;
    }



    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getMenuType() {
        return menuType;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    /**
     * Returns 0 when never set, which is none of the codes 1 to 4 in the field comment, so a
     * missing operation can be detected.
     */
    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public String getIsTest() {
        return isTest;
    }

    /**
     * Like memberOrderWhite, the test flag is text and must be compared as "0" or "1"; null
     * matches neither.
     */
    public void setIsTest(String isTest) {
        this.isTest = isTest;
    }

    public String getDriverType() {
        return driverType;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getMeteredFlag() {
        return meteredFlag;
    }

    public void setMeteredFlag(String meteredFlag) {
        this.meteredFlag = meteredFlag;
    }
}
