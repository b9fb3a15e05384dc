/*
 * Fetches two kinds of detail records for the inter-city coupon and card discount screen: a
 * coupon's discount detail by its id, and a membership card's detail by its id. Each getter builds
 * its call, starts it at once and keeps the returned unit in a field. A successful bean goes
 * straight to the matching view callback, while the start, finish and error callbacks do nothing.
 * cancelBiz hands both stored units to cancelRequest so that pending requests can be dropped
 * together.
 */
package com.tt.travel_and.user.presenter.impl;

import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.intercity.callmanager.InterCityCallManager;
import com.tt.travel_and.user.bean.CouponDetailBean;
import com.tt.travel_and.user.bean.VipDetailBean;
import com.tt.travel_and.user.presenter.InterCityCouponCardDiscountDetailPresenter;
import com.tt.travel_and.user.view.InterCityCouponCardDiscountDetailView;

public class InterCityCouponCardDiscountDetailPresenterImpl extends InterCityCouponCardDiscountDetailPresenter<InterCityCouponCardDiscountDetailView> {

    /**
     * Holds the unit from the latest getCouponDetail call. A new call replaces it, so cancelBiz
     * reaches only the most recent coupon request.
     */
    BeanNetUnit couponDetailNetUnit;

    BeanNetUnit vipDetailNetUnit;

    @Override
    public void cancelBiz() {
        // Either field is still null here if its getter has not run yet, because fields start out
        // null.
        cancelRequest(couponDetailNetUnit,vipDetailNetUnit);
    }

    @Override
    public void getCouponDetail(String couponId) {
        couponDetailNetUnit =
                new BeanNetUnit<CouponDetailBean>()
                        .setCall(InterCityCallManager.getDiscountDetail(couponId))
                        .request(new NetBeanListener<CouponDetailBean>() {

                            @Override
                            public void onLoadStart() {

                            }

                            @Override
                            public void onSuc(CouponDetailBean beanPageBean) {
                                view.getCouponDetailSucces(beanPageBean);
                            }

                            @Override
                            public void onLoadFinished() {

                            }

                            // Server, business and network failures are swallowed. The view gets
                            // no callback and keeps whatever it showed before.
                            @Override
                            public void onSysErr(int errorCode, String msg) {

                            }

                            @Override
                            public void onFail(int errorCode, String msg) {

                            }

                            @Override
                            public void onNetErr() {

                            }
                        });
    }

    @Override
    public void getVipDetail(String vipId) {
        // Follows the same pattern as getCouponDetail but uses the membership card detail call.
        // The unit is stored so that cancelBiz can cancel it.
        vipDetailNetUnit =
                new BeanNetUnit<VipDetailBean>()
                        .setCall(InterCityCallManager.getVipDetail(vipId))
                        .request(new NetBeanListener<VipDetailBean>() {

                            @Override
                            public void onLoadStart() {

                            }

                            @Override
                            public void onSuc(VipDetailBean beanPageBean) {
                                view.getVipDetailSucces(beanPageBean);
                            }

                            @Override
                            public void onLoadFinished() {

                            }

                            @Override
                            public void onSysErr(int errorCode, String msg) {

                            }

                            @Override
                            public void onFail(int errorCode, String msg) {

                            }

                            @Override
                            public void onNetErr() {

                            }
                        });
    }
}
