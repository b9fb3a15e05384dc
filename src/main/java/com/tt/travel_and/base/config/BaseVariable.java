/*
 * App-wide state shared between screens: the chosen service line (menuValue), the located and the
 * chosen city, and the intercity choices made on the home screen.
 */
package com.tt.travel_and.base.config;

import com.amap.api.maps.model.LatLng;
import com.tt.travel_and.intercity.bean.InterCityChooseCitiesBean;

import java.util.ArrayList;
import java.util.List;

public class BaseVariable {

    /**
     * 当前业务线 1/2快车出租 6实时 7穿梭快线 8城际
     */
    public static String menuValue;
    public static String businessType;
    public static String driverType;
    public static String operationType;

    /**
     * 选中的城市
     */
    public static String city;
    public static String cityName;
    public static String cityCode;
    public static String cityAdcode;
    public static String cityCodeId;
    public static String provinceId;
    public static String countyFlag;
    public static String location;

    /**
     * 定位所在城市
     */
    public static String cityNow;
    public static String cityCodeNow;
    public static String adCodeNow;
    public static String mapCity;
    public static String mapCityCode;

    public static String searchAddressType;
    public static String yardAddress;

    /**
     * 城际
     */
    public static String interCityAdCode;
    public static String interCityAdName;
    public static String interCityStartAdName;
    public static String interCityChooseType;
    public static String interCityCityCode;
    public static LatLng interCityLatLng;
    public static List<List<InterCityChooseCitiesBean.ListBean.AdListBean.LatLon>> interCityAdList = new ArrayList<>();
}
