/*
 * Only declares the two requests of the evaluation screen, and a subclass supplies how each one is
 * sent.
 */
package com.tt.travel_and.route.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.route.bean.EvaluateBean;

/**
 * 评价司机: the driver, and sending the evaluation.
 */
public abstract class RouteEvaluationPresenter<V extends IBaseView> extends BasePresenter<V> {

    /**
     * The whole evaluation travels as one bean.
     */
    public abstract void doEvaluation(EvaluateBean evaluateBean);

    public abstract void getDriverInfo(String driverId);
}
