package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.search.bean.AddressBean;

public abstract class UserAddressPresenter<V extends IBaseView> extends BasePresenter<V> {
    /**
     * Loading needs both the member id and the encrypt value. Saving pairs an AddressBean with its
     * addressType.
     */
    public abstract void getUserCommonlyUseAddress(String memberId, String encrypt);
    public abstract void setCommonlyUseAddress(AddressBean addressBean, String addressType);
}
