/*
 * Declares the presenter contract for saving a contact, as either a new entry or an edit of an
 * existing one.
 */
package com.tt.travel_and.intercity.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.intercity.bean.InterCityContactListBean;

/**
 * 城际 添加联系人
 */
public abstract class InterCityAddContactsPresenter<V extends IBaseView> extends BasePresenter<V> {
    /**
     * Both methods take the whole contact bean rather than separate fields.
     */
    public abstract void addContacts(InterCityContactListBean contactBean);

    public abstract void editContacts(InterCityContactListBean contactBean);
}
