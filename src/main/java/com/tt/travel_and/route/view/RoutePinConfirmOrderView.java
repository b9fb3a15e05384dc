/*
 * A single callback that hands the PinOrderBean from doPinOrder back to the pin order confirmation
 * screen.
 */
package com.tt.travel_and.route.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.route.bean.PinOrderBean;

public interface RoutePinConfirmOrderView extends IBaseView {
    void doPinOrderSuc(PinOrderBean orderBean);
}
