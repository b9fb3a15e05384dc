/*
 * A single callback that delivers DriverInfoBean to the screen showing a pin trip code.
 */
package com.tt.travel_and.route.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.route.bean.DriverInfoBean;

public interface RouteTripPinCodeView extends IBaseView {
    void getDriverInfoSuc(DriverInfoBean driverInfoBean);
}
