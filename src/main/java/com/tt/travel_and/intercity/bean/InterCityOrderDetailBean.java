/*
 * Holds the full detail of one intercity order as plain data: route, passenger counts, planned
 * times, contact, money fields, the main driver, optional ferry legs at each end, and the
 * passenger list. Four static nested classes carry the nested parts: the main driver, a ferry
 * driver, a ferry leg, and one passenger. The outer fields hold them by reference. Nothing here
 * validates or derives values. Every getter returns what the matching setter last stored, and
 * unset primitives read as 0 while unset objects read as null.
 */
package com.tt.travel_and.intercity.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;

/**
 * Keeps one order's detail in mutable fields with one getter and one setter each. The class has no
 * constructor logic, so a new instance starts with zeros, nulls and an empty state until every
 * setter it needs has been called.
 */
public class InterCityOrderDetailBean extends BaseModel {

    /**
     * startRouteName: 起始站线路名称
     * endRouteName: 结束站线路名称
     * routeLineId: 线路id
     * adultNum: 成人数量
     * childNum: 儿童数量
     * planStartTime: 计划出发时间
     * planPickUpTime: 计划上车时间
     * cityOrderStartName: 联系人发车名称
     * cityOrderEndName: 联系人结束名称
     * cityOrderMemberName: 联系人真实姓名
     * cityOrderMemberPhone: 联系人联系电话
     * cityOrderId: 订单号
     * createTime: 下单时间戳
     * cityOrderPrice: 订单价格
     * discountPrice: 折扣金额
     * payAmount: 订单金额
     * cityDriver: {司机信息}
     * startFerryDriver {发车摆渡司机信息}
     * endFerryDriver: {收车摆渡司机信息}
     * startFerry: {发车摆渡信息}
     * endFerry: {收车摆渡信息}
     * payStatus 支付状态
     * listPassenger 乘客列表
     * discountId 优惠卷id
     * cityEvaluateId 评论id
     */
    private String startRouteName;
    /**
     * Route names and the contact start and end names are separate strings. Setting one never
     * updates another, so a caller changing the route must set each name it shows.
     */
    private String endRouteName;
    /**
     * A long primitive, so an order with no line set reads as 0 rather than null. Callers cannot
     * tell an unset value from a real 0.
     */
    private long routeLineId;
    /**
     * adultNum and childNum are stored independently of listPassenger. This class never checks
     * that adultNum plus childNum equals the list size; for example, 2 and 1 with a four-entry
     * list is kept as given.
     */
    private int adultNum;
    private int childNum;
    /**
     * Stored as a raw long with no conversion or formatting here. planPickUpTime is a separate
     * value and is not derived from this one.
     */
    private long planStartTime;
    private long planPickUpTime;
    private String cityOrderStartName;
    private String cityOrderEndName;
    private String cityOrderMemberName;
    private String cityOrderMemberPhone;
    /**
     * The order id is a long here, while CityDriverBean, FerryDriverBean and FerryBean keep their
     * ids as String. Code matching ids across these types has to convert one side.
     */
    private long cityOrderId;
    private long createTime;
    /**
     * cityOrderPrice, discountPrice and payAmount are three independent doubles. payAmount is not
     * computed as cityOrderPrice minus discountPrice by this class; with 30.0, 9.0 and 21.0 set,
     * each getter returns exactly its own value, and no check ties them together.
     */
    private double cityOrderPrice;
    private double discountPrice;
    private double payAmount;
    /**
     * May be null when no driver was set. CityDriverBean does not override toString, so this field
     * prints as the default Object text inside the outer toString.
     */
    private CityDriverBean cityDriver;
    /**
     * The start and end ferry drivers are two separate FerryDriverBean references. Either can be
     * null independently, and the same instance could be set on both.
     */
    private FerryDriverBean startFerryDriver;
    private FerryDriverBean endFerryDriver;
    /**
     * FerryBean does override toString, so the ferry legs print their fields in the outer
     * toString. The driver beans above print only the default Object text.
     */
    private FerryBean startFerry;
    private FerryBean endFerry;
    /**
     * Only the int code is held. Its meaning is not defined in this class.
     */
    private int payStatus;
    /**
     * The setter stores the caller's list reference, and getListPassenger returns that same
     * reference. Adding to or clearing the returned list therefore changes this bean's passengers
     * too.
     */
    private List<ListPassengerBean> listPassenger;
    /**
     * Primitive longs, so "no coupon" and "no evaluation" can only show up as 0 unless the caller
     * uses another convention.
     */
    private long discountId;
    private long cityEvaluateId;
    /**
     * discountType and cityOrderStatus are not in the field Javadoc above and are not printed by
     * toString. Log output from toString never shows them.
     */
    private int discountType;
    private int cityOrderStatus;

    public String getStartRouteName() {
        return startRouteName;
    }

    public void setStartRouteName(String startRouteName) {
        this.startRouteName = startRouteName;
    }

    public String getEndRouteName() {
        return endRouteName;
    }

    public void setEndRouteName(String endRouteName) {
        this.endRouteName = endRouteName;
    }

    public long getRouteLineId() {
        return routeLineId;
    }

    public void setRouteLineId(long routeLineId) {
        this.routeLineId = routeLineId;
    }

    public int getAdultNum() {
        return adultNum;
    }

    public void setAdultNum(int adultNum) {
        this.adultNum = adultNum;
    }

    public int getChildNum() {
        return childNum;
    }

    public void setChildNum(int childNum) {
        this.childNum = childNum;
    }

    public long getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(long planStartTime) {
        this.planStartTime = planStartTime;
    }

    public long getPlanPickUpTime() {
        return planPickUpTime;
    }

    public void setPlanPickUpTime(long planPickUpTime) {
        this.planPickUpTime = planPickUpTime;
    }

    public String getCityOrderStartName() {
        return cityOrderStartName;
    }

    public void setCityOrderStartName(String cityOrderStartName) {
        this.cityOrderStartName = cityOrderStartName;
    }

    public String getCityOrderEndName() {
        return cityOrderEndName;
    }

    public void setCityOrderEndName(String cityOrderEndName) {
        this.cityOrderEndName = cityOrderEndName;
    }

    public String getCityOrderMemberName() {
        return cityOrderMemberName;
    }

    public void setCityOrderMemberName(String cityOrderMemberName) {
        this.cityOrderMemberName = cityOrderMemberName;
    }

    public String getCityOrderMemberPhone() {
        return cityOrderMemberPhone;
    }

    public void setCityOrderMemberPhone(String cityOrderMemberPhone) {
        this.cityOrderMemberPhone = cityOrderMemberPhone;
    }

    public long getCityOrderId() {
        return cityOrderId;
    }

    public void setCityOrderId(long cityOrderId) {
        this.cityOrderId = cityOrderId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public double getCityOrderPrice() {
        return cityOrderPrice;
    }

    public void setCityOrderPrice(double cityOrderPrice) {
        this.cityOrderPrice = cityOrderPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public CityDriverBean getCityDriver() {
        return cityDriver;
    }

    public void setCityDriver(CityDriverBean cityDriver) {
        this.cityDriver = cityDriver;
    }

    public FerryDriverBean getStartFerryDriver() {
        return startFerryDriver;
    }

    public void setStartFerryDriver(FerryDriverBean startFerryDriver) {
        this.startFerryDriver = startFerryDriver;
    }

    public FerryDriverBean getEndFerryDriver() {
        return endFerryDriver;
    }

    public void setEndFerryDriver(FerryDriverBean endFerryDriver) {
        this.endFerryDriver = endFerryDriver;
    }

    public FerryBean getStartFerry() {
        return startFerry;
    }

    public void setStartFerry(FerryBean startFerry) {
        this.startFerry = startFerry;
    }

    public FerryBean getEndFerry() {
        return endFerry;
    }

    public void setEndFerry(FerryBean endFerry) {
        this.endFerry = endFerry;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * Returns the stored reference, or null if setListPassenger was never called. Callers that
     * iterate should check for null first.
     */
    public List<ListPassengerBean> getListPassenger() {
        return listPassenger;
    }

    /**
     * Accepts null or an empty list as is. Nothing is copied, so later changes the caller makes to
     * its list show up here.
     */
    public void setListPassenger(List<ListPassengerBean> listPassenger) {
        this.listPassenger = listPassenger;
    }

    public long getDiscountId() {
        return discountId;
    }

    public void setDiscountId(long discountId) {
        this.discountId = discountId;
    }

    public long getCityEvaluateId() {
        return cityEvaluateId;
    }

    public void setCityEvaluateId(long cityEvaluateId) {
        this.cityEvaluateId = cityEvaluateId;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    /**
     * Main driver of the order with id, name, phone and car number, all as String. It has no
     * toString, equals or hashCode, so two instances with the same values are not equal.
     */
    public static class CityDriverBean {
        private String id;
        private String driverName;
        private String driverPhone;
        private String carNo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }
    }

    /**
     * 摆渡司机信息
     */
    public static class FerryDriverBean {
        /**
         * Has exactly the same four String fields as CityDriverBean but is a distinct type. A
         * CityDriverBean cannot be assigned to startFerryDriver or endFerryDriver without copying
         * each field across.
         */
        private String id;
        private String driverName;
        private String driverPhone;
        private String carNo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }
    }

    /**
     * 摆渡信息
     */
    public static class FerryBean {

        /**
         * Quotes the string fields and leaves the price and status unquoted. A price set to 20
         * prints as 20.0 because the field is a double.
         */
        @Override
        public String toString() {
            return "FerryBean{" +
                    "id='" + id + '\'' +
                    ", ferryStartName='" + ferryStartName + '\'' +
                    ", ferryEndName='" + ferryEndName + '\'' +
                    ", ferryOrderPrice=" + ferryOrderPrice +
                    ", ferryOrderStatus=" + ferryOrderStatus +
                    '}';
        }

        /**
         * id : 1354858424990888004
         * ferryStartName : xxdz
         * ferryEndName : xxdz
         * ferryOrderPrice : 20
         * ferryOrderStatus : 0
         */
        private String id;
        private String ferryStartName;
        private String ferryEndName;
        /**
         * A double, so a whole amount such as 20 is held and printed as 20.0. ferryOrderStatus is
         * a raw int code with no meaning defined here.
         */
        private double ferryOrderPrice;
        private int ferryOrderStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFerryStartName() {
            return ferryStartName;
        }

        public void setFerryStartName(String ferryStartName) {
            this.ferryStartName = ferryStartName;
        }

        public String getFerryEndName() {
            return ferryEndName;
        }

        public void setFerryEndName(String ferryEndName) {
            this.ferryEndName = ferryEndName;
        }

        public double getFerryOrderPrice() {
            return ferryOrderPrice;
        }

        public void setFerryOrderPrice(double ferryOrderPrice) {
            this.ferryOrderPrice = ferryOrderPrice;
        }

        public int getFerryOrderStatus() {
            return ferryOrderStatus;
        }

        public void setFerryOrderStatus(int ferryOrderStatus) {
            this.ferryOrderStatus = ferryOrderStatus;
        }
    }

    /**
     * 乘客信息
     */
    public static class ListPassengerBean {
        /**
         * id : 1354858424978305026
         * enable : 0
         * remark :
         * createBy : 0
         * createTime : 1664160028000
         * updateBy : 0
         * updateTime : 1664160028000
         * keyword :
         * cityOrderId : 0
         * passengerName :
         * certificateType : 0
         * certificateCode :
         * phoneNumber :
         * passengerType : 0
         * guardianName :
         * guardianCertificateType : 0
         * guardianCertificateCode :
         * guardianCertificatePhoneNumber :
         * seatCoordinate :
         * row :
         * column :
         */

        private long id;
        /**
         * enable and the certificate, passenger and guardian type fields are raw int codes. Their
         * values are neither checked nor named in this class.
         */
        private int enable;
        private String remark;
        /**
         * createBy and updateBy are ints, while createTime and updateTime are longs. They are set
         * independently, and updateTime is not refreshed when another setter runs.
         */
        private int createBy;
        private long createTime;
        private int updateBy;
        private long updateTime;
        private String keyword;
        /**
         * A per-passenger copy of the order id. It is not synchronised with the outer cityOrderId,
         * so the two can differ if set separately.
         */
        private long cityOrderId;
        private String passengerName;
        private int certificateType;
        private String certificateCode;
        private String phoneNumber;
        private int passengerType;
        /**
         * The guardian fields are plain strings with no link to passengerType. Whether they are
         * filled for a child passenger depends entirely on the caller.
         */
        private String guardianName;
        private int guardianCertificateType;
        private String guardianCertificateCode;
        private String guardianCertificatePhoneNumber;
        /**
         * seatCoordinate, row and column are three independent strings. Setting row or column does
         * not rebuild seatCoordinate, and setting seatCoordinate does not split it into the other
         * two.
         */
        private String seatCoordinate;
        private String row;
        private String column;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getCreateBy() {
            return createBy;
        }

        public void setCreateBy(int createBy) {
            this.createBy = createBy;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(int updateBy) {
            this.updateBy = updateBy;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public long getCityOrderId() {
            return cityOrderId;
        }

        public void setCityOrderId(long cityOrderId) {
            this.cityOrderId = cityOrderId;
        }

        public String getPassengerName() {
            return passengerName;
        }

        public void setPassengerName(String passengerName) {
            this.passengerName = passengerName;
        }

        public int getCertificateType() {
            return certificateType;
        }

        public void setCertificateType(int certificateType) {
            this.certificateType = certificateType;
        }

        public String getCertificateCode() {
            return certificateCode;
        }

        public void setCertificateCode(String certificateCode) {
            this.certificateCode = certificateCode;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public int getPassengerType() {
            return passengerType;
        }

        public void setPassengerType(int passengerType) {
            this.passengerType = passengerType;
        }

        public String getGuardianName() {
            return guardianName;
        }

        public void setGuardianName(String guardianName) {
            this.guardianName = guardianName;
        }

        public int getGuardianCertificateType() {
            return guardianCertificateType;
        }

        public void setGuardianCertificateType(int guardianCertificateType) {
            this.guardianCertificateType = guardianCertificateType;
        }

        public String getGuardianCertificateCode() {
            return guardianCertificateCode;
        }

        public void setGuardianCertificateCode(String guardianCertificateCode) {
            this.guardianCertificateCode = guardianCertificateCode;
        }

        public String getGuardianCertificatePhoneNumber() {
            return guardianCertificatePhoneNumber;
        }

        public void setGuardianCertificatePhoneNumber(String guardianCertificatePhoneNumber) {
            this.guardianCertificatePhoneNumber = guardianCertificatePhoneNumber;
        }

        public String getSeatCoordinate() {
            return seatCoordinate;
        }

        public void setSeatCoordinate(String seatCoordinate) {
            this.seatCoordinate = seatCoordinate;
        }

        public String getRow() {
            return row;
        }

        public void setRow(String row) {
            this.row = row;
        }

        public String getColumn() {
            return column;
        }

        public void setColumn(String column) {
            this.column = column;
        }
    }

    /**
     * Accessors for cityOrderStatus sit after the nested classes but belong to the outer bean. The
     * value is a raw int code.
     */
    public int getCityOrderStatus() {
        return cityOrderStatus;
    }

    public void setCityOrderStatus(int cityOrderStatus) {
        this.cityOrderStatus = cityOrderStatus;
    }

    /**
     * Prints fields in declaration order through cityEvaluateId. Nested drivers and passengers
     * print through their own toString; CityDriverBean, FerryDriverBean and ListPassengerBean fall
     * back to the Object default. String concatenation turns null references into the text null
     * instead of throwing.
     */
    @Override
    public String toString() {
        return "InterCityOrderDetailBean{" +
                "startRouteName='" + startRouteName + '\'' +
                ", endRouteName='" + endRouteName + '\'' +
                ", routeLineId=" + routeLineId +
                ", adultNum=" + adultNum +
                ", childNum=" + childNum +
                ", planStartTime=" + planStartTime +
                ", planPickUpTime=" + planPickUpTime +
                ", cityOrderStartName='" + cityOrderStartName + '\'' +
                ", cityOrderEndName='" + cityOrderEndName + '\'' +
                ", cityOrderMemberName='" + cityOrderMemberName + '\'' +
                ", cityOrderMemberPhone='" + cityOrderMemberPhone + '\'' +
                ", cityOrderId=" + cityOrderId +
                ", createTime=" + createTime +
                ", cityOrderPrice=" + cityOrderPrice +
                ", discountPrice=" + discountPrice +
                ", payAmount=" + payAmount +
                ", cityDriver=" + cityDriver +
                ", startFerryDriver=" + startFerryDriver +
                ", endFerryDriver=" + endFerryDriver +
                ", startFerry=" + startFerry +
                ", endFerry=" + endFerry +
                ", payStatus=" + payStatus +
                ", listPassenger=" + listPassenger +
                ", discountId=" + discountId +
                ", cityEvaluateId=" + cityEvaluateId +
                '}';
    }
}
