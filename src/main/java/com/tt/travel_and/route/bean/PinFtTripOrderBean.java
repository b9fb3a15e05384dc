/*
 * Holds one trip-order record as a plain mutable data holder: each field is private and is exposed
 * through a getter and setter pair, with no validation, conversion or derived values. Times,
 * coordinates, counts, flags and identifiers are all kept as Strings and money amounts as doubles,
 * while the chartered marker is an int and the selection marker a boolean. A bean can nest further
 * beans of its own type in ftPieceOrderlists, along with a list of site beans and one DriverAndCar
 * inner object. toString walks all of these, so printing a bean also prints every nested order,
 * site and driver record. No setter depends on another, so fields may be filled in any order.
 */
package com.tt.travel_and.route.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;

/**
 * Extends BaseModel, so inherited state sits beside these fields. No constructor is declared, so
 * the implicit no-argument one leaves every String and List field null, each double 0.0, the int 0
 * and the boolean false until a setter runs.
 */
public class PinFtTripOrderBean extends BaseModel {

    /**
     * First of four double amounts (discount, order, pay, invoice). None is computed from another
     * here: for an order of 30.0 with a 5.0 discount, ftPayAmount reads 25.0 only if a caller sets
     * it. An amount never set reads 0.0, the same as a real zero.
     */
    private double ftDiscountAmount;
    /**
     * Coordinates are kept as text in lat/lon pairs (actual end, actual start, member start and
     * end points, get-off point, driver arrival). Map or distance code must parse them, for
     * example with Double.parseDouble, which throws on null or on text that is not a number.
     */
    private String ftActualEndLat;
    /**
     * Trip status and order status are separate String fields with no mapping between them in this
     * class, so each must be set on its own.
     */
    private String ftTripStatus;
    /**
     * Driver and member ids are plain Strings with no link to driverAndCar, which carries its own
     * driver fields but no id.
     */
    private String ftDriverId;
    private String ftMemberId;
    private double ftOrderAmount;
    /**
     * Forms a time window with ftEarliestTime. Both are stored unparsed, and nothing checks that
     * earliest precedes latest, so any ordering test belongs to the caller.
     */
    private String ftLatestTime;
    private String ftVehicleId;
    private String ftEvaluateContent;
    private String ftGetOffType;
    private String ftDriverArrivedTime;
    private String ftActualStartLon;
    private String ftReservationTime;
    private String ftMemberEndPointLon;
    private String ftMemberGetOffLat;
    /**
     * Yes/no style markers such as this one, ftIsEvaluate, ftIsInvoice, ftIsRefund and the
     * lateness flags are Strings, not booleans, and are null when absent. Call equals on the
     * literal rather than on the field, because value.equals(...) throws NullPointerException when
     * value is null.
     */
    private String ftIsReservation;
    private String ftPayType;
    private String ftReFtRouteLineId;//路线Id
    private String ftReAdcode;
    /**
     * Upper bound of the estimated pick-up window whose lower bound is
     * ftEstimatePickUpEarliestTime. The text is stored unchanged, so its format is whatever the
     * caller supplied.
     */
    private String ftEstimatePickUpLatestTime;
    private String ftIsEvaluate;
    /**
     * Counts such as luggage, seats, members and idle luggage are Strings too. Arithmetic needs
     * Integer.parseInt first, and a raw String comparison misorders them, since
     * "10".compareTo("9") is negative.
     */
    private String ftLuggageNum;
    private String ftCancelReason;
    private String ftMemberStartPointLat;
    private String ftMemberEndPointName;
    private String ftActualEndLon;
    private String ftReLuggageRemarks;
    private String ftStartTime;
    /**
     * ftPieceId and ftTripId are separate identifiers. ftPieceCreateTime and ftTripCreateTime,
     * like the two cancel times, follow the same split, and nothing here keeps the pairs
     * consistent.
     */
    private String ftPieceId;
    private String ftTransactionNo;
    private String ftTotalSeat;
    private String ftCheckTicketTime;
    private String ftIsInvoice;
    private String ftTripId;
    /**
     * Evaluation level, content, time and additional tags are each independent Strings, and
     * ftIsEvaluate is neither set nor checked when they change.
     */
    private String ftEvaluateLevel;
    private String ftMemberGetOffName;
    private String ftTripCreateTime;
    private String ftGetOffLocationFtSiteId;
    private String ftIsMemberLate;
    private String ftMemberStartPointName;
    private String ftMemberGetOffLon;
    private String ftDriverArrivedLat;
    private String ftActualStartLat;
    private String ftPayTime;
    private String ftOrderStatus;
    private String ftDriverActualPickUpTime;
    private String ftMemberStartPointLon;
    private String ftDriverReceiveTime;
    private String ftEarliestTime;
    private String ftIsDriverLate;//司机迟到
    private double ftPayAmount;
    private String ftEvaluateTime;
    private String ftEvaluateAdditional;//附加标签
    private String ftIsRefund;
    private String ftInvoiceId;
    private double ftInvoiceAmount;
    /**
     * The only boolean field, and the only one that records list-selection state rather than order
     * data. It starts false and nothing in this class resets it, so a bean reused in a list keeps
     * its last selection until setChecked is called.
     */
    private boolean isChecked;//判断item是否被选中
    /**
     * Unlike isChecked, this flag is a String, so it is null rather than false when absent and
     * must be compared as text.
     */
    private String isWalkNavigation;
    private String ftPhoneNumber;
    private String ftEstimatePickUpEarliestTime;//预计上车最早时间
    private String ftMemberNum;//人数
    private String ftIdleSeat;//空闲座位数
    private String ftIdleLuggageNum;
    private String ftReFreeLuggageNum;
    private String ftGetOnLocationFtSiteId; //上车站点
    /**
     * The get-on modes are codes held in a String, so a caller tells them apart with String.equals
     * on the code text, not with ==, which compares references and can be false for equal text.
     */
    private String ftGetOnType;    //0:在指定上车站点上车，1:在用户指定位置范围内上车
    private String ftDriverArrivedLon; //详细地址经度
    private String ftMemberEndPointLat; //详细地址纬度
    private String ftPieceCreateTime; //创建时间
    private String ftGetOffOrder; //下车站点的顺序号
    private String ftCancelTime; //取消时间
    private String ftMemberGetOffTime; //下车时间
    /**
     * Pick-up and get-off positions are sequence numbers held as text. To test whether a pick-up
     * comes before a drop-off, parse both to int first, because as Strings "12" sorts before "3".
     */
    private String ftPickUpOrder; //上车站点的顺序号
    private String ftReFtVehicleTypeId; //路线车型Id
    private String ftEndTime; //结束时间
    private String ftTripCancelTime; //行程取消时间
    /**
     * The list passed to the setter is stored as is, not copied, so later changes made through
     * whichever list reference a caller holds show through the getter, and the reverse.
     */
    private List<PinTripSiteBean> ftReSitesOfLine;  //路线站点信息
    /**
     * Null until setDriverAndCar runs. Because DriverAndCar is an inner, non-static class, code
     * outside this class needs an enclosing bean to create one, as in order.new DriverAndCar().
     */
    private DriverAndCar driverAndCar;//司机信息
    /**
     * Holds child orders of this same type, so the structure can nest to any depth. A bean must
     * not be placed in its own list, directly or through a child, or toString would call itself
     * until the stack overflows.
     */
    private List<PinFtTripOrderBean> ftPieceOrderlists;//拼车行程列表
    /**
     * As an int, an unset value is 0, which falls in the non-1 branch of the rule noted here, so
     * an order whose marker was never set reads as the seat kind.
     */
    private int ftIsChartered;//是否是普通行程单,ftIsChartered==1这里是拼车行程,否则是拼座行程

    /**
     * Returns the stored object itself, so a caller editing it changes this bean's driver data.
     * Returns null when no driver has been set.
     */
    public DriverAndCar getDriverAndCar() {
        return driverAndCar;
    }

    /**
     * Stores the reference only. A DriverAndCar built from another bean keeps its link to that
     * other enclosing bean, and this setter does not change it.
     */
    public void setDriverAndCar(DriverAndCar driverAndCar) {
        this.driverAndCar = driverAndCar;
    }

    /**
     * Under JavaBeans naming this pair exposes a property called checked, not isChecked, so code
     * that matches by property name and code that matches by field name see different keys.
     */
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The parameter named checked writes the field isChecked. This is the only setter whose name
     * drops the field's is prefix.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getFtActualEndLat() {
        return ftActualEndLat;
    }

    public String getFtActualEndLon() {
        return ftActualEndLon;
    }

    public void setFtActualEndLon(String ftActualEndLon) {
        this.ftActualEndLon = ftActualEndLon;
    }

    /**
     * Amount accessors pass the double through unchanged, with no rounding or scale applied, so
     * formatting to two places for display belongs to the caller.
     */
    public double getFtDiscountAmount() {
        return ftDiscountAmount;
    }

    public void setFtDiscountAmount(double ftDiscountAmount) {
        this.ftDiscountAmount = ftDiscountAmount;
    }

    public void setFtActualEndLat(String ftActualEndLat) {
        this.ftActualEndLat = ftActualEndLat;
    }

    public String getFtTripStatus() {
        return ftTripStatus;
    }

    public void setFtTripStatus(String ftTripStatus) {
        this.ftTripStatus = ftTripStatus;
    }

    public String getFtDriverId() {
        return ftDriverId;
    }

    public void setFtDriverId(String ftDriverId) {
        this.ftDriverId = ftDriverId;
    }

    public String getFtMemberId() {
        return ftMemberId;
    }

    public void setFtMemberId(String ftMemberId) {
        this.ftMemberId = ftMemberId;
    }

    /**
     * Returns 0.0 both when the order amount was never set and when it was set to zero; the bean
     * keeps no separate marker to tell these apart.
     */
    public double getFtOrderAmount() {
        return ftOrderAmount;
    }

    public void setFtOrderAmount(double ftOrderAmount) {
        this.ftOrderAmount = ftOrderAmount;
    }

    public String getFtLatestTime() {
        return ftLatestTime;
    }

    public void setFtLatestTime(String ftLatestTime) {
        this.ftLatestTime = ftLatestTime;
    }

    public String getFtVehicleId() {
        return ftVehicleId;
    }

    public void setFtVehicleId(String ftVehicleId) {
        this.ftVehicleId = ftVehicleId;
    }

    public String getFtEvaluateContent() {
        return ftEvaluateContent;
    }

    public void setFtEvaluateContent(String ftEvaluateContent) {
        this.ftEvaluateContent = ftEvaluateContent;
    }

    public String getFtGetOffType() {
        return ftGetOffType;
    }

    public void setFtGetOffType(String ftGetOffType) {
        this.ftGetOffType = ftGetOffType;
    }

    public String getFtDriverArrivedTime() {
        return ftDriverArrivedTime;
    }

    public void setFtDriverArrivedTime(String ftDriverArrivedTime) {
        this.ftDriverArrivedTime = ftDriverArrivedTime;
    }

    public String getFtActualStartLon() {
        return ftActualStartLon;
    }

    public void setFtActualStartLon(String ftActualStartLon) {
        this.ftActualStartLon = ftActualStartLon;
    }

    public String getFtReservationTime() {
        return ftReservationTime;
    }

    public void setFtReservationTime(String ftReservationTime) {
        this.ftReservationTime = ftReservationTime;
    }

    public String getFtMemberEndPointLon() {
        return ftMemberEndPointLon;
    }

    public void setFtMemberEndPointLon(String ftMemberEndPointLon) {
        this.ftMemberEndPointLon = ftMemberEndPointLon;
    }

    public String getFtMemberGetOffLat() {
        return ftMemberGetOffLat;
    }

    public void setFtMemberGetOffLat(String ftMemberGetOffLat) {
        this.ftMemberGetOffLat = ftMemberGetOffLat;
    }

    public String getFtIsReservation() {
        return ftIsReservation;
    }

    public void setFtIsReservation(String ftIsReservation) {
        this.ftIsReservation = ftIsReservation;
    }

    public String getFtPayType() {
        return ftPayType;
    }

    public void setFtPayType(String ftPayType) {
        this.ftPayType = ftPayType;
    }

    /**
     * The route line identifier is independent of ftReSitesOfLine, so setting one does not load or
     * clear the other.
     */
    public String getFtReFtRouteLineId() {
        return ftReFtRouteLineId;
    }

    public void setFtReFtRouteLineId(String ftReFtRouteLineId) {
        this.ftReFtRouteLineId = ftReFtRouteLineId;
    }

    public String getFtReAdcode() {
        return ftReAdcode;
    }

    public void setFtReAdcode(String ftReAdcode) {
        this.ftReAdcode = ftReAdcode;
    }

    public String getFtEstimatePickUpLatestTime() {
        return ftEstimatePickUpLatestTime;
    }

    public void setFtEstimatePickUpLatestTime(String ftEstimatePickUpLatestTime) {
        this.ftEstimatePickUpLatestTime = ftEstimatePickUpLatestTime;
    }

    public String getFtIsEvaluate() {
        return ftIsEvaluate;
    }

    public void setFtIsEvaluate(String ftIsEvaluate) {
        this.ftIsEvaluate = ftIsEvaluate;
    }

    public String getFtLuggageNum() {
        return ftLuggageNum;
    }

    public void setFtLuggageNum(String ftLuggageNum) {
        this.ftLuggageNum = ftLuggageNum;
    }

    public String getFtCancelReason() {
        return ftCancelReason;
    }

    public void setFtCancelReason(String ftCancelReason) {
        this.ftCancelReason = ftCancelReason;
    }

    public String getFtMemberStartPointLat() {
        return ftMemberStartPointLat;
    }

    public void setFtMemberStartPointLat(String ftMemberStartPointLat) {
        this.ftMemberStartPointLat = ftMemberStartPointLat;
    }

    public String getFtMemberEndPointName() {
        return ftMemberEndPointName;
    }

    public void setFtMemberEndPointName(String ftMemberEndPointName) {
        this.ftMemberEndPointName = ftMemberEndPointName;
    }

    public String getFtReLuggageRemarks() {
        return ftReLuggageRemarks;
    }

    public void setFtReLuggageRemarks(String ftReLuggageRemarks) {
        this.ftReLuggageRemarks = ftReLuggageRemarks;
    }

    public String getFtStartTime() {
        return ftStartTime;
    }

    public void setFtStartTime(String ftStartTime) {
        this.ftStartTime = ftStartTime;
    }

    public String getFtPieceId() {
        return ftPieceId;
    }

    public void setFtPieceId(String ftPieceId) {
        this.ftPieceId = ftPieceId;
    }

    public String getFtTransactionNo() {
        return ftTransactionNo;
    }

    public void setFtTransactionNo(String ftTransactionNo) {
        this.ftTransactionNo = ftTransactionNo;
    }

    /**
     * Total seats come back as text, and nothing here derives other counts from it. For example, a
     * total of "4" with ftIdleSeat "1" does not set ftMemberNum to "3".
     */
    public String getFtTotalSeat() {
        return ftTotalSeat;
    }

    public void setFtTotalSeat(String ftTotalSeat) {
        this.ftTotalSeat = ftTotalSeat;
    }

    public String getFtCheckTicketTime() {
        return ftCheckTicketTime;
    }

    public void setFtCheckTicketTime(String ftCheckTicketTime) {
        this.ftCheckTicketTime = ftCheckTicketTime;
    }

    public String getFtIsInvoice() {
        return ftIsInvoice;
    }

    public void setFtIsInvoice(String ftIsInvoice) {
        this.ftIsInvoice = ftIsInvoice;
    }

    public String getFtTripId() {
        return ftTripId;
    }

    public void setFtTripId(String ftTripId) {
        this.ftTripId = ftTripId;
    }

    public String getFtEvaluateLevel() {
        return ftEvaluateLevel;
    }

    public void setFtEvaluateLevel(String ftEvaluateLevel) {
        this.ftEvaluateLevel = ftEvaluateLevel;
    }

    public String getFtMemberGetOffName() {
        return ftMemberGetOffName;
    }

    public void setFtMemberGetOffName(String ftMemberGetOffName) {
        this.ftMemberGetOffName = ftMemberGetOffName;
    }

    public String getFtTripCreateTime() {
        return ftTripCreateTime;
    }

    public void setFtTripCreateTime(String ftTripCreateTime) {
        this.ftTripCreateTime = ftTripCreateTime;
    }

    public String getFtGetOffLocationFtSiteId() {
        return ftGetOffLocationFtSiteId;
    }

    public void setFtGetOffLocationFtSiteId(String ftGetOffLocationFtSiteId) {
        this.ftGetOffLocationFtSiteId = ftGetOffLocationFtSiteId;
    }

    public String getFtIsMemberLate() {
        return ftIsMemberLate;
    }

    public void setFtIsMemberLate(String ftIsMemberLate) {
        this.ftIsMemberLate = ftIsMemberLate;
    }

    public String getFtMemberStartPointName() {
        return ftMemberStartPointName;
    }

    public void setFtMemberStartPointName(String ftMemberStartPointName) {
        this.ftMemberStartPointName = ftMemberStartPointName;
    }

    public String getFtMemberGetOffLon() {
        return ftMemberGetOffLon;
    }

    public void setFtMemberGetOffLon(String ftMemberGetOffLon) {
        this.ftMemberGetOffLon = ftMemberGetOffLon;
    }

    public String getFtDriverArrivedLat() {
        return ftDriverArrivedLat;
    }

    public void setFtDriverArrivedLat(String ftDriverArrivedLat) {
        this.ftDriverArrivedLat = ftDriverArrivedLat;
    }

    public String getFtActualStartLat() {
        return ftActualStartLat;
    }

    public void setFtActualStartLat(String ftActualStartLat) {
        this.ftActualStartLat = ftActualStartLat;
    }

    public String getFtPayTime() {
        return ftPayTime;
    }

    public void setFtPayTime(String ftPayTime) {
        this.ftPayTime = ftPayTime;
    }

    public String getFtOrderStatus() {
        return ftOrderStatus;
    }

    public void setFtOrderStatus(String ftOrderStatus) {
        this.ftOrderStatus = ftOrderStatus;
    }

    public String getFtDriverActualPickUpTime() {
        return ftDriverActualPickUpTime;
    }

    public void setFtDriverActualPickUpTime(String ftDriverActualPickUpTime) {
        this.ftDriverActualPickUpTime = ftDriverActualPickUpTime;
    }

    public String getFtMemberStartPointLon() {
        return ftMemberStartPointLon;
    }

    public void setFtMemberStartPointLon(String ftMemberStartPointLon) {
        this.ftMemberStartPointLon = ftMemberStartPointLon;
    }

    public String getFtDriverReceiveTime() {
        return ftDriverReceiveTime;
    }

    public void setFtDriverReceiveTime(String ftDriverReceiveTime) {
        this.ftDriverReceiveTime = ftDriverReceiveTime;
    }

    public String getFtEarliestTime() {
        return ftEarliestTime;
    }

    public void setFtEarliestTime(String ftEarliestTime) {
        this.ftEarliestTime = ftEarliestTime;
    }

    /**
     * Driver lateness is text like the other flags, so an absent value is null rather than false.
     */
    public String getFtIsDriverLate() {
        return ftIsDriverLate;
    }

    public void setFtIsDriverLate(String ftIsDriverLate) {
        this.ftIsDriverLate = ftIsDriverLate;
    }

    public double getFtPayAmount() {
        return ftPayAmount;
    }

    public void setFtPayAmount(double ftPayAmount) {
        this.ftPayAmount = ftPayAmount;
    }

    public String getFtEvaluateTime() {
        return ftEvaluateTime;
    }

    public void setFtEvaluateTime(String ftEvaluateTime) {
        this.ftEvaluateTime = ftEvaluateTime;
    }

    public String getFtEvaluateAdditional() {
        return ftEvaluateAdditional;
    }

    public void setFtEvaluateAdditional(String ftEvaluateAdditional) {
        this.ftEvaluateAdditional = ftEvaluateAdditional;
    }

    public String getFtIsRefund() {
        return ftIsRefund;
    }

    public void setFtIsRefund(String ftIsRefund) {
        this.ftIsRefund = ftIsRefund;
    }

    public String getFtInvoiceId() {
        return ftInvoiceId;
    }

    public void setFtInvoiceId(String ftInvoiceId) {
        this.ftInvoiceId = ftInvoiceId;
    }

    /**
     * The invoice amount is kept apart from ftPayAmount and ftOrderAmount, and no check here ties
     * them, so an invoice of 0.0 may sit beside a non-zero pay amount.
     */
    public double getFtInvoiceAmount() {
        return ftInvoiceAmount;
    }

    public void setFtInvoiceAmount(double ftInvoiceAmount) {
        this.ftInvoiceAmount = ftInvoiceAmount;
    }

    /**
     * The getter adds the get prefix to the whole field name, so under JavaBeans rules the
     * property keeps the name isWalkNavigation.
     */
    public String getIsWalkNavigation() {
        return isWalkNavigation;
    }

    public void setIsWalkNavigation(String isWalkNavigation) {
        this.isWalkNavigation = isWalkNavigation;
    }

    public String getFtPhoneNumber() {
        return ftPhoneNumber;
    }

    public void setFtPhoneNumber(String ftPhoneNumber) {
        this.ftPhoneNumber = ftPhoneNumber;
    }

    public String getFtEstimatePickUpEarliestTime() {
        return ftEstimatePickUpEarliestTime;
    }

    public void setFtEstimatePickUpEarliestTime(String ftEstimatePickUpEarliestTime) {
        this.ftEstimatePickUpEarliestTime = ftEstimatePickUpEarliestTime;
    }

    /**
     * Member count is stored as text. A seat check should parse it and compare it with the parsed
     * ftIdleSeat: "2" members against "3" idle seats fits as numbers, yet "2".compareTo("10") is
     * positive as Strings.
     */
    public String getFtMemberNum() {
        return ftMemberNum;
    }

    public void setFtMemberNum(String ftMemberNum) {
        this.ftMemberNum = ftMemberNum;
    }

    public String getFtIdleSeat() {
        return ftIdleSeat;
    }

    public void setFtIdleSeat(String ftIdleSeat) {
        this.ftIdleSeat = ftIdleSeat;
    }

    public String getFtIdleLuggageNum() {
        return ftIdleLuggageNum;
    }

    public void setFtIdleLuggageNum(String ftIdleLuggageNum) {
        this.ftIdleLuggageNum = ftIdleLuggageNum;
    }

    public String getFtReFreeLuggageNum() {
        return ftReFreeLuggageNum;
    }

    public void setFtReFreeLuggageNum(String ftReFreeLuggageNum) {
        this.ftReFreeLuggageNum = ftReFreeLuggageNum;
    }

    /**
     * Holds a site id only. The matching site bean, if present, has to be looked up in
     * ftReSitesOfLine by the caller.
     */
    public String getFtGetOnLocationFtSiteId() { //上车站点
        return ftGetOnLocationFtSiteId;
    }

    public void setFtGetOnLocationFtSiteId(String ftGetOnLocationFtSiteId) {//上车站点
        this.ftGetOnLocationFtSiteId = ftGetOnLocationFtSiteId;
    }

    public String getFtGetOnType() {
        return ftGetOnType;  //0:在指定上车站点上车，1:在用户指定位置范围内上车
    }

    public void setFtGetOnType(String ftGetOnType) { //0:在指定上车站点上车，1:在用户指定位置范围内上车
        this.ftGetOnType = ftGetOnType;
    }

    /**
     * Pairs with ftDriverArrivedLat. Both are set separately, so a half-filled pair with one side
     * null is possible.
     */
    public String getFtDriverArrivedLon() { //详细地址经度
        return ftDriverArrivedLon;
    }

    public void setFtDriverArrivedLon(String ftDriverArrivedLon) {//详细地址经度
        this.ftDriverArrivedLon = ftDriverArrivedLon;
    }

    public String getFtMemberEndPointLat() { //详细地址纬度
        return ftMemberEndPointLat;
    }

    public void setFtMemberEndPointLat(String ftMemberEndPointLat) {//详细地址纬度
        this.ftMemberEndPointLat = ftMemberEndPointLat;
    }

    public String getFtPieceCreateTime() { //创建时间
        return ftPieceCreateTime;
    }

    public void setFtPieceCreateTime(String ftPieceCreateTime) {//创建时间
        this.ftPieceCreateTime = ftPieceCreateTime;
    }

    /**
     * Nothing here checks the get-off position against ftPickUpOrder or against the size of
     * ftReSitesOfLine.
     */
    public String getFtGetOffOrder() { //下车站点的顺序号
        return ftGetOffOrder;
    }

    public void setFtGetOffOrder(String ftGetOffOrder) {//下车站点的顺序号
        this.ftGetOffOrder = ftGetOffOrder;
    }

    public String getFtCancelTime() { //取消时间
        return ftCancelTime;
    }

    public void setFtCancelTime(String ftCancelTime) {//取消时间
        this.ftCancelTime = ftCancelTime;
    }

    public String getFtMemberGetOffTime() { //下车时间
        return ftMemberGetOffTime;
    }

    public void setFtMemberGetOffTime(String ftMemberGetOffTime) {//下车时间
        this.ftMemberGetOffTime = ftMemberGetOffTime;
    }

    public String getFtPickUpOrder() { //上车站点的顺序号
        return ftPickUpOrder;
    }

    public void setFtPickUpOrder(String ftPickUpOrder) { //上车站点的顺序号
        this.ftPickUpOrder = ftPickUpOrder;
    }

    /**
     * The vehicle type id is a separate String from ftVehicleId; the bean keeps both and does not
     * link them.
     */
    public String getFtReFtVehicleTypeId() { //路线车型Id
        return ftReFtVehicleTypeId;
    }

    public void setFtReFtVehicleTypeId(String ftReFtVehicleTypeId) { //路线车型Id
        this.ftReFtVehicleTypeId = ftReFtVehicleTypeId;
    }

    public String getFtEndTime() { //结束时间
        return ftEndTime;
    }

    public void setFtEndTime(String ftEndTime) {//结束时间
        this.ftEndTime = ftEndTime;
    }

    public String getFtTripCancelTime() { //行程取消时间
        return ftTripCancelTime;
    }

    public void setFtTripCancelTime(String ftTripCancelTime) {//行程取消时间
        this.ftTripCancelTime = ftTripCancelTime;
    }

    /**
     * Returns the stored list, which is null rather than empty when never set, so iterate only
     * after a null check.
     */
    public List<PinTripSiteBean> getFtReSitesOfLine() { //路线站点信息
        return ftReSitesOfLine;
    }

    public void setFtReSitesOfLine(List<PinTripSiteBean> ftReSitesOfLine) {//路线站点信息
        this.ftReSitesOfLine = ftReSitesOfLine;
    }

    /**
     * Returns the child list itself, which is null rather than empty when never set, so a caller
     * looping over children must check for null first.
     */
    public List<PinFtTripOrderBean> getFtPieceOrderlists() {
        return ftPieceOrderlists;
    }

    /**
     * Stores the list reference, so sharing one list object between two beans makes changes
     * through either visible through both.
     */
    public void setFtPieceOrderlists(List<PinFtTripOrderBean> ftPieceOrderlists) {
        this.ftPieceOrderlists = ftPieceOrderlists;
    }

    /**
     * Returns 0 when never set; the field note explains how 0 is read.
     */
    public int getFtIsChartered() {
        return ftIsChartered;
    }

    public void setFtIsChartered(int ftIsChartered) {
        this.ftIsChartered = ftIsChartered;
    }

    /**
     * Prints fields in an order that differs from their declaration order. Each String field is
     * wrapped in single quotes, so a null String shows as ftTripId='null', identical to the text
     * "null". Doubles, the int, the boolean, both lists and driverAndCar appear unquoted, and the
     * lists print each element through its own toString.
     */
    @Override
    public String toString() {
        return "PinFtTripOrderBean{" +
                "ftIdleLuggageNum='" + ftIdleLuggageNum + '\'' +
                ", ftEstimatePickUpEarliestTime='" + ftEstimatePickUpEarliestTime + '\'' +
                ", ftMemberNum='" + ftMemberNum + '\'' +
                ", ftGetOnLocationFtSiteId='" + ftGetOnLocationFtSiteId + '\'' +
                ", ftIdleSeat='" + ftIdleSeat + '\'' +
                ", ftGetOnType='" + ftGetOnType + '\'' +
                ", ftDriverArrivedLon='" + ftDriverArrivedLon + '\'' +
                ", ftMemberEndPointLat='" + ftMemberEndPointLat + '\'' +
                ", ftPieceCreateTime='" + ftPieceCreateTime + '\'' +
                ", ftGetOffOrder='" + ftGetOffOrder + '\'' +
                ", ftCancelTime='" + ftCancelTime + '\'' +
                ", ftMemberGetOffTime='" + ftMemberGetOffTime + '\'' +
                ", ftPickUpOrder='" + ftPickUpOrder + '\'' +
                ", ftReFreeLuggageNum='" + ftReFreeLuggageNum + '\'' +
                ", ftReFtVehicleTypeId='" + ftReFtVehicleTypeId + '\'' +
                ", ftEndTime='" + ftEndTime + '\'' +
                ", ftTripCancelTime='" + ftTripCancelTime + '\'' +
                ", ftReSitesOfLine=" + ftReSitesOfLine +
                ", ftDiscountAmount=" + ftDiscountAmount +
                ", ftActualEndLat='" + ftActualEndLat + '\'' +
                ", ftTripStatus='" + ftTripStatus + '\'' +
                ", ftDriverId='" + ftDriverId + '\'' +
                ", ftMemberId='" + ftMemberId + '\'' +
                ", ftOrderAmount=" + ftOrderAmount +
                ", ftLatestTime='" + ftLatestTime + '\'' +
                ", ftVehicleId='" + ftVehicleId + '\'' +
                ", ftEvaluateContent='" + ftEvaluateContent + '\'' +
                ", ftGetOffType='" + ftGetOffType + '\'' +
                ", ftDriverArrivedTime='" + ftDriverArrivedTime + '\'' +
                ", ftActualStartLon='" + ftActualStartLon + '\'' +
                ", ftReservationTime='" + ftReservationTime + '\'' +
                ", ftMemberEndPointLon='" + ftMemberEndPointLon + '\'' +
                ", ftMemberGetOffLat='" + ftMemberGetOffLat + '\'' +
                ", ftIsReservation='" + ftIsReservation + '\'' +
                ", ftPayType='" + ftPayType + '\'' +
                ", ftReFtRouteLineId='" + ftReFtRouteLineId + '\'' +
                ", ftReAdcode='" + ftReAdcode + '\'' +
                ", ftEstimatePickUpLatestTime='" + ftEstimatePickUpLatestTime + '\'' +
                ", ftIsEvaluate='" + ftIsEvaluate + '\'' +
                ", ftLuggageNum='" + ftLuggageNum + '\'' +
                ", ftCancelReason='" + ftCancelReason + '\'' +
                ", ftMemberStartPointLat='" + ftMemberStartPointLat + '\'' +
                ", ftMemberEndPointName='" + ftMemberEndPointName + '\'' +
                ", ftActualEndLon='" + ftActualEndLon + '\'' +
                ", ftReLuggageRemarks='" + ftReLuggageRemarks + '\'' +
                ", ftStartTime='" + ftStartTime + '\'' +
                ", ftPieceId='" + ftPieceId + '\'' +
                ", ftTransactionNo='" + ftTransactionNo + '\'' +
                ", ftTotalSeat='" + ftTotalSeat + '\'' +
                ", ftCheckTicketTime='" + ftCheckTicketTime + '\'' +
                ", ftIsInvoice='" + ftIsInvoice + '\'' +
                ", ftTripId='" + ftTripId + '\'' +
                ", ftEvaluateLevel='" + ftEvaluateLevel + '\'' +
                ", ftMemberGetOffName='" + ftMemberGetOffName + '\'' +
                ", ftTripCreateTime='" + ftTripCreateTime + '\'' +
                ", ftGetOffLocationFtSiteId='" + ftGetOffLocationFtSiteId + '\'' +
                ", ftIsMemberLate='" + ftIsMemberLate + '\'' +
                ", ftMemberStartPointName='" + ftMemberStartPointName + '\'' +
                ", ftMemberGetOffLon='" + ftMemberGetOffLon + '\'' +
                ", ftDriverArrivedLat='" + ftDriverArrivedLat + '\'' +
                ", ftActualStartLat='" + ftActualStartLat + '\'' +
                ", ftPayTime='" + ftPayTime + '\'' +
                ", ftOrderStatus='" + ftOrderStatus + '\'' +
                ", ftDriverActualPickUpTime='" + ftDriverActualPickUpTime + '\'' +
                ", ftMemberStartPointLon='" + ftMemberStartPointLon + '\'' +
                ", ftDriverReceiveTime='" + ftDriverReceiveTime + '\'' +
                ", ftEarliestTime='" + ftEarliestTime + '\'' +
                ", ftIsDriverLate='" + ftIsDriverLate + '\'' +
                ", ftPayAmount=" + ftPayAmount +
                ", ftEvaluateTime='" + ftEvaluateTime + '\'' +
                ", ftEvaluateAdditional='" + ftEvaluateAdditional + '\'' +
                ", ftIsRefund='" + ftIsRefund + '\'' +
                ", ftInvoiceId='" + ftInvoiceId + '\'' +
                ", ftInvoiceAmount=" + ftInvoiceAmount +
                ", isChecked=" + isChecked +
                ", isWalkNavigation='" + isWalkNavigation + '\'' +
                ", ftPhoneNumber='" + ftPhoneNumber + '\'' +
                ", ftPieceOrderlists=" + ftPieceOrderlists +
                ", ftIsChartered=" + ftIsChartered +
                ", driverAndCar=" + driverAndCar +
                '}';
    }

    /**
     * 拼车行程 司机和车辆信息
     */
    public class DriverAndCar {

        /**
         * Each instance of this inner class keeps a hidden reference to the enclosing
         * PinFtTripOrderBean. Its eight String fields, double score and int orderTotal follow the
         * same unchecked getter and setter pattern as the outer bean.
         */
        private String vehicleColor;
        private String userPicture;
        /**
         * Score is a double and orderTotal an int, so both read 0 when never set, which a display
         * cannot tell apart from a real zero.
         */
        private double score;
        private String driverUserName;
        private String vehicleCarNo;
        private String model;
        private String driverPhoneNumber;
        private String brand;
        private String driverNickName;
        private int orderTotal;

        /**
         * Each getter returns the field as stored: null for any String never set, and no default
         * text is substituted.
         */
        public String getBrand() {
            return brand;
        }

        public String getDriverNickName() {
            return driverNickName;
        }

        public String getDriverPhoneNumber() {
            return driverPhoneNumber;
        }

        public String getDriverUserName() {
            return driverUserName;
        }

        public String getModel() {
            return model;
        }

        public int getOrderTotal() {
            return orderTotal;
        }

        public double getScore() {
            return score;
        }

        public String getUserPicture() {
            return userPicture;
        }

        public String getVehicleCarNo() {
            return vehicleCarNo;
        }

        public String getVehicleColor() {
            return vehicleColor;
        }

        /**
         * Setters accept any value, including null and empty text, with no trimming or format
         * check.
         */
        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setDriverNickName(String driverNickName) {
            this.driverNickName = driverNickName;
        }

        public void setDriverPhoneNumber(String driverPhoneNumber) {
            this.driverPhoneNumber = driverPhoneNumber;
        }

        public void setDriverUserName(String driverUserName) {
            this.driverUserName = driverUserName;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setOrderTotal(int orderTotal) {
            this.orderTotal = orderTotal;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public void setUserPicture(String userPicture) {
            this.userPicture = userPicture;
        }

        public void setVehicleCarNo(String vehicleCarNo) {
            this.vehicleCarNo = vehicleCarNo;
        }

        public void setVehicleColor(String vehicleColor) {
            this.vehicleColor = vehicleColor;
        }

        @Override
        public String toString() {
            // Uses the same quoting as the outer toString: score and orderTotal appear unquoted
            // and String fields quoted, so an absent brand prints as brand='null'.
            return "DriverAndCar{" +
                    "vehicleColor='" + vehicleColor + '\'' +
                    ", userPicture='" + userPicture + '\'' +
                    ", score=" + score +
                    ", driverUserName='" + driverUserName + '\'' +
                    ", vehicleCarNo='" + vehicleCarNo + '\'' +
                    ", model='" + model + '\'' +
                    ", driverPhoneNumber='" + driverPhoneNumber + '\'' +
                    ", brand='" + brand + '\'' +
                    ", driverNickName='" + driverNickName + '\'' +
                    ", orderTotal=" + orderTotal +
                    '}';
        }
    }
}
