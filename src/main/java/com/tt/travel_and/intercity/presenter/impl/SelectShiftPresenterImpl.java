/*
 * Runs three independent requests for the shift-selection screen: a station list for a route and
 * the user's start and end points, a shift list for a date and pair of parking ids, and a ferry
 * price. Each request keeps its unit in its own field so that cancelBiz can cancel all three
 * together. Only successful results reach the view. Station and price failures are dropped
 * silently, and shift-list outcomes also hide the progress indicator.
 */
package com.tt.travel_and.intercity.presenter.impl;

import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.intercity.bean.InterCityFerryOrderPriceBean;
import com.tt.travel_and.intercity.bean.InterCityShiftListBean;
import com.tt.travel_and.intercity.bean.InterCityYardListBean;
import com.tt.travel_and.intercity.callmanager.InterCityCallManager;
import com.tt.travel_and.intercity.presenter.SelectShiftPresenter;
import com.tt.travel_and.intercity.view.SelectShiftView;

/**
 * 描述：站点选择
 */
public class SelectShiftPresenterImpl extends SelectShiftPresenter<SelectShiftView> {
    /**
     * Each field keeps only the latest request of its kind; calling the same method again
     * overwrites it, so cancelBiz no longer reaches the earlier in-flight request of that kind.
     */
    private BeanNetUnit yardListUnit, shiftListUnit, ferryPriceUnit;

    @Override
    public void cancelBiz() {
        cancelRequest(yardListUnit, shiftListUnit, ferryPriceUnit);
    }

    @Override
    public void getYardList(String startName, String endName, String userStartName, double userStartLon,
                            double userStartLat, String userEndName, double userEndLon, double userEndLat) {
        // Longitude comes before latitude for both the start and end points, and the arguments
        // pass to the call manager in the same order they arrive.
        yardListUnit = new BeanNetUnit<InterCityYardListBean>().setCall(InterCityCallManager
                .getInterParkingList(startName, endName, userStartName, userStartLon, userStartLat, userEndName, userEndLon, userEndLat))
                .request(new NetBeanListener<InterCityYardListBean>() {
                    @Override
                    public void onLoadStart() {
                    }

                    @Override
                    public void onLoadFinished() {
                    }

                    // Every failure kind for the station list is ignored, so the view gets no
                    // message, retry layout or progress change.
                    @Override
                    public void onFail(int errCode, String errMsg) {
                    }

                    @Override
                    public void onNetErr() {
                    }

                    @Override
                    public void onSysErr(int errCode, String errMsg) {
                    }

                    @Override
                    public void onSuc(InterCityYardListBean successResult) {
                        view.getYardListSuccess(successResult);
                    }
                });
    }

    @Override
    public void getInterShiftList(String startDate, String startName, String endName, String parkingId,
                                  String endParkingId) {
        // All four terminal callbacks hide the progress indicator, so it is cleared on success and
        // on each failure kind; onLoadStart does not show it.
        shiftListUnit = new BeanNetUnit<InterCityShiftListBean>().setCall(InterCityCallManager.getInterShiftList(startDate, startName,
                endName, parkingId, endParkingId)).request(new NetBeanListener<InterCityShiftListBean>() {
            @Override
            public void onLoadStart() {
            }

            @Override
            public void onLoadFinished() {
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                view.hideProgress();
            }

            @Override
            public void onNetErr() {
                view.hideProgress();
            }

            @Override
            public void onSysErr(int errCode, String errMsg) {
                view.hideProgress();
            }

            @Override
            public void onSuc(InterCityShiftListBean successResult) {
                // The result is delivered to the view before progress is hidden.
                view.getShiftListSuccess(successResult);
                view.hideProgress();
            }
        });
    }

    @Override
    public void getFerryOrderPrice(final int type, String distance, String adcode) {
        ferryPriceUnit = new BeanNetUnit<InterCityFerryOrderPriceBean>().setCall(InterCityCallManager
                .getFerryOrderPrice(distance, adcode)).request(new NetBeanListener<InterCityFerryOrderPriceBean>() {
            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadFinished() {

            }

            // Price failures are ignored, so the view only hears back when a price arrives.
            @Override
            public void onFail(int errCode, String errMsg) {

            }

            @Override
            public void onNetErr() {

            }

            @Override
            public void onSysErr(int errCode, String errMsg) {

            }

            @Override
            public void onSuc(InterCityFerryOrderPriceBean successResult) {
                view.getFerryOrderPriceSuccess(type, successResult);
            }
        });
    }

}
