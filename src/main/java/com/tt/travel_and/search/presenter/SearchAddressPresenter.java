/*
 * Abstract presenter contract for saving a commonly used address: subclasses take the address bean
 * plus a type string and send them on.
 */
package com.tt.travel_and.search.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.search.bean.AddressBean;

public abstract class SearchAddressPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void setCommonlyUseAddress(AddressBean addressBean,String type);
}
