/*
 * Callbacks for the trip-complete screen. The presenter pushes driver details and evaluation data
 * through two separate methods that do not depend on each other.
 */
package com.tt.travel_and.route.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.route.bean.DriverInfoBean;
import com.tt.travel_and.route.bean.EvaluateBean;

/**
 * 描述: 行程完成
 */

public interface RouteCompleteView extends IBaseView {
    void getDriverInfoSuc(DriverInfoBean driverInfoBean);

    void getEvaluationSuc(EvaluateBean evaluateBean);
}
