/*
 * Callbacks for the waiting screen: an AmerceBean delivered through isNeedPayAmerce, and driver
 * details.
 */
package com.tt.travel_and.route.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.route.bean.DriverInfoBean;
import com.tt.travel_and.trip.bean.AmerceBean;

/**
 * 描述: 等待接口
 */

public interface RouteWaitView extends IBaseView {

    void isNeedPayAmerce(AmerceBean amerceBean);

    void getDriverInfoSuc(DriverInfoBean driverInfoBean);
}
