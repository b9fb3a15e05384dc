// Stand-in for AMap's com.amap.api.services.poisearch.SubPoiItem.
package com.amap.api.services.poisearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class SubPoiItem implements Parcelable {
    private String subName;
    private LatLonPoint latLonPoint;

    public SubPoiItem(String subName, LatLonPoint latLonPoint) {
        this.subName = subName;
        this.latLonPoint = latLonPoint;
    }

    protected SubPoiItem(Parcel in) {
        subName = in.readString();
        latLonPoint = in.readParcelable(LatLonPoint.class.getClassLoader());
    }

    public String getSubName() {
        return subName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subName);
        dest.writeParcelable(latLonPoint, flags);
    }

    public static final Creator<SubPoiItem> CREATOR = new Creator<SubPoiItem>() {
        @Override
        public SubPoiItem createFromParcel(Parcel in) {
            return new SubPoiItem(in);
        }

        @Override
        public SubPoiItem[] newArray(int size) {
            return new SubPoiItem[size];
        }
    };
}
