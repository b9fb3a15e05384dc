/*
 * Presenter that fetches the driver's position points and the trip detail and hands them to the
 * attached view. Each fetch builds a BeanNetUnit from a call made by RouteTripPinCallManager and
 * starts it. The unit is kept in a field so that cancelBiz can cancel both requests. Results reach
 * the view through listener callbacks. Failures become toasts, and network errors use a fixed
 * string resource.
 */
package com.tt.travel_and.route.presenter.impl;

import com.amap.api.services.core.LatLonPoint;
import com.tt.travel_and.R;
import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.route.bean.DriverPointBean;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;
import com.tt.travel_and.route.callmanager.RouteTripPinCallManager;
import com.tt.travel_and.route.presenter.RouteTripPinPresenter;
import com.tt.travel_and.route.view.RouteTripPinView;

import java.util.ArrayList;
import java.util.List;

public class RouteTripPinPresenterImpl extends RouteTripPinPresenter<RouteTripPinView> {

    /**
     * Holds only the most recent driver-point request; a second call to getDirverPoint replaces
     * it, so cancelBiz then reaches only the newer one.
     */
    private BeanNetUnit driverPointNetUnit;
    private BeanNetUnit routeTripDetailNetUnit;

    @Override
    public void cancelBiz() {
        // Either field may still be null here if its fetch method was never called.
        cancelRequest(driverPointNetUnit, routeTripDetailNetUnit);
    }

    @Override
    public void getDirverPoint(String orderId, String encrypt){
        // Requests a page of driver points for the order; orderId and encrypt are passed straight
        // to the call factory.
        driverPointNetUnit = new BeanNetUnit<PageBean<DriverPointBean>>()
                .setCall(RouteTripPinCallManager.getDriverPointCall(orderId,encrypt))
                .request(new NetBeanListener<PageBean<DriverPointBean>>() {
                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {
                        // Every callback checks view first, so a response that arrives with no
                        // view attached is dropped.
                        if(view!=null) {
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onSuc(PageBean<DriverPointBean> response) {
                        // An empty or null list leaves the view unchanged, so the previous driver
                        // markers stay on screen. A null response is treated the same way.
                        if(view!=null&&response!=null&&CollectionUtil.isNotEmpty(response.getList())) {
                            List<LatLonPoint> points = new ArrayList<>();
                            for(int i=0;i<response.getList().size();i++){
                                // Each bean becomes one LatLonPoint, latitude first and then
                                // longitude, in list order; for example, three beans give a
                                // three-point list whose indexes match the beans'.
                                points.add(new LatLonPoint(response.getList().get(i).getLat(),response.getList().get(i).getLon()));
                            }
                            view.getDriverPointsSuc(points);
                        }
                    }

                    @Override
                    public void onFail(int code, String err) {
                        if(view!=null) {
                            view.toast(err);
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if(view!=null) {
                            // Network errors show a fixed prompt from resources instead of a
                            // server message, since this callback receives no text.
                            view.toast(context.getString(R.string.common_net_error_prompt) );
                        }
                    }

                    @Override
                    public void onSysErr(int code, String err) {
                        if(view!=null) {
                            view.toast(err);
                        }
                    }
                });
    }

    @Override
    public void getRouteTripPinDetail(String pieceId) {
        // Loads the trip detail for one piece id; no progress indicator is shown or hidden for
        // this request.
        routeTripDetailNetUnit = new BeanNetUnit<PinFtTripOrderBean>()
                .setCall(RouteTripPinCallManager.getRouteTripDetail(pieceId))
                .request(new NetBeanListener<PinFtTripOrderBean>() {
                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }

                    // Failures and errors are shown to the user as a toast.
                    @Override
                    public void onSuc(PinFtTripOrderBean response) {
                        if(view!=null) {
                            // The response is passed on as received, without the null or empty
                            // check used for driver points.
                            view.getRouteTripDetailSuc(response);
                        }
                    }

                    @Override
                    public void onFail(int code, String err) {
                        if(view!=null) {
                            view.toast(err);
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if(view!=null) {
                            view.toast(context.getString(R.string.common_net_error_prompt) );
                        }
                    }

                    @Override
                    public void onSysErr(int code, String err) {
                        if(view!=null) {
                            view.toast(err);
                        }
                    }
                });
    }

}
