/*
 * Abstract presenter contract for fetching a member's commonly used addresses, given a member id
 * and an encrypt string.
 */
package com.tt.travel_and.search.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class SearchPlacePresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void getUserCommonlyUseAddress(String memberId,String encrypt);
}
