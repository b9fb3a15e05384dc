/*
 * Base for presenters loading user recommend data for the home screen, keyed by srcType and
 * distType.
 */
package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class UserRecommendHomePresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void getUserRecommend(String srcType, String distType);
}
