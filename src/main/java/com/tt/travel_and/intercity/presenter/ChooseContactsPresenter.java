/*
 * Declares the presenter contract for saved contacts: loading them page by page and deleting one
 * by id.
 */
package com.tt.travel_and.intercity.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 城际选择常用联系人
 */
public abstract class ChooseContactsPresenter <V extends IBaseView> extends BasePresenter<V> {
    /**
     * pageNum selects which page is loaded.
     */
    public abstract void getContactList(int pageNum);

    /**
     * The contact is named by its string id.
     */
    public abstract void deleteContact(String contactId);
}
