package com.tt.travel_and.intercity.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.intercity.bean.InterCityOrderDetailBean;

/**
 * 城际订单详情: the order, the pay pop for an unpaid order, and the payment result.
 */
public interface InterCityOrderDetailView extends IBaseView {
    void getInterCityOrderDetailSuccess(InterCityOrderDetailBean bean);

    void showPayPop(InterCityOrderDetailBean bean);

    void paySuc();
}
