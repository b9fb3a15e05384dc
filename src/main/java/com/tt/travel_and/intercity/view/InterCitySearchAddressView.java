package com.tt.travel_and.intercity.view;

import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 城际搜索地址: the screen only uses the common view methods.
 */
public interface InterCitySearchAddressView extends IBaseView {
}
