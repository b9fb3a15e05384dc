/*
 * Callbacks for the evaluation screen. One delivers driver details and the other delivers the
 * EvaluateBean returned for doEvaluation.
 */
package com.tt.travel_and.route.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.route.bean.DriverInfoBean;
import com.tt.travel_and.route.bean.EvaluateBean;

/**
 * 描述: 评价接口
 */

public interface RouteEvaluationView extends IBaseView {
    void getDriverInfoSuc(DriverInfoBean driverInfoBean);

    void doEvaluationSuc(EvaluateBean evaluateBean);

}
