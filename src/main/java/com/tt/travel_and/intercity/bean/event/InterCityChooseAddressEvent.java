/*
 * Carries one inter-city address choice between screens as an Android Parcelable. It holds five
 * groups of values: ferry (摆渡) details for each end, the chosen route line with its endpoints and
 * region codes, the parking yard at each end, and the free start and end addresses with their
 * coordinates. Callers fill it through setters and read it through getters. writeToParcel and the
 * Parcel constructor must handle every field in exactly the same order and with the same types,
 * because the Parcel stores values by position, not by name.
 */
package com.tt.travel_and.intercity.bean.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

/**
 * Plain mutable holder with no validation. Any field not set stays at its Java default: null for
 * strings and points, 0.0 for doubles, 0 for ints and false for booleans. Those defaults are also
 * what gets written to a Parcel.
 */
public class InterCityChooseAddressEvent implements Parcelable {

    /**
     * Ferry distance is kept as a String while price and multiple are doubles. Nothing here
     * converts between them or computes a price from distance and multiple.
     */
    private String startFerryDistance; // 起始摆渡距离
    private double startFerryPrice; // 起始摆渡价格
    private double startFerryMultiple; // 起始摆渡倍率
    private boolean startFerry; // 是否是摆渡到起始点

    private String endFerryDistance; // 结束摆渡距离
    private double endFerryPrice; // 结束摆渡价格
    private double endFerryMultiple; // 结束摆渡倍率
    private boolean endFerry; // 是否是摆渡到目的点

    /**
     * lineIsUse is a String, not a boolean, so callers compare its text themselves.
     */
    private String lineId;
    private String lineIsUse;
    private boolean lineSupportSeatSelection; // 是否支持选坐
    private String lineStartName; // 线路 - 上车点地址名称
    private String lineEndName;  // 线路 - 下车点地址名称

    /**
     * Line endpoint coordinates are primitive doubles, so an unset line reads back as 0.0/0.0
     * rather than null.
     */
    private double lineStartLon; // 线路 - 上车点坐标 lon
    private double lineStartLat; // 线路 - 上车点坐标 lat
    private double lineEndLon; // 线路 - 下车点坐标 lon
    private double lineEndLat; // 线路 - 下车点坐标 lat
    
    /**
     * Two levels of region code are kept per endpoint: one for the point itself and one for its
     * city, each with a matching city name.
     */
    private String lineStartAdcode; // 线路 - 上车点行政编码
    private String lineEndAdcode; // 线路 - 下车点行政编码
    private String lineStartCityAdcode; // 线路 - 上车点所在城市行政编码
    private String lineEndCityAdcode; // 线路 - 下车点所在城市行政编码
    private String lineStartCityName; // 线路 - 上车点所在城市名称
    private String lineEndCityName; // 线路 - 下车点所在城市名称

    /**
     * Parking status is a plain int. Its allowed values are not checked here.
     */
    private String startAddressParkingId; // 起始点车场ID
    private int startAddressParkingStatus; // 起始点车场状态
    private String startAddressParkingName; // 起始点车场名称
    private double startAddressParkingLon;
    private double startAddressParkingLat;
    private String startAddressParkingAdcode; // 起始点区域编码
    private String startAddressYardType; // 起始点场地类型

    /**
     * Mirrors the start parking group field for field, and writeToParcel keeps that same
     * start-then-end order.
     */
    private String endAddressParkingId; // 结束点车场ID
    private int endAddressParkingStatus; // 结束点车场状态
    private String endAddressParkingName;
    private double endAddressParkingLon;
    private double endAddressParkingLat;
    private String endAddressParkingAdcode; // 结束点区域编码
    private String endAddressYardType; // 结束点场地类型

    /**
     * The chosen start point is stored twice: as latitude/longitude strings and as a LatLonPoint.
     * No setter updates the other form, so callers must set both if they need both.
     */
    private String startAddress;
    private String startLatitude; // 起始点纬度
    private String startLongitude; // 起始点经度
    private LatLonPoint startLatLonPoint; // 起始点经纬度

    /**
     * Same dual storage as the start point. The string and point forms can disagree if only one is
     * set.
     */
    private String endAddress;
    private String endLatitude; // 结束点纬度
    private String endLongitude; // 结束点经度
    private LatLonPoint endLatLonPoint; // 结束点经纬度

    /**
     * Builds a debug string from every field in declaration order, quoting the string fields. A
     * null string prints as the text null inside quotes, and the LatLonPoint fields use that
     * class's own toString.
     */
    @Override
    public String toString() {
        return "InterCityChooseAddressEvent{" +
                "startFerryDistance='" + startFerryDistance + '\'' +
                ", startFerryPrice=" + startFerryPrice +
                ", startFerryMultiple=" + startFerryMultiple +
                ", startFerry=" + startFerry +
                ", endFerryDistance='" + endFerryDistance + '\'' +
                ", endFerryPrice=" + endFerryPrice +
                ", endFerryMultiple=" + endFerryMultiple +
                ", endFerry=" + endFerry +
                ", lineId='" + lineId + '\'' +
                ", lineIsUse='" + lineIsUse + '\'' +
                ", lineSupportSeatSelection=" + lineSupportSeatSelection +
                ", lineStartName='" + lineStartName + '\'' +
                ", lineEndName='" + lineEndName + '\'' +
                ", lineStartLon=" + lineStartLon +
                ", lineStartLat=" + lineStartLat +
                ", lineEndLon=" + lineEndLon +
                ", lineEndLat=" + lineEndLat +
                ", lineStartAdcode='" + lineStartAdcode + '\'' +
                ", lineEndAdcode='" + lineEndAdcode + '\'' +
                ", lineStartCityAdcode='" + lineStartCityAdcode + '\'' +
                ", lineEndCityAdcode='" + lineEndCityAdcode + '\'' +
                ", lineStartCityName='" + lineStartCityName + '\'' +
                ", lineEndCityName='" + lineEndCityName + '\'' +
                ", startAddressParkingId='" + startAddressParkingId + '\'' +
                ", startAddressParkingStatus=" + startAddressParkingStatus +
                ", startAddressParkingName='" + startAddressParkingName + '\'' +
                ", startAddressParkingLon=" + startAddressParkingLon +
                ", startAddressParkingLat=" + startAddressParkingLat +
                ", startAddressParkingAdcode='" + startAddressParkingAdcode + '\'' +
                ", startAddressYardType='" + startAddressYardType + '\'' +
                ", endAddressParkingId='" + endAddressParkingId + '\'' +
                ", endAddressParkingStatus=" + endAddressParkingStatus +
                ", endAddressParkingName='" + endAddressParkingName + '\'' +
                ", endAddressParkingLon=" + endAddressParkingLon +
                ", endAddressParkingLat=" + endAddressParkingLat +
                ", endAddressParkingAdcode='" + endAddressParkingAdcode + '\'' +
                ", endAddressYardType='" + endAddressYardType + '\'' +
                ", startAddress='" + startAddress + '\'' +
                ", startLatitude='" + startLatitude + '\'' +
                ", startLongitude='" + startLongitude + '\'' +
                ", startLatLonPoint=" + startLatLonPoint +
                ", endAddress='" + endAddress + '\'' +
                ", endLatitude='" + endLatitude + '\'' +
                ", endLongitude='" + endLongitude + '\'' +
                ", endLatLonPoint=" + endLatLonPoint +
                '}';
    }


    /**
     * The no-argument constructor is the normal way to build an event before filling it through
     * setters; every field starts at its default.
     */
    public InterCityChooseAddressEvent() {

    }

    /**
     * Static accessor that returns the same CREATOR instance declared below.
     */
    public static Creator<InterCityChooseAddressEvent> getCREATOR() {
        return CREATOR;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public String getEndAddressParkingAdcode() {
        return endAddressParkingAdcode;
    }

    public String getEndAddressParkingId() {
        return endAddressParkingId;
    }

    public double getEndAddressParkingLat() {
        return endAddressParkingLat;
    }

    public double getEndAddressParkingLon() {
        return endAddressParkingLon;
    }

    public String getEndAddressParkingName() {
        return endAddressParkingName;
    }

    public int getEndAddressParkingStatus() {
        return endAddressParkingStatus;
    }

    public String getEndAddressYardType() {
        return endAddressYardType;
    }

    /**
     * Returns the distance text exactly as it was set, with no unit or numeric parsing.
     */
    public String getEndFerryDistance() {
        return endFerryDistance;
    }

    public double getEndFerryMultiple() {
        return endFerryMultiple;
    }

    public double getEndFerryPrice() {
        return endFerryPrice;
    }

    /**
     * Returns the stored LatLonPoint reference itself, so changing the returned object changes
     * this event's end point.
     */
    public LatLonPoint getEndLatLonPoint() {
        return endLatLonPoint;
    }

    public String getEndLatitude() {
        return endLatitude;
    }

    public String getEndLongitude() {
        return endLongitude;
    }

    public String getLineEndAdcode() {
        return lineEndAdcode;
    }

    public String getLineEndCityAdcode() {
        return lineEndCityAdcode;
    }

    public String getLineEndCityName() {
        return lineEndCityName;
    }

    public double getLineEndLat() {
        return lineEndLat;
    }

    public double getLineEndLon() {
        return lineEndLon;
    }

    public String getLineEndName() {
        return lineEndName;
    }

    public String getLineId() {
        return lineId;
    }

    /**
     * Returns the raw string; null if never set or if null came through the Parcel.
     */
    public String getLineIsUse() {
        return lineIsUse;
    }

    public String getLineStartAdcode() {
        return lineStartAdcode;
    }

    public String getLineStartCityAdcode() {
        return lineStartCityAdcode;
    }

    public String getLineStartCityName() {
        return lineStartCityName;
    }

    public double getLineStartLat() {
        return lineStartLat;
    }

    public double getLineStartLon() {
        return lineStartLon;
    }

    public String getLineStartName() {
        return lineStartName;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getStartAddressParkingAdcode() {
        return startAddressParkingAdcode;
    }

    public String getStartAddressParkingId() {
        return startAddressParkingId;
    }

    public double getStartAddressParkingLat() {
        return startAddressParkingLat;
    }

    public double getStartAddressParkingLon() {
        return startAddressParkingLon;
    }

    public String getStartAddressParkingName() {
        return startAddressParkingName;
    }

    public int getStartAddressParkingStatus() {
        return startAddressParkingStatus;
    }

    public String getStartAddressYardType() {
        return startAddressYardType;
    }

    public String getStartFerryDistance() {
        return startFerryDistance;
    }

    public double getStartFerryMultiple() {
        return startFerryMultiple;
    }

    public double getStartFerryPrice() {
        return startFerryPrice;
    }

    public LatLonPoint getStartLatLonPoint() {
        return startLatLonPoint;
    }

    public String getStartLatitude() {
        return startLatitude;
    }

    public String getStartLongitude() {
        return startLongitude;
    }

    /**
     * The ferry flags default to false and reach the Parcel as a single byte each.
     */
    public boolean isEndFerry() {
        return endFerry;
    }

    public boolean isLineSupportSeatSelection() {
        return lineSupportSeatSelection;
    }

    public boolean isStartFerry() {
        return startFerry;
    }

    /**
     * The setters only assign the value. There are no null checks and no range checks on
     * coordinates or prices.
     */
    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setEndAddressParkingAdcode(String endAddressParkingAdcode) {
        this.endAddressParkingAdcode = endAddressParkingAdcode;
    }

    public void setEndAddressParkingId(String endAddressParkingId) {
        this.endAddressParkingId = endAddressParkingId;
    }

    public void setEndAddressParkingLat(double endAddressParkingLat) {
        this.endAddressParkingLat = endAddressParkingLat;
    }

    public void setEndAddressParkingLon(double endAddressParkingLon) {
        this.endAddressParkingLon = endAddressParkingLon;
    }

    public void setEndAddressParkingName(String endAddressParkingName) {
        this.endAddressParkingName = endAddressParkingName;
    }

    public void setEndAddressParkingStatus(int endAddressParkingStatus) {
        this.endAddressParkingStatus = endAddressParkingStatus;
    }

    public void setEndAddressYardType(String endAddressYardType) {
        this.endAddressYardType = endAddressYardType;
    }

    /**
     * Only stores the flag. The end ferry distance, price and multiple are not cleared when this
     * is set to false.
     */
    public void setEndFerry(boolean endFerry) {
        this.endFerry = endFerry;
    }

    public void setEndFerryDistance(String endFerryDistance) {
        this.endFerryDistance = endFerryDistance;
    }

    public void setEndFerryMultiple(double endFerryMultiple) {
        this.endFerryMultiple = endFerryMultiple;
    }

    public void setEndFerryPrice(double endFerryPrice) {
        this.endFerryPrice = endFerryPrice;
    }

    /**
     * Keeps the caller's object rather than a copy, so later changes to that LatLonPoint show up
     * here.
     */
    public void setEndLatLonPoint(LatLonPoint endLatLonPoint) {
        this.endLatLonPoint = endLatLonPoint;
    }

    /**
     * Stores the text as given. It is not parsed, and endLatLonPoint is not updated from it.
     */
    public void setEndLatitude(String endLatitude) {
        this.endLatitude = endLatitude;
    }

    public void setEndLongitude(String endLongitude) {
        this.endLongitude = endLongitude;
    }

    public void setLineEndAdcode(String lineEndAdcode) {
        this.lineEndAdcode = lineEndAdcode;
    }

    public void setLineEndCityAdcode(String lineEndCityAdcode) {
        this.lineEndCityAdcode = lineEndCityAdcode;
    }

    public void setLineEndCityName(String lineEndCityName) {
        this.lineEndCityName = lineEndCityName;
    }

    public void setLineEndLat(double lineEndLat) {
        this.lineEndLat = lineEndLat;
    }

    public void setLineEndLon(double lineEndLon) {
        this.lineEndLon = lineEndLon;
    }

    public void setLineEndName(String lineEndName) {
        this.lineEndName = lineEndName;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public void setLineIsUse(String lineIsUse) {
        this.lineIsUse = lineIsUse;
    }

    public void setLineStartAdcode(String lineStartAdcode) {
        this.lineStartAdcode = lineStartAdcode;
    }

    public void setLineStartCityAdcode(String lineStartCityAdcode) {
        this.lineStartCityAdcode = lineStartCityAdcode;
    }

    public void setLineStartCityName(String lineStartCityName) {
        this.lineStartCityName = lineStartCityName;
    }

    public void setLineStartLat(double lineStartLat) {
        this.lineStartLat = lineStartLat;
    }

    public void setLineStartLon(double lineStartLon) {
        this.lineStartLon = lineStartLon;
    }

    public void setLineStartName(String lineStartName) {
        this.lineStartName = lineStartName;
    }

    public void setLineSupportSeatSelection(boolean lineSupportSeatSelection) {
        this.lineSupportSeatSelection = lineSupportSeatSelection;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setStartAddressParkingAdcode(String startAddressParkingAdcode) {
        this.startAddressParkingAdcode = startAddressParkingAdcode;
    }

    public void setStartAddressParkingId(String startAddressParkingId) {
        this.startAddressParkingId = startAddressParkingId;
    }

    public void setStartAddressParkingLat(double startAddressParkingLat) {
        this.startAddressParkingLat = startAddressParkingLat;
    }

    public void setStartAddressParkingLon(double startAddressParkingLon) {
        this.startAddressParkingLon = startAddressParkingLon;
    }

    public void setStartAddressParkingName(String startAddressParkingName) {
        this.startAddressParkingName = startAddressParkingName;
    }

    public void setStartAddressParkingStatus(int startAddressParkingStatus) {
        this.startAddressParkingStatus = startAddressParkingStatus;
    }

    public void setStartAddressYardType(String startAddressYardType) {
        this.startAddressYardType = startAddressYardType;
    }

    public void setStartFerry(boolean startFerry) {
        this.startFerry = startFerry;
    }

    public void setStartFerryDistance(String startFerryDistance) {
        this.startFerryDistance = startFerryDistance;
    }

    public void setStartFerryMultiple(double startFerryMultiple) {
        this.startFerryMultiple = startFerryMultiple;
    }

    public void setStartFerryPrice(double startFerryPrice) {
        this.startFerryPrice = startFerryPrice;
    }

    public void setStartLatLonPoint(LatLonPoint startLatLonPoint) {
        this.startLatLonPoint = startLatLonPoint;
    }

    public void setStartLatitude(String startLatitude) {
        this.startLatitude = startLatitude;
    }

    public void setStartLongitude(String startLongitude) {
        this.startLongitude = startLongitude;
    }

    /**
     * Android uses this CREATOR to rebuild the event on the receiving side of an Intent or Bundle.
     * createFromParcel hands the Parcel to the protected constructor, which reads fields in write
     * order.
     */
    public static final Creator<InterCityChooseAddressEvent> CREATOR =
            new Creator<InterCityChooseAddressEvent>() {
                @Override
                public InterCityChooseAddressEvent createFromParcel(Parcel in) {
                    // Delegates to the Parcel constructor, which consumes exactly the values
                    // writeToParcel produced.
                    return new InterCityChooseAddressEvent(in);
                }

                @Override
                public InterCityChooseAddressEvent[] newArray(int size) {
                    // Returns an array of the requested size with every slot null, as the
                    // Parcelable contract expects.
                    return new InterCityChooseAddressEvent[size];
                }
            };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 45 fields in a fixed sequence. Adding, removing or reordering a field here
     * requires the identical change in the Parcel constructor, or every later read is misaligned.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeString accepts null, so unset string fields survive the round trip as null.
        parcel.writeString(startFerryDistance);
        parcel.writeDouble(startFerryPrice);
        parcel.writeDouble(startFerryMultiple);
        // The boolean is encoded as one byte. For example, true is written as 1 and read back as 1
        // != 0, which gives true, while false is written as 0.
        parcel.writeByte((byte) (startFerry ? 1 : 0));
        parcel.writeString(endFerryDistance);
        parcel.writeDouble(endFerryPrice);
        parcel.writeDouble(endFerryMultiple);
        parcel.writeByte((byte) (endFerry ? 1 : 0));
        parcel.writeString(lineId);
        parcel.writeString(lineIsUse);
        parcel.writeByte((byte) (lineSupportSeatSelection ? 1 : 0));
        parcel.writeString(lineStartName);
        parcel.writeString(lineEndName);
        parcel.writeDouble(lineStartLon);
        parcel.writeDouble(lineStartLat);
        parcel.writeDouble(lineEndLon);
        parcel.writeDouble(lineEndLat);
        parcel.writeString(lineStartAdcode);
        parcel.writeString(lineEndAdcode);
        parcel.writeString(lineStartCityAdcode);
        parcel.writeString(lineEndCityAdcode);
        parcel.writeString(lineStartCityName);
        parcel.writeString(lineEndCityName);
        parcel.writeString(startAddressParkingId);
        // Status values are written as ints, between the parking id and name strings, so the
        // reader must call readInt at exactly this position.
        parcel.writeInt(startAddressParkingStatus);
        parcel.writeString(startAddressParkingName);
        parcel.writeDouble(startAddressParkingLon);
        parcel.writeDouble(startAddressParkingLat);
        parcel.writeString(startAddressParkingAdcode);
        parcel.writeString(startAddressYardType);
        parcel.writeString(endAddressParkingId);
        parcel.writeInt(endAddressParkingStatus);
        parcel.writeString(endAddressParkingName);
        parcel.writeDouble(endAddressParkingLon);
        parcel.writeDouble(endAddressParkingLat);
        parcel.writeString(endAddressParkingAdcode);
        parcel.writeString(endAddressYardType);
        parcel.writeString(startAddress);
        parcel.writeString(startLatitude);
        parcel.writeString(startLongitude);
        // Writes the point with the same flags this method received. A null point is written as a
        // null marker and reads back as null.
        parcel.writeParcelable(startLatLonPoint, i);
        parcel.writeString(endAddress);
        parcel.writeString(endLatitude);
        parcel.writeString(endLongitude);
        parcel.writeParcelable(endLatLonPoint, i);
    }

    /**
     * Rebuilds an event by reading the Parcel in the same order writeToParcel wrote it. Protected,
     * so outside code goes through CREATOR.
     */
    protected InterCityChooseAddressEvent(Parcel parcel) {
        // The first read must match the first write (startFerryDistance). A single out-of-order
        // read shifts every following field.
        startFerryDistance = parcel.readString();
        startFerryPrice = parcel.readDouble();
        startFerryMultiple = parcel.readDouble();
        // Any nonzero byte becomes true. Only the exact value 0 gives false.
        startFerry = parcel.readByte() != 0;
        endFerryDistance = parcel.readString();
        endFerryPrice = parcel.readDouble();
        endFerryMultiple = parcel.readDouble();
        endFerry = parcel.readByte() != 0;
        lineId = parcel.readString();
        lineIsUse = parcel.readString();
        lineSupportSeatSelection = parcel.readByte() != 0;
        lineStartName = parcel.readString();
        lineEndName = parcel.readString();
        lineStartLon = parcel.readDouble();
        lineStartLat = parcel.readDouble();
        lineEndLon = parcel.readDouble();
        lineEndLat = parcel.readDouble();
        lineStartAdcode = parcel.readString();
        lineEndAdcode = parcel.readString();
        lineStartCityAdcode = parcel.readString();
        lineEndCityAdcode = parcel.readString();
        lineStartCityName = parcel.readString();
        lineEndCityName = parcel.readString();
        startAddressParkingId = parcel.readString();
        startAddressParkingStatus = parcel.readInt();
        startAddressParkingName = parcel.readString();
        startAddressParkingLon = parcel.readDouble();
        startAddressParkingLat = parcel.readDouble();
        startAddressParkingAdcode = parcel.readString();
        startAddressYardType = parcel.readString();
        endAddressParkingId = parcel.readString();
        endAddressParkingStatus = parcel.readInt();
        endAddressParkingName = parcel.readString();
        endAddressParkingLon = parcel.readDouble();
        endAddressParkingLat = parcel.readDouble();
        endAddressParkingAdcode = parcel.readString();
        endAddressYardType = parcel.readString();
        startAddress = parcel.readString();
        startLatitude = parcel.readString();
        startLongitude = parcel.readString();
        // LatLonPoint's class loader is passed so the map library type can be found when it is
        // unparcelled.
        startLatLonPoint = parcel.readParcelable(LatLonPoint.class.getClassLoader());
        endAddress = parcel.readString();
        endLatitude = parcel.readString();
        endLongitude = parcel.readString();
        // This is the last value read, matching endLatLonPoint as the last value written.
        endLatLonPoint = parcel.readParcelable(LatLonPoint.class.getClassLoader());
    }
}
