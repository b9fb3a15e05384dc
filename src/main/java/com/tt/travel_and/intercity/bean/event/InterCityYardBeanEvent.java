/*
 * Describes a stop or place the user can pick for an intercity trip: parking id, name and
 * coordinates, ferry markers, address text, city codes, an AMap LatLonPoint and a sub-POI list,
 * plus history and type markers. It implements Parcelable so it can pass between Android
 * components. writeToParcel and the protected Parcel constructor must handle all twenty-one values
 * in the same order and with matching types, and CREATOR hands that constructor to the framework.
 * The position is held three ways: the double parkingLon and parkingLat, the string latitude and
 * longitude, and latLonPoint, and no code here keeps them in step.
 */
package com.tt.travel_and.intercity.bean.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.SubPoiItem;

import java.util.ArrayList;
import java.util.List;

public class InterCityYardBeanEvent implements Parcelable {
    /**
     * 主键id
     */
    private long id;
    /**
     * 类型 0修改1确认
     */
    private int parkingStatus;
    /**
     * 停车场名称
     */
    private String parkingName;
    /**
     * 停靠点经度
     */
    private double parkingLon;
    /**
     * 停靠点纬度
     */
    private double parkingLat;
    /**
     * 停靠点城市code
     */
    private String parkingAdcode;

    /**
     * Kept as a String next to the boolean ferry field below; the two are set separately and never
     * reconciled here.
     */
    private String yardType;// 是否为轮渡

    private boolean ferry; //是否是渡轮

    private String address;//地址

    private String subaddress; //子地址

    private String city; //城市

    private String latitude;// 纬度

    private String longitude;//经度

    private String citycode; //cityCode

    /**
     * Written with writeParcelable, so a null point is written as null and read back as null.
     */
    private LatLonPoint latLonPoint;

    /**
     * Set by the two-argument constructor together with address; this class never interprets its
     * value.
     */
    private int type;

    /**
     * Travels through the parcel as a single byte, like ferry.
     */
    private boolean isHistory;//是否是历史记录

    private String addressType;//地址类型

    private String encrypt;

    private String adCode;


    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or moving a field in
     * only one of the two methods shifts every later read and corrupts the rebuilt object.
     * Booleans come back from a byte, where any non-zero value means true.
     */
    protected InterCityYardBeanEvent(Parcel in) {
        id = in.readLong();
        parkingStatus = in.readInt();
        parkingName = in.readString();
        parkingLon = in.readDouble();
        parkingLat = in.readDouble();
        parkingAdcode = in.readString();
        yardType = in.readString();
        ferry = in.readByte() != 0;
        address = in.readString();
        subaddress = in.readString();
        city = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        citycode = in.readString();
        latLonPoint = in.readParcelable(LatLonPoint.class.getClassLoader());
        type = in.readInt();
        isHistory = in.readByte() != 0;
        addressType = in.readString();
        encrypt = in.readString();
        // Replaces the list made by the field initializer with one built through
        // SubPoiItem.CREATOR. Field initializers run before any constructor body, so the
        // declaration's later position in the file does not matter.
        subPoiItems = in.createTypedArrayList(SubPoiItem.CREATOR);
        adCode = in.readString();
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getCity() {
        return city;
    }

    public String getCitycode() {
        return citycode;
    }

    public String getEncrypt() {
        return encrypt;
    }

    public long getId() {
        return id;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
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

    /**
     * Returns the live list, so a caller that adds to it changes this object.
     */
    public List<SubPoiItem> getSubPoiItems() {
        return subPoiItems;
    }

    public String getSubaddress() {
        return subaddress;
    }

    public int getType() {
        return type;
    }

    public String getYardType() {
        return yardType;
    }

    public boolean isFerry() {
        return ferry;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }

    public void setFerry(boolean ferry) {
        this.ferry = ferry;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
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

    /**
     * Stores the list as given, so passing null makes writeTypedList write an empty marker and the
     * reader rebuild null.
     */
    public void setSubPoiItems(List<SubPoiItem> subPoiItems) {
        this.subPoiItems = subPoiItems;
    }

    public void setSubaddress(String subaddress) {
        this.subaddress = subaddress;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYardType(String yardType) {
        this.yardType = yardType;
    }

    /**
     * Starts as an empty list, so objects made through the public constructors hold a non-null
     * list before any setter is called.
     */
    private List<SubPoiItem> subPoiItems = new ArrayList<>();

    /**
     * Leaves every other reference field null and every number at zero.
     */
    public InterCityYardBeanEvent() {
    }

    /**
     * Builds an entry that needs only address text and a type; the parking, coordinate and code
     * fields keep their defaults.
     */
    public InterCityYardBeanEvent(String address, int type) {
        this.address = address;
        this.type = type;
    }

    public static final Creator<InterCityYardBeanEvent> CREATOR = new Creator<InterCityYardBeanEvent>() {
        @Override
        public InterCityYardBeanEvent createFromParcel(Parcel in) {
            return new InterCityYardBeanEvent(in);
        }

        @Override
        public InterCityYardBeanEvent[] newArray(int size) {
            return new InterCityYardBeanEvent[size];
        }
    };

    /**
     * Prints all twenty-one fields, with latLonPoint and subPoiItems shown through their own
     * toString.
     */
    @Override
    public String toString() {
        return "InterCityYardBeanEvent{" +
                "id=" + id +
                ", parkingStatus=" + parkingStatus +
                ", parkingName='" + parkingName + '\'' +
                ", parkingLon=" + parkingLon +
                ", parkingLat=" + parkingLat +
                ", parkingAdcode='" + parkingAdcode + '\'' +
                ", yardType='" + yardType + '\'' +
                ", ferry=" + ferry +
                ", address='" + address + '\'' +
                ", subaddress='" + subaddress + '\'' +
                ", city='" + city + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", citycode='" + citycode + '\'' +
                ", latLonPoint=" + latLonPoint +
                ", type=" + type +
                ", isHistory=" + isHistory +
                ", addressType='" + addressType + '\'' +
                ", encrypt='" + encrypt + '\'' +
                ", subPoiItems=" + subPoiItems +
                ", adCode='" + adCode + '\'' +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must mirror the Parcel constructor's read order; for example, adCode comes
     * last in both, right after the sub-POI list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(parkingStatus);
        dest.writeString(parkingName);
        dest.writeDouble(parkingLon);
        dest.writeDouble(parkingLat);
        dest.writeString(parkingAdcode);
        dest.writeString(yardType);
        dest.writeByte((byte) (ferry ? 1 : 0));
        dest.writeString(address);
        dest.writeString(subaddress);
        dest.writeString(city);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(citycode);
        dest.writeParcelable(latLonPoint, flags);
        dest.writeInt(type);
        dest.writeByte((byte) (isHistory ? 1 : 0));
        dest.writeString(addressType);
        dest.writeString(encrypt);
        // Writes the list size followed by each item's own parcel form, which createTypedArrayList
        // reverses on read; a null list is written as a marker and comes back as null.
        dest.writeTypedList(subPoiItems);
        dest.writeString(adCode);
    }
}
