/*
 * Callbacks for the in-trip screen: driver details, and an argument-free notice that reportPolice
 * has completed.
 */
package com.tt.travel_and.route.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.route.bean.DriverInfoBean;

public interface RouteTripView extends IBaseView {

    void getDriverInfoSuc(DriverInfoBean driverInfoBean);

    void reportPoliceSuc();
}
