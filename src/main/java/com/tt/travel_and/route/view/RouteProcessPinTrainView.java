/*
 * A single no-argument callback, paySuc, for the pin train process screen.
 */
package com.tt.travel_and.route.view;

import com.tt.travel_and.common.mvp.view.IBaseView;

public interface RouteProcessPinTrainView extends IBaseView {
    void paySuc();
}
