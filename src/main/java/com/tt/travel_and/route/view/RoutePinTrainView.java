/*
 * Callbacks for the pin train screen: PinDriverBean details, plus a no-argument notice that
 * reportPolice has completed.
 */
package com.tt.travel_and.route.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.route.bean.PinDriverBean;

public interface RoutePinTrainView extends IBaseView {
    void getPinDriverInfoSuc(PinDriverBean pinDriverBean);

    void reportPoliceSuc();
}
