package com.tt.travel_and.home.fragment;

import com.tt.travel_and.R;
import com.tt.travel_and.common.fragment.RootFragment;

/**
 * Layout-only fragment of the home pin (拼车) tab, like HomeFastFragment; initData does nothing.
 * No layout of its own is named anywhere, so it shows the same empty home part as HomeFastFragment.
 */
public class HomePinFragment extends RootFragment {

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_fast;
    }
}
