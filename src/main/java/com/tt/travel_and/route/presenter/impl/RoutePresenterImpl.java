/*
 * Fetches the driver's recorded positions for an order and hands them to the route view as map
 * points. getDirverPoint builds a BeanNetUnit around the RouteCallManager call and stores it in
 * driverPointNetUnit. Its listener turns each returned DriverPointBean into a LatLonPoint, and it
 * reports errors as toasts. cancelBiz runs the base cleanup first and then cancels that stored
 * request.
 */
package com.tt.travel_and.route.presenter.impl;

import com.amap.api.services.core.LatLonPoint;
import com.tt.travel_and.R;
import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.route.bean.DriverPointBean;
import com.tt.travel_and.route.callmanager.RouteCallManager;
import com.tt.travel_and.route.presenter.RoutePresenter;
import com.tt.travel_and.route.view.RouteView;

import java.util.ArrayList;
import java.util.List;

public class RoutePresenterImpl extends RoutePresenter<RouteView> {

    /**
     * Holds the most recent driver-point request so cancelBiz can cancel it; each getDirverPoint
     * call replaces it with a new unit.
     */
    private BeanNetUnit driverPointNetUnit;

    @Override
    public void cancelBiz() {
        super.cancelBiz();
        // This is null if getDirverPoint has not run yet, and otherwise it is the latest request
        // started.
        cancelRequest(driverPointNetUnit);
    }

    @Override
    public void getDirverPoint(String orderId, String encrypt) {
        driverPointNetUnit = new BeanNetUnit<PageBean<DriverPointBean>>()
                .setCall(RouteCallManager.getDriverPointCall(orderId, encrypt))
                .request(new NetBeanListener<PageBean<DriverPointBean>>() {

                    @Override
                    public void onSuc(PageBean<DriverPointBean> data) {
                        // Every callback returns early when no view is attached, so a response
                        // that arrives late touches no UI.
                        if (view == null) {
                            return;
                        }
                        // When the page has no entries, no view method is called, so the view
                        // keeps whatever route it already shows.
                        if (CollectionUtil.isNotEmpty(data.getList())) {
                            List<LatLonPoint> latLonPoints = new ArrayList<>();
                            for (int i = 0; i < data.getList().size(); i++) {
                                // Points keep the server's order: entry i becomes point i, with
                                // latitude passed first and longitude second, as LatLonPoint
                                // expects.
                                LatLonPoint latLonPoint = new LatLonPoint(data.getList().get(i).getLat(),
                                        data.getList().get(i).getLon());
                                latLonPoints.add(latLonPoint);
                            }
                            view.getDriverPointsSuc(latLonPoints);
                        }
                    }

                    @Override
                    public void onSysErr(int state, String msg) {
                        if (view == null) {
                            return;
                        }
                        view.toast(msg);
                    }

                    @Override
                    public void onNetErr() {
                        if (view == null) {
                            return;
                        }
                        // A network failure carries no server message, so a fixed string resource
                        // is shown instead.
                        view.toast(context.getString(R.string.common_net_error_prompt));
                    }

                    @Override
                    public void onLoadFinished() {
                        if (view == null) {
                            return;
                        }
                        view.hideProgress();
                    }

                    @Override
                    public void onLoadStart() {
                    }

                    @Override
                    public void onFail(int state, String msg) {
                        if (view == null) {
                            return;
                        }
                        view.toast(msg);
                    }
                });

    }
}
