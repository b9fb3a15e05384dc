package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.search.bean.AddressBean;

public abstract class UserAddressPresenter<V extends IBaseView> extends BasePresenter<V> {
    /**
     * Loading needs both the user id and the token. Saving pairs an AddressBean with lid.
     */
    public abstract void getUserCommonlyUseAddress(String userId, String token);
    public abstract void setCommonlyUseAddress(AddressBean addressBean, String lid);
}
