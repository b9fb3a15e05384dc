/*
 * Callbacks that deliver the two PayDetailService results to the screen, on top of the common
 * IBaseView contract.
 */
package com.tt.travel_and.pay.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.pay.bean.OrderAmountDetailBean;
import com.tt.travel_and.pay.bean.PayDetailBean;

public interface PayDetailView extends IBaseView {

    void getPayDetailSuc(PayDetailBean payDetailBean);

    void getOrderAmountDetailSuc(OrderAmountDetailBean orderAmountDetailBean);
}
