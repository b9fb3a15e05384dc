package com.tt.travel_and.intercity.view;

import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 新增/编辑联系人: called once the contact is saved.
 */
public interface InterCityAddContactsView extends IBaseView {
    void editContactsSuccess();
}
