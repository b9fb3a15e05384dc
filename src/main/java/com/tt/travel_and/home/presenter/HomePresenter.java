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

    public  abstract  void  getOpenCounty(String date);

    public  abstract  void getRouteList(String adcode, String userType);

    public abstract  void getNearCar(LatLonPoint center);

    public abstract  void getPaxNum();

    public abstract  void getPinOrderList(String pieceOrderStatus,String memberId);

    public  abstract  void   getPinCompanyOrderList(String pieceOrderStatus,String memberId);

    /**
     * Takes the order statuses as one comma-separated string.
     */
    public  abstract  void getInterCityOrderList(String orderStatus);


    /**
     * The flight is looked up by number together with the departure date.
     */
    public  abstract void getFlightList(String flightNo, String depTime);

    public  abstract  void getAvailabletrip(PinRequestBean pinRequestBean);

    public  abstract  void getCompanyAvailabletrip(PinRequestBean pinRequestBean);

    /**
     * Registers the device token under the given device type and app client type.
     */
    public  abstract  void registerUm(String deviceToken,String deviceType,String appClientType);

    public  abstract  void getAdvMsg(String adPositionCode);

    /**
     * Statuses and member id are passed as strings, in the same way as the pin order lists.
     */
    public  abstract  void getOrderList( String orderStatus,String memberId);
}
