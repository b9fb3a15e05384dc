/*
 * Shows the confirmation screen after a pin company trip order is placed. onCreate reads the order
 * passed in the Intent, then builds a prompt from the order's latest time and the names of its
 * boarding and alighting stops. The button opens the company order list with the order's piece
 * orders. The screen stays registered with EventBus for its lifetime and closes itself on any
 * PinNeedRefreshBean event.
 */
package com.tt.travel_and.route.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.common.activity.RootActivity;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;
import com.tt.travel_and.route.bean.PinTripSiteBean;
import com.tt.travel_and.trip.activity.PinTripCompanyOrderListActivity;
import com.tt.travel_and.trip.bean.PinNeedRefreshBean;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:下单成功
 */

public class RouteTripCompanyOrderSucActivity extends RootActivity {
    @BindView(R.id.tv_route_company_suc_prompt)
    TextView mTvRouteCompanySucPrompt;

    /**
     * Set once in onCreate from the Intent extra. Both the prompt and the click handler read it
     * without a null check, so the extra must be present.
     */
    private PinFtTripOrderBean pinTripOrder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtil.register(activity);//EventBus注册
        setTitleText("下单成功");
        showBackButton();
        // The order matters: showSuccessPrompt reads pinTripOrder, which loadOrderFromIntent must
        // fill first.
        loadOrderFromIntent();
        showSuccessPrompt();
    }

    /**
     * 从 Intent 中取出 PinFtTripOrderBean。
     */
    private void loadOrderFromIntent() {
        Intent intent = getIntent();
        pinTripOrder = (PinFtTripOrderBean) intent.getSerializableExtra("routePinFtTripOrder");
    }

    /**
     * 查找上下车站点名，拼装成功提示语句并显示。
     */
    private void showSuccessPrompt() {
        PinTripSiteBean boardingSite = null;
        PinTripSiteBean alightingSite = null;
        // Scans every stop of the line. A stop whose id matches both site ids fills both slots,
        // and when ids repeat, the last match wins.
        if (CollectionUtil.isNotEmpty(pinTripOrder.getFtReSitesOfLine())) {
            for (int i = 0; i < pinTripOrder.getFtReSitesOfLine().size(); i++) {
                PinTripSiteBean site = pinTripOrder.getFtReSitesOfLine().get(i);
                if(StringUtil.equals(site.getSiteId(), pinTripOrder.getFtGetOnLocationFtSiteId())){
                    boardingSite = site;
                }
                if(StringUtil.equals(site.getSiteId(), pinTripOrder.getFtGetOffLocationFtSiteId())){
                    alightingSite = site;
                }
            }
        }
        // timeStamp2Date receives the latest time turned into a String. The formatted time, a
        // space and "boarding-alighting" stop names fill the resource's placeholder, and
        // Html.fromHtml then renders any markup in the result.
        String orderPrompt = String.format(getString(R.string.route_pin_company_confirm_order_prompt),
                TimePickUtils.timeStamp2Date(pinTripOrder.getFtLatestTime() + "", "MM月dd日 HH:mm") +
                        " " + (boardingSite == null ? "" : boardingSite.getSiteName()) + "-"
                        + (alightingSite == null ? "" : alightingSite.getSiteName()));
        mTvRouteCompanySucPrompt.setText(Html.fromHtml(orderPrompt));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so a destroyed page no longer receives events.
        EventBusUtil.unregister(activity);//EventBus反注册
    }

    /**
     * Runs on the main thread. Any refresh event closes this page, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPinRefresh(PinNeedRefreshBean needRefreshBean){
        finish();//关闭当前页面
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_company_suc;
    }

    @OnClick(R.id.btn_company_look_route)
    public void onViewClicked() {
        Intent intent = new Intent(activity, PinTripCompanyOrderListActivity.class);
        // 跳转企业订单列表页面，传递订单列表
        intent.putExtra("pinCompanyOrderList", (Serializable) pinTripOrder.getFtPieceOrderlists());
        int ftIsChartered = pinTripOrder.getFtIsChartered();
        // Only chartered orders, where ftIsChartered equals 1, also pass the flag and the piece id
        // of each piece order, in list order. The cast assumes every list element is a
        // PinFtTripOrderBean.
        if(1 == ftIsChartered){
            ArrayList pieceIds = new ArrayList<>();
            for (int i = 0; i < pinTripOrder.getFtPieceOrderlists().size(); i++) {
                pieceIds.add(pinTripOrder.getFtPieceOrderlists().get(i).getFtPieceId());
            }
            intent.putExtra("pinCompanyOrderIsChared", pinTripOrder.getFtIsChartered());
            intent.putExtra("pinCompanyOrderCharedPieceIds", pieceIds);
        }
        startActivity(intent);// 跳转到订单列表页面
    }
}
