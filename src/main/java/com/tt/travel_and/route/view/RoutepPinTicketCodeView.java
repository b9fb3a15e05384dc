/*
 * Callbacks for the pin ticket code screen: the order's PinOrderBean detail, and the ticket code
 * as a plain string.
 */
package com.tt.travel_and.route.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.route.bean.PinOrderBean;

public interface RoutepPinTicketCodeView extends IBaseView {
    void getDetailSuc(PinOrderBean pinOrderBean);

    void getTicketCodeSuc(String ticketCode);
}
