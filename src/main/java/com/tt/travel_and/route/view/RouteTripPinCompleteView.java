/*
 * Callbacks for a completed pin trip. The screen receives driver details, then either a
 * PinOrderShareBean recommendation or the no-argument getOrderRecommendFail notice.
 */
package com.tt.travel_and.route.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.route.bean.DriverInfoBean;
import com.tt.travel_and.route.bean.PinOrderShareBean;

public interface RouteTripPinCompleteView extends IBaseView {
    void getDriverInfoSuc(DriverInfoBean driverInfoBean);

    void getOrderRecommendSuc(PinOrderShareBean orderShareBean);

    void getOrderRecommendFail();
}
