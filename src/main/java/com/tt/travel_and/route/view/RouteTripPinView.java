/*
 * Callbacks for the pin trip map. Trip detail arrives as a PinFtTripOrderBean, and driver
 * positions arrive as a list of AMap LatLonPoint.
 */
package com.tt.travel_and.route.view;

import com.amap.api.services.core.LatLonPoint;
import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;

import java.util.List;

public interface RouteTripPinView  extends IBaseView {
    void getRouteTripDetailSuc(PinFtTripOrderBean pinOrderBean);
    void getDriverPointsSuc(List<LatLonPoint> latLonPoints);
}
