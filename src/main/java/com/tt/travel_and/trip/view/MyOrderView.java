/*
 * View callback that receives the route menu list once it has been loaded.
 */
package com.tt.travel_and.trip.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.route.bean.RouteBean;

import java.util.List;

/**
 * @Description: 订单相关View
 */
public interface MyOrderView extends IBaseView {

    void getRouteListSuc(List<RouteBean> menus);
    
}
