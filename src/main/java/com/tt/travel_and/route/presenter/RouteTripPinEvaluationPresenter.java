package com.tt.travel_and.route.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.route.bean.EvaluateBean;

/**
 * 穿梭快线评价: the driver, sending the evaluation and the share info of the order.
 */
public abstract class RouteTripPinEvaluationPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void doEvaluation(EvaluateBean evaluateBean);

    public abstract void getDriverInfo(String driverId);

    public abstract void getUserRecommend(String orderId, String orderType);
}
