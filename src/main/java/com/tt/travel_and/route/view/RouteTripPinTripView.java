/*
 * Callbacks for an ongoing pin trip: driver details, and a no-argument notice that reportPolice
 * has completed.
 */
package com.tt.travel_and.route.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.route.bean.DriverInfoBean;

public interface RouteTripPinTripView extends IBaseView {
    void getDriverInfoSuc(DriverInfoBean driverInfoBean);

    void reportPoliceSuc();

}
