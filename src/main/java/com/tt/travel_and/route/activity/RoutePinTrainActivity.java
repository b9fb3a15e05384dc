/*
 * 站点拼车行程中: hosts RoutePinTrainFragment (driver card, call, police and recording buttons)
 * for a site-carpool order (status 3000), passing on the "routePinOrder" extra as its argument.
 */
package com.tt.travel_and.route.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tt.travel_and.R;
import com.tt.travel_and.common.activity.RootActivity;
import com.tt.travel_and.route.fragment.RoutePinTrainFragment;

public class RoutePinTrainActivity extends RootActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_process_pin;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RoutePinTrainFragment trainFragment = new RoutePinTrainFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("routePinOrder", getIntent().getSerializableExtra("routePinOrder"));
        trainFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_route_fragment_container, trainFragment).commitAllowingStateLoss();
    }
}
