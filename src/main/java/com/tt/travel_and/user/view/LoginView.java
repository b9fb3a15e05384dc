/*
 * Callback contract signalling, with no payload, that a code request succeeded.
 */
package com.tt.travel_and.user.view;

import com.tt.travel_and.common.mvp.view.IBaseView;

public interface LoginView extends IBaseView {
    void getCodeSuc();
}
