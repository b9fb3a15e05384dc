/*
 * Callbacks the cancel screen receives from its presenter: advertisement data once it loads, and a
 * no-argument cancelOrder notice.
 */
package com.tt.travel_and.route.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.home.bean.AdvertiseBean;

public interface RouteCancelView extends IBaseView {

    void getAdvSuc(AdvertiseBean advertiseBean);

    void cancelOrder();
}
