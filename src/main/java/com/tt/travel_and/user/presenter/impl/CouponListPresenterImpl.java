/*
 * Requests one page of coupons for a member and call type through CouponnListManager and hands
 * only the page's list to the view. Every failure ends as a toast: the server message for onFail
 * and onSysErr, and a string resource for onNetErr. No progress state, error layout or retry is
 * shown.
 */
package com.tt.travel_and.user.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.pay.bean.CouponBean;
import com.tt.travel_and.user.callmanager.CouponnListManager;
import com.tt.travel_and.user.presenter.CouponListPresenter;
import com.tt.travel_and.user.view.CouponListView;

/**
 * Presenter for the coupon list: loads the member's coupons and cancels the request.
 */
public class CouponListPresenterImpl extends CouponListPresenter<CouponListView> {

    /**
     * Holds the most recent request; each getCouponList call overwrites it, so cancelBiz reaches
     * only the last one.
     */
    BeanNetUnit couponListUnit;

    @Override
    public void cancelBiz() {
        // couponListUnit is null until getCouponList has run.
        cancelRequest(couponListUnit);
    }

    @Override
    public void getCouponList(String memberId, String callType) {
        couponListUnit = new BeanNetUnit<PageBean<CouponBean>>()
                .setCall(CouponnListManager.getCouponListCall(memberId, callType))
                .request(new NetBeanListener<PageBean<CouponBean>>() {
                    // Start and finish are left empty, so the screen shows no loading state for
                    // this request.
                    @Override
                    public void onLoadStart() {
                    }

                    @Override
                    public void onLoadFinished() {
                    }

                    @Override
                    public void onSuc(PageBean<CouponBean> result) {
                        // Only getList() reaches the view; the rest of the PageBean wrapper is
                        // dropped.
                        if (view != null) view.getCouponListSuc(result.getList());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (view != null) view.toast(msg);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        if (view != null) view.toast(msg);
                    }

                    @Override
                    public void onNetErr() {
                        // With no server message available, the text is loaded from resources
                        // through the presenter's context.
                        if (view != null) view.toast(context.getString(R.string.common_net_error_prompt));
                    }
                });
    }
}
