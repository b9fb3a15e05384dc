/*
 * Lists the shared trips handed over by the previous screen and lets the rider pick one to join. A
 * tap marks that trip as the only checked row, writes its id into the PinRequestBean from the
 * intent, and passes the request to the presenter. When getPinPieceSuc receives a
 * PinTripOrderBean, its fields are copied into a PinFtTripOrderBean. That bean opens
 * RouteProcessPinPayActivity and this screen closes. Any PinTripOrderBean posted on the event bus
 * also closes it, so the bus is registered in onCreate after the views are set up and unregistered
 * in onDestroy.
 */
package com.tt.travel_and.route.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.widget.XRecyclerView;
import com.tt.travel_and.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.route.adapter.RouteChoosePinAdapter;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;
import com.tt.travel_and.route.bean.PinRequestBean;
import com.tt.travel_and.route.bean.PinTripBean;
import com.tt.travel_and.route.bean.PinTripOrderBean;
import com.tt.travel_and.route.presenter.impl.RouteChoosePinPresenterImpl;
import com.tt.travel_and.route.view.RouteChoosePinView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RouteChoosePinActivity extends BaseActivity<RouteChoosePinView, RouteChoosePinPresenterImpl> implements RouteChoosePinView, XRecyclerView.LoadingListener {

    ////////////////////////////////////////////////////////Activity生命周期开始/////////////////////////////////////////////////////////////

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.route_pin_title));
        showBackButton();
        // Intent data must be read before initView, because the adapter and the click handler both
        // use pinTripList and pinRequest.
        initIntentData();
        initView();
        EventBusUtil.register(activity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(activity);
    }

    /**
     * Runs on the main thread for any PinTripOrderBean posted while registered; the event's
     * content is not read, only its arrival closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPinTripCancel(PinTripOrderBean bean) {
        finish();
    }

    /////////////////////////////////////////////////////////Activity生命周期结束/////////////////////////////////////////////////////////////

    /////////////////////////////////////////////////////////MVP结构开始////////////////////////////////////////////////////////////////

    @Override
    public void getPinPieceSuc(PinTripOrderBean pinTripOrderBean) {
        //跳转到拼车支付的地方
        Intent intent = new Intent(activity, RouteProcessPinPayActivity.class);
        // Member and luggage counts and the coordinates are turned into strings by appending "".
        // For example, a member count of 2 becomes "2" and a latitude of 30.5 becomes "30.5"; the
        // other fields are copied unchanged.
        PinFtTripOrderBean pinOrderBean = new PinFtTripOrderBean();
        pinOrderBean.setFtOrderAmount(pinTripOrderBean.getOrderAmount());
        pinOrderBean.setFtTripId(pinTripOrderBean.getTripId());
        pinOrderBean.setFtDriverId(pinTripOrderBean.getDriverId());
        pinOrderBean.setFtMemberNum(pinTripOrderBean.getMemberNum() + "");
        pinOrderBean.setFtLuggageNum(pinTripOrderBean.getLuggageNum() + "");
        pinOrderBean.setFtReSitesOfLine(pinTripOrderBean.getSiteIdList());
        pinOrderBean.setFtPieceId(pinTripOrderBean.getId());
        pinOrderBean.setFtGetOnType(pinTripOrderBean.getGetOnType());
        pinOrderBean.setFtLatestTime(pinTripOrderBean.getLatestTime());
        pinOrderBean.setFtEarliestTime(pinTripOrderBean.getEarliestTime());
        pinOrderBean.setFtGetOffType(pinTripOrderBean.getGetOffType());
        pinOrderBean.setFtGetOnLocationFtSiteId(pinTripOrderBean.getGetOnLocationFtSiteId());
        pinOrderBean.setFtGetOffLocationFtSiteId(pinTripOrderBean.getGetOffLocationFtSiteId());
        pinOrderBean.setFtMemberStartPointLat(pinTripOrderBean.getMemberStartPointLat() + "");
        pinOrderBean.setFtMemberStartPointLon(pinTripOrderBean.getMemberStartPointLon() + "");
        pinOrderBean.setFtMemberStartPointName(pinTripOrderBean.getMemberStartPointName());
        pinOrderBean.setFtMemberEndPointLat(pinTripOrderBean.getMemberEndPointLat() + "");
        pinOrderBean.setFtMemberEndPointLon(pinTripOrderBean.getMemberEndPointLon() + "");
        pinOrderBean.setFtMemberEndPointName(pinTripOrderBean.getMemberEndPointName());
        pinOrderBean.setIsWalkNavigation(pinTripOrderBean.getIsWalkNavigation());
        // The payment screen gets the order under "routePinFtTripOrder" and the flag
        // "routePinFtIsNeedBackHome" set to true.
        intent.putExtra("routePinFtTripOrder", pinOrderBean);
        intent.putExtra("routePinFtIsNeedBackHome", true);
        startActivity(intent);
        // Finishing removes the chooser from the back stack, so going back from payment does not
        // return to this list.
        finish();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new RouteChoosePinPresenterImpl());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_choose_pin;
    }

    /////////////////////////////////////////////////////////MVP结构结束/////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////业务方法开始////////////////////////////////////////////////////////////////

    private List<PinTripBean> pinTripList;
    private RouteChoosePinAdapter pinAdapter;
    /**
     * Read from the intent and reused for every tap; each tap overwrites its trip id, so the most
     * recent tap decides what is sent.
     */
    private PinRequestBean pinRequest;
    /**
     * Assigned by RouteChoosePinActivity_ViewBinding from the view with id xrv_route_choose_pin.
     */
    @BindView(R.id.xrv_route_choose_pin)
    XRecyclerView mXrvRouteChoosePin;

    private void initIntentData() {
        // Unchecked cast: the extra must hold a serialized List of PinTripBean, because the click
        // handler calls size() and get() on it without a null check.
        pinTripList = (List<PinTripBean>) getIntent().getSerializableExtra("routePinTripList");
        pinRequest = getIntent().getParcelableExtra("routePinTrip");
    }

    private void initView() {
        pinAdapter = new RouteChoosePinAdapter(activity, R.layout.item_route_choose_pin, pinTripList, pinRequest);
        mXrvRouteChoosePin.setLayoutManager(new LinearLayoutManager(activity));
        mXrvRouteChoosePin.setAdapter(pinAdapter);
        // Pull-to-refresh and load-more are both switched off, so the list shows only the trips
        // passed in and is not reloaded by this class.
        mXrvRouteChoosePin.setPullRefreshEnabled(false);
        mXrvRouteChoosePin.setLoadingMoreEnabled(false);
        mXrvRouteChoosePin.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mXrvRouteChoosePin.setRefreshProgressStyle(22);
        mXrvRouteChoosePin.setLoadingMoreProgressStyle(22);
        mXrvRouteChoosePin.setLoadingListener(this);
        pinAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder bean, int position) {
                // Clearing every flag first keeps exactly one trip checked; tapping the second row
                // after the first leaves only the second marked.
                for (int i = 0; i < pinTripList.size(); i++) {
                    pinTripList.get(i).setChecked(false);
                }
                // Adapter positions run one ahead of pinTripList, so position 1 selects index 0.
                PinTripBean pin = pinTripList.get(position - 1);
                pin.setChecked(true);
                // Redraws every row, so the old check mark goes away as the new one appears.
                pinAdapter.notifyDataSetChanged();
                //拼车参数，并请求拼车请求
                //1.添加行程Id
                pinRequest.setTripId(pin.getId());
                //2.请求服务器拼车接口
                presenter.getPinPiece(pinRequest);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder bean, int position) {
                return false;
            }
        });
    }

    /**
     * Left empty because refreshing and loading more are disabled in initView; the methods exist
     * to satisfy XRecyclerView.LoadingListener.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    ////////////////////////////////////////////////////////业务方法结束////////////////////////////////////////////////////////////////////
}
