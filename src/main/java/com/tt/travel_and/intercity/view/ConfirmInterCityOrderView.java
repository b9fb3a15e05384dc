package com.tt.travel_and.intercity.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.intercity.bean.InterCityConfirmOrderBean;

/**
 * 确认城际订单: the created order (or the failure to create it), then the payment result.
 */
public interface ConfirmInterCityOrderView extends IBaseView {
    void confirmCityOrderSuccess(InterCityConfirmOrderBean bean);

    void confirmCityOrderFail();

    void paySuc();
}
