/*
 * Shows the type name of one route passed in the arguments and reports that route and its position
 * to the host through RoutePlayListener. onAttach takes the listener from the host context, and
 * initData then reads the arguments and calls onRouteComplete. The host context must implement
 * RoutePlayListener.
 */
package com.tt.travel_and.route.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.common.fragment.RootFragment;
import com.tt.travel_and.common.widget.CircleImageView;
import com.tt.travel_and.route.bean.RouteBean;

public class RoutePlayFragment extends RootFragment {

    @BindView(R.id.iv_route_trip_type)
    CircleImageView mIvRouteTripType;
    @BindView(R.id.tv_route_trip_type)
    TextView mTvRouteTripType;
    @BindView(R.id.tv_route_trip_money)
    TextView mTvRouteTripMoney;
    @BindView(R.id.ll_route_trip_all)
    LinearLayout mLlRouteTripAll;

    private RouteBean routeBean;
    private int position;
    private RoutePlayListener listener;

    private void initArguments() {
        Bundle args = getArguments();
        routeBean = (RouteBean) args.getSerializable("routeData");
        // position falls back to 0 when the arguments do not contain it.
        position = args.getInt("position", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_route_play;
    }

    @Override
    protected void initData() {
        initArguments();
        mTvRouteTripType.setText(routeBean.getRouteTypeName());
        if (listener != null) {
            // The callback fires every time initData runs.
            listener.onRouteComplete(routeBean, position);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement RoutePlayListener.
        listener = (RoutePlayListener) context;
    }

    @OnClick(R.id.ll_route_trip_all)
    public void clickRouteTripAll(View view) {

    }

    /**
     * Implemented by the host to learn which route, and at which position, has been set up.
     */
    public interface RoutePlayListener {

        void onRouteComplete(RouteBean routeBean, int position);

    }

}
