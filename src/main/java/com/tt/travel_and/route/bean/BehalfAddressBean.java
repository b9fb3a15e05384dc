/*
 * Holds one booking made for another person: passenger name and phone, luggage and member counts,
 * a selection flag, a member id with start and end points, and a nested AddressBean. It implements
 * Parcelable so it can travel inside an Android Parcel, for example in an Intent or Bundle.
 * writeToParcel writes the fields in a fixed order, and the protected Parcel constructor reads
 * them back in that same order. CREATOR is what Android uses to rebuild instances and arrays.
 */
package com.tt.travel_and.route.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tt.travel_and.search.bean.AddressBean;

/**
 * 代叫信息
 */
public class BehalfAddressBean implements Parcelable {

    private String passengerName;
    private String passengerPhone;
    /**
     * Counts are plain ints that default to 0 when never set, and no setter checks for negatives.
     */
    private int luggageNum;
    private int memberNum;
    private boolean isChecked;
    private String memberId;
    private String memberStartPointName;
    /**
     * Coordinates are kept as the strings given and are never parsed or range-checked here.
     */
    private String memberStartPointLon;
    private String memberStartPointLat;
    private String memberEndPointName;
    private String memberEndPointLon;
    private String memberEndPointLat;

    /**
     * 代叫地址
     */
    private AddressBean behalfAddress;

    /**
     * Leaves every String and the address null, the ints 0 and the flag false, so callers fill the
     * bean through the setters.
     */
    public BehalfAddressBean() {}

    public AddressBean getBehalfAddress() {
        return behalfAddress;
    }

    public int getLuggageNum() {
        return luggageNum;
    }

    public String getMemberEndPointLat() {
        return memberEndPointLat;
    }

    public String getMemberEndPointLon() {
        return memberEndPointLon;
    }

    public String getMemberEndPointName() {
        return memberEndPointName;
    }

    public String getMemberId() {
        return memberId;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public String getMemberStartPointLat() {
        return memberStartPointLat;
    }

    public String getMemberStartPointLon() {
        return memberStartPointLon;
    }

    public String getMemberStartPointName() {
        return memberStartPointName;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Stores the reference as given, so the caller and this bean share the same AddressBean until
     * it is parcelled.
     */
    public void setBehalfAddress(AddressBean behalfAddress) {
        this.behalfAddress = behalfAddress;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setLuggageNum(int luggageNum) {
        this.luggageNum = luggageNum;
    }

    public void setMemberEndPointLat(String memberEndPointLat) {
        this.memberEndPointLat = memberEndPointLat;
    }

    public void setMemberEndPointLon(String memberEndPointLon) {
        this.memberEndPointLon = memberEndPointLon;
    }

    public void setMemberEndPointName(String memberEndPointName) {
        this.memberEndPointName = memberEndPointName;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public void setMemberStartPointLat(String memberStartPointLat) {
        this.memberStartPointLat = memberStartPointLat;
    }

    public void setMemberStartPointLon(String memberStartPointLon) {
        this.memberStartPointLon = memberStartPointLon;
    }

    public void setMemberStartPointName(String memberStartPointName) {
        this.memberStartPointName = memberStartPointName;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, so a fresh bean shows passengerName='null'.
        return "BehalfAddressBean{" +
                "passengerName='" + passengerName + '\'' +
                ", passengerPhone='" + passengerPhone + '\'' +
                ", behalfAddress=" + behalfAddress +
                ", luggageNum=" + luggageNum +
                ", memberNum=" + memberNum +
                ", isChecked=" + isChecked +
                ", memberId='" + memberId + '\'' +
                ", memberStartPointName='" + memberStartPointName + '\'' +
                ", memberStartPointLon='" + memberStartPointLon + '\'' +
                ", memberStartPointLat='" + memberStartPointLat + '\'' +
                ", memberEndPointName='" + memberEndPointName + '\'' +
                ", memberEndPointLon='" + memberEndPointLon + '\'' +
                ", memberEndPointLat='" + memberEndPointLat + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is two strings, the address, two ints, the flag byte, then seven strings. A
        // Parcel carries no field names, so the constructor must read in exactly this sequence, or
        // every later field lands in the wrong slot.
        dest.writeString(this.passengerName);
        dest.writeString(this.passengerPhone);
        // The nested address is written with the same flags, so AddressBean must itself be
        // Parcelable. A null address is written as null and reads back as null.
        dest.writeParcelable(this.behalfAddress, flags);
        dest.writeInt(this.luggageNum);
        dest.writeInt(this.memberNum);
        // The flag is stored as a byte, 1 for true and 0 for false, and the constructor turns any
        // nonzero byte back into true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.memberId);
        dest.writeString(this.memberStartPointName);
        dest.writeString(this.memberStartPointLon);
        dest.writeString(this.memberStartPointLat);
        dest.writeString(this.memberEndPointName);
        dest.writeString(this.memberEndPointLon);
        dest.writeString(this.memberEndPointLat);
    }

    protected BehalfAddressBean(Parcel in) {
        this.passengerName = in.readString();
        this.passengerPhone = in.readString();
        // AddressBean's class loader is passed so the nested object can be found when the Parcel
        // is read in another context.
        this.behalfAddress = in.readParcelable(AddressBean.class.getClassLoader());
        this.luggageNum = in.readInt();
        this.memberNum = in.readInt();
        this.isChecked = in.readByte() != 0;
        this.memberId = in.readString();
        this.memberStartPointName = in.readString();
        this.memberStartPointLon = in.readString();
        this.memberStartPointLat = in.readString();
        this.memberEndPointName = in.readString();
        this.memberEndPointLon = in.readString();
        this.memberEndPointLat = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR, and createFromParcel defers
     * to the protected constructor.
     */
    public static final Creator<BehalfAddressBean> CREATOR = new Creator<BehalfAddressBean>() {
        @Override
        public BehalfAddressBean createFromParcel(Parcel source) {
            return new BehalfAddressBean(source);
        }

        @Override
        public BehalfAddressBean[] newArray(int size) {
            return new BehalfAddressBean[size];
        }
    };
}
