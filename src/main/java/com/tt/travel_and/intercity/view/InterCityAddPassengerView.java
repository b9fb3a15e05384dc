package com.tt.travel_and.intercity.view;

import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 新增/编辑乘车人: called once the passenger is saved.
 */
public interface InterCityAddPassengerView extends IBaseView {
    void editPassengeSuccess();
}
