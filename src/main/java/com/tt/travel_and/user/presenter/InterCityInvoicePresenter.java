/*
 * Base for presenters that submit an inter-city invoice application, with every request field
 * carried in one InterCityInvoiceBean.
 */
package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.user.bean.InterCityInvoiceBean;

public abstract class InterCityInvoicePresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void applyInvoice(InterCityInvoiceBean interCityInvoiceBean);
}
