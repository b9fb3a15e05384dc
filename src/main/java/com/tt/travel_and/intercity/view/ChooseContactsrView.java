package com.tt.travel_and.intercity.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.intercity.bean.InterCityContactListBean;

import java.util.List;

/**
 * 选择联系人: the contact list of the member arrives here.
 */
public interface ChooseContactsrView extends IBaseView {
    void getContanctListSuccess(List<InterCityContactListBean> list);
}
