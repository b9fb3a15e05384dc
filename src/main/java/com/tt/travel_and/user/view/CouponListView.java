package com.tt.travel_and.user.view;

import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * Marker contract for the coupon list screen; adds nothing beyond IBaseView.
 */
public interface CouponListView extends IBaseView {
}
