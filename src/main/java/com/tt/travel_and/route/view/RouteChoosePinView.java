/*
 * A single callback that hands a PinTripOrderBean to the screen for choosing a pin trip.
 */
package com.tt.travel_and.route.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.route.bean.PinTripOrderBean;

public interface RouteChoosePinView extends IBaseView {
     void getPinPieceSuc(PinTripOrderBean pinOrderBean);
}
