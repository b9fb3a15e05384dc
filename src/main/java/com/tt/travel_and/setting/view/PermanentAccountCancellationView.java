/*
 * Callbacks the cancellation presenter uses to report the request outcome.
 */
package com.tt.travel_and.setting.view;

import com.tt.travel_and.common.mvp.view.IBaseView;

public interface PermanentAccountCancellationView extends IBaseView {
    void cancelSuccess();

    void cancelFaild();

}
