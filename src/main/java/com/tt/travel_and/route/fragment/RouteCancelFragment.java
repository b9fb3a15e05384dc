/*
 * 等待接单 (order status 1) panel of RouteProcessFastTrainActivity: shows the adverts of the
 * trip-cancel page in a looping pager and lets the member cancel the order while no driver has
 * taken it. A cancel reply posts RouteCancelEvent, on which the process screen closes. The order
 * comes in the "routeOrder" argument. No layout of its own is named in the code, so it uses the
 * waiting panel of RouteWaitFragment (driver card hidden, its cancel button, an advert pager).
 */
package com.tt.travel_and.route.fragment;

import android.content.DialogInterface;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.common.mvp.fragment.BaseFragment;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.home.bean.AdvertiseBean;
import com.tt.travel_and.home.bean.AdvertiseItemBean;
import com.tt.travel_and.route.adapter.AdvRouteCancelPagerAdapter;
import com.tt.travel_and.route.bean.event.RouteCancelEvent;
import com.tt.travel_and.route.presenter.impl.RouteCancelPresenterImpl;
import com.tt.travel_and.route.view.RouteCancelView;
import com.tt.travel_and.trip.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class RouteCancelFragment extends BaseFragment<RouteCancelView, RouteCancelPresenterImpl> implements RouteCancelView {

    private ViewPager mVpRouteCancelAdv;
    private OrderBean order;
    private List<String> advUrls = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_route_wait;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new RouteCancelPresenterImpl());
    }

    @Override
    protected void initData() {
        order = (OrderBean) getArguments().getSerializable("routeOrder");
        rootView.findViewById(R.id.rl_route_wait_driver_trip).setVisibility(View.GONE);
        mVpRouteCancelAdv = rootView.findViewById(R.id.vp_route_cancel_adv);
        rootView.findViewById(R.id.tv_route_wait_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShowRemind(0, getString(R.string.common_prompt), "确定取消订单吗？",
                        getString(R.string.common_confirm), getString(R.string.common_cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // "8" is the cancelled status, as OrderCancelActivity sends it;
                                // no driver yet, so no reason is asked.
                                presenter.cancelOrder(order.getId(), "8", "");
                            }
                        }, null);
            }
        });
        // Same advert request argument as the home page's.
        presenter.getAdvMsg("0");
    }

    @Override
    public void getAdvSuc(AdvertiseBean advertiseBean) {
        if (CollectionUtil.isNotEmpty(advertiseBean.getList())) {
            advUrls.clear();
            for (AdvertiseItemBean advertise : advertiseBean.getList()) {
                advUrls.add("http://cs.ride-service.example/" + advertise.getUrl());
            }
            mVpRouteCancelAdv.setAdapter(new AdvRouteCancelPagerAdapter(activity, advUrls));
            mVpRouteCancelAdv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void cancelOrder() {
        toast(getString(R.string.route_ordre_cancel));
        EventBusUtil.post(new RouteCancelEvent());
    }
}
