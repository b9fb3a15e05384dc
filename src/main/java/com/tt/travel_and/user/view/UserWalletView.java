/*
 * Marker contract that declares no methods of its own beyond IBaseView.
 */
package com.tt.travel_and.user.view;

import com.tt.travel_and.common.mvp.view.IBaseView;

public interface UserWalletView extends IBaseView {
}
