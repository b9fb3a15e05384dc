/*
 * Callbacks through which home-screen results reach the screen, one per kind of data: adverts,
 * flights, shuttle passenger counts, several order and trip lists, nearby cars and routes. Most
 * take plain lists, while the advert and flight callbacks take whole beans. Shared view methods
 * come from IBaseView.
 */
package com.tt.travel_and.home.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.home.bean.AdvertiseBean;
import com.tt.travel_and.home.bean.FlightBean;
import com.tt.travel_and.home.bean.FtPaxNumBean;
import com.tt.travel_and.home.bean.NearCarBean;
import com.tt.travel_and.intercity.bean.InterCityOrderListBean;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;
import com.tt.travel_and.route.bean.PinTripBean;
import com.tt.travel_and.route.bean.RouteBean;
import com.tt.travel_and.trip.bean.OrderBean;

import java.util.List;

public interface HomeView extends IBaseView {

    void getAdvSuc(AdvertiseBean advertiseBean);

    void onGetFlightListSuc(FlightBean flightBean);

    void getPaxNumSuc(List<FtPaxNumBean> list);

    void onGetOrderListSuc(List<OrderBean> list);

    void onGetInterCityOrderListSuc(List<InterCityOrderListBean> list);

    void onGetavailabletripSuc(List<PinTripBean> list);

    void getNearCarSuc(List<NearCarBean> list);

    /**
     * Company counterpart of onGetavailabletripSuc, taking the same PinTripBean list type.
     */
    void onGetCompanyavailabletripSuc(List<PinTripBean> list);
    void onGetRouteListSuc(List<RouteBean> routeList);

    void onGetPinOrderListSuc(List<PinFtTripOrderBean> list);
}
