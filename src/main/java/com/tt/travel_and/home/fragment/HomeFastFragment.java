/*
 * A RootFragment that only supplies its layout resource; initData does nothing, so the screen is
 * purely the static layout.
 */
package com.tt.travel_and.home.fragment;

import com.tt.travel_and.R;
import com.tt.travel_and.common.fragment.RootFragment;

public class HomeFastFragment extends RootFragment {


    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_fast;
    }

}
