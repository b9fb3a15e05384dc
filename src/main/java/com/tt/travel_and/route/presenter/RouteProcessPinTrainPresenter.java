/*
 * Declares only the pay status query of the shuttle trip screen, which takes the same
 * PayRequestBean type that the pay screens' onPay takes.
 */
package com.tt.travel_and.route.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.pay.bean.PayRequestBean;

/**
 * 穿梭快线行程: the pay status query.
 */
public abstract class RouteProcessPinTrainPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void searchPayStatus(PayRequestBean requestBean);
}
