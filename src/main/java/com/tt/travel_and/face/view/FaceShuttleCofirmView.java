/*
 * Callbacks for the shuttle face-to-face confirm screen: one when the order is placed and one when
 * payment succeeds.
 */
package com.tt.travel_and.face.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.route.bean.PinTripOrderBean;

public interface FaceShuttleCofirmView extends IBaseView {
    void doOrderSuc(PinTripOrderBean data);
    void paySuc();
}
