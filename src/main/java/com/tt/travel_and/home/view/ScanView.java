/*
 * Callbacks for the recommend action: one on success and one when it finishes.
 */
package com.tt.travel_and.home.view;

import com.tt.travel_and.common.mvp.view.IBaseView;

public interface ScanView extends IBaseView {

    void doRecommendSuc();

    void doRecommendFinish();
}
