package com.tt.travel_and.home.presenter;

import com.amap.api.services.core.LatLonPoint;
import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.route.bean.PinRequestBean;

/**
 * Network actions for the home screen; the concrete presenter returns the results to the view of
 * type V.
 */
public abstract class HomePresenter<V extends IBaseView> extends BasePresenter<V> {

    public  abstract  void  getOpenCounty(String cityCode);

    public  abstract  void getRouteList(String cityName, String cityCode);

    public abstract  void getNearCarSuc(LatLonPoint center);

    public abstract  void getPaxNum();

    public abstract  void getPinOrderList(String page,String status);

    public  abstract  void   getPinCompanyOrderList(String page,String status);

    /**
     * Takes a string flag, not a boolean.
     */
    public  abstract  void getInterCityOrderList(String isAllScreen);


    /**
     * The flight is looked up by number together with the city code of the trip end.
     */
    public  abstract void getFlightList(String endLocCityCode, String flightNo);

    public  abstract  void getAvailabletrip(PinRequestBean pinRequestBean);

    public  abstract  void getCompanyAvailabletrip(PinRequestBean pinRequestBean);

    /**
     * Registers the alias and channel id under the given type.
     */
    public  abstract  void registerUmSuc(String alias,String mChannelId,String type);

    public  abstract  void getAdvMsg(String adPositionCode);

    /**
     * Page and status are passed as strings, in the same way as the pin order lists.
     */
    public  abstract  void getOrderList( String page,String status);
}
