/*
 * Holds the search and booking parameters for a shared-ride trip query and lets them travel
 * between Android components as a Parcelable. Callers fill it through the empty constructor and
 * the setters. writeToParcel flattens every field in a fixed sequence, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence. Nothing but those two sequences
 * ties a written parcel to its fields, so they must always change together. Fields that are never
 * set keep Java defaults: null for strings and the list, 0 for counts and coordinates.
 */
package com.tt.travel_and.route.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

// 根据搜索条件寻找拼车行程 请求参数
public class PinRequestBean implements Parcelable {

    private String memberStartPointName;    //起点名称
    private double memberStartPointLon;     //起点经度
    private double memberStartPointLat;     //起点纬度
    private String memberEndPointName;      //终点名称
    private double memberEndPointLon;       //终点经度
    private double memberEndPointLat;       //终点纬度
    private String isReservation;           //是否预约用车（Y=是，N=否）
    private String reservationTime;         //预约时间
    private int memberNum;                  //乘车人数
    private int luggageNum;                 //行李数（无行李时默认为0）
    private String ftVehicleTypeId;         //车辆类型ID
    private String tripId;                  //行程ID【可为空】
    private String isChartered;             //是否包车
    private String passengerPhone;          //手机号
    private String specialMark;             //特殊需求
    private String flightArrtimePlanDate;   //航班时间
    private String flightNo;                //航班号

    private String menuType;            //menuType：1 拼车，2 接送站,3 接机 ,4 送机，5 代驾，6包车
    private String depTime;             //航班或火车时间
    private String dep;                 //上车地点
    private String arr;                 //下车地点
    private String fcategory;           //	航班或火车（HC=火车，HB=航班）
    private List<BehalfAddressBean> ftPieceOrderlists;//代叫地址列表【可为空】

    /**
     * Rebuilds an instance by reading each field in exactly the order writeToParcel wrote it.
     * Parcels carry no field names, so a read added, removed or moved without the matching write
     * shifts every later value into the wrong field, or into a field of the wrong type.
     */
    public PinRequestBean(Parcel in) {
        memberStartPointName = in.readString();
        memberStartPointLon = in.readDouble();
        memberStartPointLat = in.readDouble();
        memberEndPointName = in.readString();
        memberEndPointLon = in.readDouble();
        memberEndPointLat = in.readDouble();
        isReservation = in.readString();
        reservationTime = in.readString();
        memberNum = in.readInt();
        luggageNum = in.readInt();
        ftVehicleTypeId = in.readString();
        tripId = in.readString();
        isChartered = in.readString();
        passengerPhone = in.readString();
        specialMark = in.readString();
        flightArrtimePlanDate = in.readString();
        flightNo = in.readString();
        menuType = in.readString();
        depTime = in.readString();
        dep = in.readString();
        arr = in.readString();
        fcategory = in.readString();
        // Read last because the list is written last. When writeTypedList was given null, this
        // returns null rather than an empty list, so callers of getFtPieceOrderlists must handle
        // both cases.
        ftPieceOrderlists = in.createTypedArrayList(BehalfAddressBean.CREATOR);
    }

    /**
     * The Android runtime uses this public static field to recreate instances from a parcel; the
     * framework finds it only under the name CREATOR.
     */
    public static final Creator<PinRequestBean> CREATOR = new Creator<PinRequestBean>() {
        @Override
        public PinRequestBean createFromParcel(Parcel in) {
            return new PinRequestBean(in);
        }

        @Override
        public PinRequestBean[] newArray(int size) {
            return new PinRequestBean[size];
        }
    };

    /**
     * No-argument constructor for building a request field by field through the setters;
     * coordinates, memberNum and luggageNum start at 0 and every object field at null.
     */
    public PinRequestBean() {
    }

    public String getArr() {
        return arr;
    }

    public String getDep() {
        return dep;
    }

    public String getDepTime() {
        return depTime;
    }

    public String getFcategory() {
        return fcategory;
    }

    public String getFlightArrtimePlanDate() {
        return flightArrtimePlanDate;
    }

    public String getFlightNo() {
        return flightNo;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show up in
     * this bean and in the next parcel it writes.
     */
    public List<BehalfAddressBean> getFtPieceOrderlists() {
        return ftPieceOrderlists;
    }

    public String getFtVehicleTypeId() {
        return ftVehicleTypeId;
    }

    public String getIsChartered() {
        return isChartered;
    }

    public String getIsReservation() {
        return isReservation;
    }

    public int getLuggageNum() {
        return luggageNum;
    }

    public double getMemberEndPointLat() {
        return memberEndPointLat;
    }

    public double getMemberEndPointLon() {
        return memberEndPointLon;
    }

    public String getMemberEndPointName() {
        return memberEndPointName;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public double getMemberStartPointLat() {
        return memberStartPointLat;
    }

    public double getMemberStartPointLon() {
        return memberStartPointLon;
    }

    public String getMemberStartPointName() {
        return memberStartPointName;
    }

    public String getMenuType() {
        return menuType;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public String getReservationTime() {
        return reservationTime;
    }

    public String getSpecialMark() {
        return specialMark;
    }

    public String getTripId() {
        return tripId;
    }

    public void setArr(String arr) {
        this.arr = arr;
    }

    public void setDep(String dep) {
        this.dep = dep;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public void setFcategory(String fcategory) {
        this.fcategory = fcategory;
    }

    public void setFlightArrtimePlanDate(String flightArrtimePlanDate) {
        this.flightArrtimePlanDate = flightArrtimePlanDate;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    /**
     * Keeps the caller's list by reference, so later edits to that list change what writeToParcel
     * sends.
     */
    public void setFtPieceOrderlists(List<BehalfAddressBean> ftPieceOrderlists) {
        this.ftPieceOrderlists = ftPieceOrderlists;
    }

    public void setFtVehicleTypeId(String ftVehicleTypeId) {
        this.ftVehicleTypeId = ftVehicleTypeId;
    }

    public void setIsChartered(String isChartered) {
        this.isChartered = isChartered;
    }

    public void setIsReservation(String isReservation) {
        this.isReservation = isReservation;
    }

    public void setLuggageNum(int luggageNum) {
        this.luggageNum = luggageNum;
    }

    public void setMemberEndPointLat(double memberEndPointLat) {
        this.memberEndPointLat = memberEndPointLat;
    }

    public void setMemberEndPointLon(double memberEndPointLon) {
        this.memberEndPointLon = memberEndPointLon;
    }

    public void setMemberEndPointName(String memberEndPointName) {
        this.memberEndPointName = memberEndPointName;
    }

    /**
     * No range check is made here, so a count of 0 or a negative count is stored and parcelled
     * exactly as given.
     */
    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public void setMemberStartPointLat(double memberStartPointLat) {
        this.memberStartPointLat = memberStartPointLat;
    }

    public void setMemberStartPointLon(double memberStartPointLon) {
        this.memberStartPointLon = memberStartPointLon;
    }

    public void setMemberStartPointName(String memberStartPointName) {
        this.memberStartPointName = memberStartPointName;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    public void setReservationTime(String reservationTime) {
        this.reservationTime = reservationTime;
    }

    public void setSpecialMark(String specialMark) {
        this.specialMark = specialMark;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them: start point, end point,
     * reservation data, counts, ids and contact, flight data, menu and station data, and the
     * address list last. A null string is written as a null marker and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(memberStartPointName);
        dest.writeDouble(memberStartPointLon);
        dest.writeDouble(memberStartPointLat);
        dest.writeString(memberEndPointName);
        dest.writeDouble(memberEndPointLon);
        dest.writeDouble(memberEndPointLat);
        dest.writeString(isReservation);
        dest.writeString(reservationTime);
        dest.writeInt(memberNum);
        dest.writeInt(luggageNum);
        dest.writeString(ftVehicleTypeId);
        dest.writeString(tripId);
        dest.writeString(isChartered);
        dest.writeString(passengerPhone);
        dest.writeString(specialMark);
        dest.writeString(flightArrtimePlanDate);
        dest.writeString(flightNo);
        dest.writeString(menuType);
        dest.writeString(depTime);
        dest.writeString(dep);
        dest.writeString(arr);
        dest.writeString(fcategory);
        // Each element is flattened through its own writeToParcel and read back through
        // BehalfAddressBean.CREATOR, so that class's write and read order must also match.
        dest.writeTypedList(ftPieceOrderlists);
    }

    @Override
    public int describeContents() {
        // Returns 0, reporting that the flattened contents hold no file descriptors.
        return 0;
    }
}
