/*
 * Wallet presenter that issues no requests, so cancelBiz has nothing to cancel.
 */
package com.tt.travel_and.user.presenter.impl;

import com.tt.travel_and.user.presenter.UserWalletPresenter;
import com.tt.travel_and.user.view.UserWalletView;

public class UserWalletPresenterImpl extends UserWalletPresenter<UserWalletView> {
    @Override
    public void cancelBiz() {

    }
}
