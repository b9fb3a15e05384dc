/*
 * Callbacks for sending a code, which carries the raw response string, and for checking it.
 */
package com.tt.travel_and.user.view;

import com.tt.travel_and.common.mvp.view.IBaseView;

public interface UserVerifiedSendCodeView extends IBaseView {
    void getCodeSuc(String response);
    void checkCodeSuc();
}
