/*
 * A trip view that adds driver positions, as an AMap LatLonPoint list, to the order-detail
 * callbacks it inherits from IBaseOrderDetailView.
 */
package com.tt.travel_and.route.view;

import com.amap.api.services.core.LatLonPoint;
import com.tt.travel_and.trip.view.IBaseOrderDetailView;

import java.util.List;

/**
 * 描述: 行程接口
 */

public interface RouteView extends IBaseOrderDetailView {

    void getDriverPointsSuc(List<LatLonPoint> latLonPoints);
}
