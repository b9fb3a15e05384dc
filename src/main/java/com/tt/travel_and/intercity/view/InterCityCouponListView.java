package com.tt.travel_and.intercity.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.pay.bean.CouponBean;

import java.util.List;

/**
 * 城际优惠券列表 (also used by the user's coupon list).
 */
public interface InterCityCouponListView extends IBaseView {
    void getCouponListSuc(List<CouponBean> list);
}
