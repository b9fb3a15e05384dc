/*
 * Callbacks for the pin trip evaluation screen. They deliver driver details and the
 * PinTripEvaluationBean from doEvaluation. The order recommendation arrives either as a
 * PinOrderShareBean or as the argument-free fail callback.
 */
package com.tt.travel_and.route.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.route.bean.DriverInfoBean;
import com.tt.travel_and.route.bean.PinOrderShareBean;
import com.tt.travel_and.route.bean.PinTripEvaluationBean;

public interface RouteTripPinEvaluationView extends IBaseView {
    void getDriverInfoSuc(DriverInfoBean driverInfoBean);

    void doEvaluationSuc(PinTripEvaluationBean pinTripEvaluationBean);

    void getOrderRecommendSuc(PinOrderShareBean orderShareBean);

    void getOrderRecommendFail();
}
