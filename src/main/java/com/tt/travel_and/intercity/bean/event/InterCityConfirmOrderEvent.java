/*
 * Gathers everything needed to confirm an intercity order. This covers the boarding and drop-off
 * stops with their ferry flags and distances, departure times, price parts, the contact person,
 * route and frequency ids, coupon data and the child ticket count. Per-passenger details sit in
 * the nested ListPassengerBean, alongside the chosen seats. The class is a mutable holder: each
 * field is set through a setter and read back through a getter, with no validation or derived
 * values. Amounts, coordinates and several ids are kept as strings, while minSeatPrice is a double
 * and planStartTime a long, so callers convert at the edges.
 */
package com.tt.travel_and.intercity.bean.event;

import com.tt.travel_and.intercity.bean.InterCitySelectSeatListBean;

import java.util.List;

/**
 * No constructor is declared, so the implicit one leaves strings and lists null, booleans false
 * and numbers zero; a consumer must handle null for any field the sender did not set.
 */
public class InterCityConfirmOrderEvent {
    /**
     * The start-side trio of parking name, ferry flag and distance mirrors the end-side trio
     * below, and each side is set on its own.
     */
    private String startParkingName;
    /**
     * A plain flag for the start stop; the separate startFerryAmount string is not tied to it by
     * any code here, so the two can disagree if set inconsistently.
     */
    private boolean startFerry;
    /**
     * Distance is a String, so its unit and format are whatever the setter receives.
     */
    private String startDistance;
    private String endParkingName;
    private boolean endFerry;
    private String endDistance;
    /**
     * A double, unlike the string price fields, so comparing or adding it to them means parsing
     * those strings first.
     */
    private double minSeatPrice;
    //标准时间
    private String startTime;
    //上车时间
    private String pickUpTime;
    //始发城市
    private String lineStartName;
    //到达城市
    private String lineEndName;
    //出发时间 时间戳
    private long planStartTime;
    //价格
    private String price;
    //订单总金额
    private String cityOrderAmount;
    //始发城市渡轮
    private String startFerryAmount;
    //目的地城市渡轮
    private String endFerryAmount;
    //是否是包车
    private String isChartered;
    //乘客id
    private String memberId;
    //下是线路始发城市adcode
    private String startAdcode;
    //起始站点
    private String startName;
    //始发站点经度
    private String startLon;
    //始发站点纬度
    private String startLat;
    //到达城市
    private String endAdcode;
    //到达点
    private String endName;
    //到达点经度
    private String endLon;
    //到达点纬度
    private String endLat;
    //乘客姓名
    private String contactName;
    //乘客手机号
    private String contactPhoneNumber;
    //班次id
    private String cityFrequencyId;
    //优惠卷id
    private String discountId;
    //线路id
    private String cityRouteLineId;
    //是否支持座位选择
    private boolean supportSeatSelection;
    
    /**
     * Defaults to 0 when no coupon type is set, which cannot be told apart from an explicit type
     * 0.
     */
    private int discountType;//优惠卷类型

    /**
     * Also defaults to 0, and nothing here ties it to the number of child entries in
     * listPassenger.
     */
    private int surplusNumChildren; //儿童票数量

    //乘车人信息列表
    private List<ListPassengerBean> listPassenger;

    //座位信息列表
    private List<InterCitySelectSeatListBean.SeatBean> listSeat;

    public int getDiscountType() {
        return discountType;
    }

    public String getCityFrequencyId() {
        return cityFrequencyId;
    }

    /**
     * Returned exactly as stored; no sum of price and ferry amounts is worked out here, so the
     * total is whatever the sender put in.
     */
    public String getCityOrderAmount() {
        return cityOrderAmount;
    }

    public String getCityRouteLineId() {
        return cityRouteLineId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhoneNumber() {
        return contactPhoneNumber;
    }

    public String getDiscountId() {
        return discountId;
    }

    public String getEndAdcode() {
        return endAdcode;
    }

    public String getEndDistance() {
        return endDistance;
    }

    public String getEndFerryAmount() {
        return endFerryAmount;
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

    public String getEndParkingName() {
        return endParkingName;
    }

    public String getIsChartered() {
        return isChartered;
    }

    public String getLineEndName() {
        return lineEndName;
    }

    public String getLineStartName() {
        return lineStartName;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this object.
     */
    public List<ListPassengerBean> getListPassenger() {
        return listPassenger;
    }

    /**
     * Seat entries use the SeatBean type nested in InterCitySelectSeatListBean, the same type
     * InterCityPassengerSeatBean pairs with a passenger.
     */
    public List<InterCitySelectSeatListBean.SeatBean> getListSeat() {
        return listSeat;
    }

    public String getMemberId() {
        return memberId;
    }

    public double getMinSeatPrice() {
        return minSeatPrice;
    }

    public String getPickUpTime() {
        return pickUpTime;
    }

    /**
     * A primitive long, so an unset departure time reads as 0.
     */
    public long getPlanStartTime() {
        return planStartTime;
    }

    public String getPrice() {
        return price;
    }

    public String getStartAdcode() {
        return startAdcode;
    }

    public String getStartDistance() {
        return startDistance;
    }

    public String getStartFerryAmount() {
        return startFerryAmount;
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

    public String getStartParkingName() {
        return startParkingName;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getSurplusNumChildren() {
        return surplusNumChildren;
    }

    public boolean isEndFerry() {
        return endFerry;
    }

    public boolean isStartFerry() {
        return startFerry;
    }
    /**
     * A plain stored flag; nothing in this class makes listSeat depend on it.
     */
    public boolean isSupportSeatSelection() {
        return supportSeatSelection;
    }

    public void setCityFrequencyId(String cityFrequencyId) {
        this.cityFrequencyId = cityFrequencyId;
    }

    public void setCityOrderAmount(String cityOrderAmount) {
        this.cityOrderAmount = cityOrderAmount;
    }

    public void setCityRouteLineId(String cityRouteLineId) {
        this.cityRouteLineId = cityRouteLineId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhoneNumber(String contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public void setEndAdcode(String endAdcode) {
        this.endAdcode = endAdcode;
    }

    public void setEndDistance(String endDistance) {
        this.endDistance = endDistance;
    }

    public void setEndFerry(boolean endFerry) {
        this.endFerry = endFerry;
    }
public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setEndFerryAmount(String endFerryAmount) {
        this.endFerryAmount = endFerryAmount;
    }

    public void setEndLat(String endLat) {
        this.endLat = endLat;
    }
public void setSurplusNumChildren(int surplusNumChildren) {
        this.surplusNumChildren = surplusNumChildren;
    }

    public void setEndLon(String endLon) {
        this.endLon = endLon;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public void setEndParkingName(String endParkingName) {
        this.endParkingName = endParkingName;
    }

    public void setIsChartered(String isChartered) {
        this.isChartered = isChartered;
    }

    public void setLineEndName(String lineEndName) {
        this.lineEndName = lineEndName;
    }

    public void setLineStartName(String lineStartName) {
        this.lineStartName = lineStartName;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show
     * through getListPassenger.
     */
    public void setListPassenger(List<ListPassengerBean> listPassenger) {
        this.listPassenger = listPassenger;
    }

    /**
     * Like setListPassenger, this stores the reference as given, and a null list stays null.
     */
    public void setListSeat(List<InterCitySelectSeatListBean.SeatBean> listSeat) {
        this.listSeat = listSeat;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMinSeatPrice(double minSeatPrice) {
        this.minSeatPrice = minSeatPrice;
    }
    public void setSupportSeatSelection(boolean supportSeatSelection) {
        this.supportSeatSelection = supportSeatSelection;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    /**
     * No conversion happens between this value and the startTime or pickUpTime strings, so a
     * sender must keep them consistent.
     */
    public void setPlanStartTime(long planStartTime) {
        this.planStartTime = planStartTime;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStartAdcode(String startAdcode) {
        this.startAdcode = startAdcode;
    }

    public void setStartDistance(String startDistance) {
        this.startDistance = startDistance;
    }

    public void setStartFerry(boolean startFerry) {
        this.startFerry = startFerry;
    }

    public void setStartFerryAmount(String startFerryAmount) {
        this.startFerryAmount = startFerryAmount;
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

    public void setStartParkingName(String startParkingName) {
        this.startParkingName = startParkingName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Lists every field except discountType. minSeatPrice is printed inside quotes like the string
     * fields even though it is a double. The output also includes the contact name and phone
     * number, and each passenger's certificate and phone details through their own toString.
     */
    @Override
    public String toString() {
        return "InterCityConfirmOrderEvent{" +
                "startParkingName='" + startParkingName + '\'' +
                ", startFerry=" + startFerry +
                ", startDistance='" + startDistance + '\'' +
                ", endParkingName='" + endParkingName + '\'' +
                ", endFerry=" + endFerry +
                ", endDistance='" + endDistance + '\'' +
                ", minSeatPrice='" + minSeatPrice + '\'' +
                ", startTime='" + startTime + '\'' +
                ", pickUpTime='" + pickUpTime + '\'' +
                ", lineStartName='" + lineStartName + '\'' +
                ", lineEndName='" + lineEndName + '\'' +
                ", planStartTime=" + planStartTime +
                ", price='" + price + '\'' +
                ", cityOrderAmount='" + cityOrderAmount + '\'' +
                ", startFerryAmount='" + startFerryAmount + '\'' +
                ", endFerryAmount='" + endFerryAmount + '\'' +
                ", isChartered='" + isChartered + '\'' +
                ", memberId='" + memberId + '\'' +
                ", startAdcode='" + startAdcode + '\'' +
                ", startName='" + startName + '\'' +
                ", startLon='" + startLon + '\'' +
                ", startLat='" + startLat + '\'' +
                ", endAdcode='" + endAdcode + '\'' +
                ", endName='" + endName + '\'' +
                ", endLon='" + endLon + '\'' +
                ", endLat='" + endLat + '\'' +
                ", contactName='" + contactName + '\'' +
                ", contactPhoneNumber='" + contactPhoneNumber + '\'' +
                ", cityFrequencyId='" + cityFrequencyId + '\'' +
                ", discountId='" + discountId + '\'' +
                ", cityRouteLineId='" + cityRouteLineId + '\'' +
                ", supportSeatSelection=" + supportSeatSelection +
                ", surplusNumChildren=" + surplusNumChildren +
                ", listPassenger=" + listPassenger +
                ", listSeat=" + listSeat +
                '}';
    }

    /**
     * One passenger on the order: name, identity document, phone, passenger type, optional
     * guardian details and the assigned seat, held as a coordinate string plus separate row and
     * column strings. It is static, so it can be built without an outer instance, and like the
     * outer class it only stores values.
     */
    public static class ListPassengerBean {
        /**
         * passengerName :
         * certificateType : 1
         * certificateCode :
         * phoneNumber :
         * seatCoordinate :
         * passengerType : 0
         */
        private String passengerName;
        /**
         * Certificate type and passenger type are Strings here, while InterCityPassengerBean keeps
         * passengerType as an int, so copying between the two needs a conversion.
         */
        private String certificateType;
        private String certificateCode;
        private String phoneNumber;
        private String passengerType;
        /**
         * The four guardian fields stay null when no guardian is given, and nothing here requires
         * them for any passenger type.
         */
        private String guardianName;
        private String guardianCertificateType;
        private String guardianCertificateCode;
        private String guardianCertificatePhoneNumber;
        /**
         * seatCoordinate, row and column are stored independently and none is derived from the
         * others, so a sender must keep them consistent.
         */
        private String seatCoordinate;
        private String row;//座位行
        private String column;//座位列

        public String getCertificateCode() {
            return certificateCode;
        }

        public String getCertificateType() {
            return certificateType;
        }

        public String getColumn() {
            return column;
        }

        public String getGuardianCertificateCode() {
            return guardianCertificateCode;
        }

        public String getGuardianCertificatePhoneNumber() {
            return guardianCertificatePhoneNumber;
        }

        public String getGuardianCertificateType() {
            return guardianCertificateType;
        }

        public String getGuardianName() {
            return guardianName;
        }

        public String getPassengerName() {
            return passengerName;
        }

        public String getPassengerType() {
            return passengerType;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

            public String getRow() {
            return row;
        }

        public String getSeatCoordinate() {
            return seatCoordinate;
        }

        public void setCertificateCode(String certificateCode) {
            this.certificateCode = certificateCode;
        }

        public void setCertificateType(String certificateType) {
            this.certificateType = certificateType;
        }

        public void setColumn(String column) {
            this.column = column;
        }

        public void setGuardianCertificateCode(String guardianCertificateCode) {
            this.guardianCertificateCode = guardianCertificateCode;
        }

        public void setGuardianCertificatePhoneNumber(String guardianCertificatePhoneNumber) {
            this.guardianCertificatePhoneNumber = guardianCertificatePhoneNumber;
        }

        public void setGuardianCertificateType(String guardianCertificateType) {
            this.guardianCertificateType = guardianCertificateType;
        }

        public void setGuardianName(String guardianName) {
            this.guardianName = guardianName;
        }

        public void setPassengerName(String passengerName) {
            this.passengerName = passengerName;
        }

        public void setPassengerType(String passengerType) {
            this.passengerType = passengerType;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setRow(String row) {
            this.row = row;
        }

        public void setSeatCoordinate(String seatCoordinate) {
            this.seatCoordinate = seatCoordinate;
        }

        /**
         * Prints all twelve fields, with strings in single quotes, so null values show as 'null'.
         */
        @Override
        public String toString() {
            return "ListPassengerBean{" +
                    "passengerName='" + passengerName + '\'' +
                    ", certificateType='" + certificateType + '\'' +
                    ", certificateCode='" + certificateCode + '\'' +
                    ", phoneNumber='" + phoneNumber + '\'' +
                    ", passengerType='" + passengerType + '\'' +
                    ", guardianName='" + guardianName + '\'' +
                    ", guardianCertificateType='" + guardianCertificateType + '\'' +
                    ", guardianCertificateCode='" + guardianCertificateCode + '\'' +
                    ", guardianCertificatePhoneNumber='" + guardianCertificatePhoneNumber + '\'' +
                    ", seatCoordinate='" + seatCoordinate + '\'' +
                    ", row='" + row + '\'' +
                    ", column='" + column + '\'' +
                    '}';
        }
    }
}
