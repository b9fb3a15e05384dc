/*
 * Same contract as the home variant: subclasses fetch user recommend data for a srcType and
 * distType.
 */
package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class UserRecommendPresenter <V extends IBaseView> extends BasePresenter<V> {
    public abstract void getUserRecommend(String srcType, String distType);
}
