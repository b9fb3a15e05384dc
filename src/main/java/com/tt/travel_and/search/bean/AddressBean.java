/*
 * Carries one address between screens: its display texts, city, coordinates held both as strings
 * and as a LatLonPoint, a history flag, type fields, an encrypted string, an area code and the sub
 * POIs of the building. It implements Parcelable, so the Parcel constructor and writeToParcel must
 * read and write the same fields in the same order, and CREATOR rebuilds instances from that
 * stream. A field added to one side but not the other shifts every later read.
 */
package com.tt.travel_and.search.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.SubPoiItem;

import java.util.ArrayList;
import java.util.List;

/*
 *地址
 */
public class AddressBean implements Parcelable {
    private String address;         //地址
    private String subaddress;      //详情
    private String city;            //城市
    private String latitude;        //纬度
    private String longitude;       //经度
    private String citycode;        //城市编码
    private LatLonPoint latLonPoint;     //经纬度
    private int type;
    private boolean isHistory;   // 是否是历史缓存地址
    private String addressType; // 地址类型
    private String encrypt; // 密文
    /**
     * Starts as an empty list, so getSubPoiItems is non-null for beans built in code, though
     * setSubPoiItems may still store null.
     */
    private List<SubPoiItem> subPoiItems = new ArrayList<>(); // poi 建筑物 列表
    private String adCode; // 地区编码

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public AddressBean() {
    }

    /**
     * Sets only the address and type; every other field keeps its default.
     */
    public AddressBean(String address, int type) {
        this.address = address;
        this.type = type;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, ending with adCode; reordering
     * either side corrupts every value after the change.
     */
    protected AddressBean(Parcel in) {
        address = in.readString();
        subaddress = in.readString();
        city = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        citycode = in.readString();
        latLonPoint = in.readParcelable(LatLonPoint.class.getClassLoader());
        type = in.readInt();
        // The boolean travels as one byte, 1 for true and 0 for false, matching writeToParcel.
        isHistory = in.readByte() != 0;
        addressType = in.readString();
        encrypt = in.readString();
        // Produces a new list from the parcel, replacing the default empty list.
        subPoiItems = in.createTypedArrayList(SubPoiItem.CREATOR);
        adCode = in.readString();
    }

    /**
     * Required by Parcelable; the platform uses it to rebuild AddressBean objects and arrays from
     * a Parcel.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };

    public static Creator<AddressBean> getCREATOR() {
        return CREATOR;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSubaddress() {
        return subaddress;
    }

    public void setSubaddress(String subaddress) {
        this.subaddress = subaddress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String cityName) {
        this.city = cityName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public String getEncrypt() {
        return encrypt;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }

    public List<SubPoiItem> getSubPoiItems() {
        return subPoiItems;
    }

    public void setSubPoiItems(List<SubPoiItem> subPoiItems) {
        this.subPoiItems = subPoiItems;
    }

    /**
     * adCode is not part of this text.
     */
    @Override
    public String toString() {
        return "AddressBean{" +
                "address='" + address + '\'' +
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
                '}';
    }

    /**
     * Returns 0 because the bean holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(subaddress);
        dest.writeString(city);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(citycode);
        // writeParcelable records the class name before the data, which lets the constructor read
        // it back with LatLonPoint's class loader; a null point is written as a null marker.
        dest.writeParcelable(latLonPoint, flags);
        dest.writeInt(type);
        dest.writeByte((byte) (isHistory ? 1 : 0));
        dest.writeString(addressType);
        dest.writeString(encrypt);
        // writeTypedList writes the size followed by each item, which is the form
        // createTypedArrayList expects when reading.
        dest.writeTypedList(subPoiItems);
        dest.writeString(adCode);
    }
}
