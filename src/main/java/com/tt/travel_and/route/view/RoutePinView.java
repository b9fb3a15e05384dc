/*
 * Callbacks for the pin route screen, which extends IBaseLoadView rather than IBaseView. It
 * receives route, order and site lists, plus a no-data refreshPinOrder signal. getSiteSuc also
 * passes the site flag ("1" start, "2" end) alongside the site list.
 */
package com.tt.travel_and.route.view;

import com.tt.travel_and.common.mvp.view.IBaseLoadView;
import com.tt.travel_and.route.bean.PinOrderBean;
import com.tt.travel_and.route.bean.PinRouteBean;
import com.tt.travel_and.route.bean.PinSiteBean;

import java.util.List;

public interface RoutePinView extends IBaseLoadView {
    void getPinRouteSuc(List<PinRouteBean> pinRouteBeen);

    void refreshPinOrder();

    void getPinOrderSuc(List<PinOrderBean> pinOrderBean);

    void getSiteSuc(List<PinSiteBean> pinSiteBeen, String siteFlag);
}
