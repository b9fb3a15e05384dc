/*
 * Shows a scanned face-to-face intercity order, lets the rider pick passengers, creates the order
 * and then takes payment. onCreate reads orderMsg from the intent's ScanBean and fills the views.
 * When the start or end adcode is empty, it starts reverse geocoding, and the callback writes the
 * adcode back into that same orderMsg. Passengers arrive as a sticky EventBus event from the
 * chooser screen and are copied into both orderMsg and the adapter's list. The confirm button
 * sends orderMsg to the presenter, and a created order opens the pay pop. goPay builds a
 * PayRequestBean, and a successful PayResponseBean event leads to a status query and then to the
 * order detail screen.
 */
package com.tt.travel_and.face.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.tt.travel_and.R;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.CToast;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.face.adapter.FaceInterCityPassengerListAdapter;
import com.tt.travel_and.face.bean.FaceInterCityOrderBean;
import com.tt.travel_and.face.bean.InterCityFaceOrderMsgBean;
import com.tt.travel_and.face.presenter.impl.FaceInterCityComfirmPresenterImpl;
import com.tt.travel_and.face.view.FaceInterCityComfirmView;
import com.tt.travel_and.home.bean.ScanBean;
import com.tt.travel_and.intercity.activity.ChoosePassengerActivity;
import com.tt.travel_and.intercity.activity.InterCityOrderDetailActivity;
import com.tt.travel_and.intercity.bean.PassengerBean;
import com.tt.travel_and.intercity.bean.event.InterCityChoosePassengerSeatEvent;
import com.tt.travel_and.intercity.pop.InterCityPayPop;
import com.tt.travel_and.pay.bean.PayRequestBean;
import com.tt.travel_and.pay.bean.PayResponseBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the MVP view for its presenter, as the confirm callback for the pay pop and as the
 * listener for AMap reverse geocode results.
 */
public class FaceInterCityComfirmActivity extends BaseActivity<FaceInterCityComfirmView, FaceInterCityComfirmPresenterImpl> implements FaceInterCityComfirmView, InterCityPayPop.ConfirmInterCityPay, GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.tv_face_inter_city_start_point)
    TextView tvFaceInterCityStartPoint;
    @BindView(R.id.tv_face_inter_city_end_point)
    TextView tvFaceInterCityEndPoint;
    @BindView(R.id.tv_face_inter_city_number)
    TextView tvFaceInterCityNumber;
    @BindView(R.id.tv_face_inter_city_choose_passenger)
    TextView tvFaceInterCityChoosePassenger;
    @BindView(R.id.bt_face_inter_city_choose_passenger)
    Button btFaceInterCityChoosePassenger;
    @BindView(R.id.rclv_face_inter_city_passenger_list)
    RecyclerView rclvFaceInterCityPassengerList;
    @BindView(R.id.tv_face_inter_city_price)
    TextView tvFaceInterCityPrice;
    @BindView(R.id.bt_face_inter_city_comfirm_order)
    Button btFaceInterCityComfirmOrder;

    /**
     * Built in onCreate from the scanned data and later changed by passenger selection and reverse
     * geocoding; this object is what createFaceToFaceOrder receives.
     */
    private InterCityFaceOrderMsgBean orderMsg;

    private FaceInterCityPassengerListAdapter passengerAdapter;
    /**
     * Shared by reference with passengerAdapter, so it is changed in place with clear and addAll,
     * followed by notifyDataSetChanged, and never reassigned.
     */
    private List<PassengerBean> passengers = new ArrayList<>();
    /**
     * Created only when an adcode is missing, so it stays null on orders that already carry both
     * adcodes.
     */
    private GeocodeSearch geocodeSearch;
    private InterCityPayPop payPop;
    /**
     * Kept after goPay so onEventPay can pass the same request to the status query.
     */
    private PayRequestBean payRequest;
    /**
     * Set in createFaceToFaceOrderSuccess; goPay and paySuc read its price and cityOrderId, so
     * both depend on the order having been created first.
     */
    private FaceInterCityOrderBean orderBean;
    /**
     * Remembered so onRegeocodeSearched can tell which query a result belongs to by comparing
     * query points.
     */
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;

    @Override
    protected void createPresenter() {
        setPresenter(new FaceInterCityComfirmPresenterImpl());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_inter_city_comfirm;
    }

    @OnClick({R.id.bt_face_inter_city_choose_passenger, R.id.bt_face_inter_city_comfirm_order})
    public void onClick(View view) {
        switch (view.getId()) {
            // The selection does not come back as an activity result; it arrives as the sticky
            // event handled by onEventInterCitySelectShiftBean.
            case R.id.bt_face_inter_city_choose_passenger:
                Intent intent = new Intent(activity, ChoosePassengerActivity.class);
                intent.putExtra("idleSeat", 99);
                intent.putExtra("charter", false);
                startActivity(intent);
                break;
            case R.id.bt_face_inter_city_comfirm_order:
                // The chosen count must equal memberNum exactly: with memberNum 3 and two
                // passengers chosen, a toast names the 3 and no order is created.
                if (passengers.size() != orderMsg.getMemberNum()) {
                    CToast.showShort("选择的人员与乘车人数" + orderMsg.getMemberNum() + "人不一致");
                    return;
                }
                // Sends orderMsg as it stands, including whichever adcodes the geocoder has filled
                // in so far.
                presenter.createFaceToFaceOrder(orderMsg);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets this screen receive the passenger selection and payment results;
        // onDestroy undoes it.
        EventBusUtil.register(activity);
        showBackButton();
        setTitleText("确认订单");
        showOrderInfo();
        initPassengerList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(activity);
    }

    private void showOrderInfo() {
        // Assumes the launching intent holds a ScanBean under "interCityMsg" whose data is an
        // InterCityFaceOrderMsgBean; otherwise the casts fail.
        ScanBean scanMsg = (ScanBean) getIntent().getSerializableExtra("interCityMsg");
        InterCityFaceOrderMsgBean scanData = (InterCityFaceOrderMsgBean) scanMsg.getData();
        LogUtils.e(scanData.toString());
        orderMsg = scanData;
        // Starts with an empty passenger list so the selection handler can clear and fill it
        // without a null check.
        orderMsg.setListPassenger(new ArrayList<>());
        tvFaceInterCityStartPoint.setText(orderMsg.getMemberStartPointName());
        tvFaceInterCityEndPoint.setText(orderMsg.getMemberEndPointName());
        tvFaceInterCityNumber.setText("乘车人数: " + orderMsg.getMemberNum() + "人");
        tvFaceInterCityPrice.setText("座位费总计: ¥" + orderMsg.getOrderAmount());

        // An empty trip time falls back to the current time, formatted as yyyy-MM-dd HH:mm:ss.
        if (StringUtil.isEmpty(orderMsg.getTripTime())) {
            LogUtils.e("-----------------------");
            orderMsg.setTripTime(TimePickUtils.getDateStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        }
        // Missing adcodes are resolved by reverse geocoding the start/end points
        if (StringUtil.isEmpty(orderMsg.getStartAdcode()) || StringUtil.isEmpty(orderMsg.getEndAdcode())) {
            // One GeocodeSearch serves both queries, and each result comes back asynchronously
            // through onRegeocodeSearched.
            initGeocodeSearch();
            if (StringUtil.isEmpty(orderMsg.getStartAdcode())) {
                startPoint = new LatLonPoint(orderMsg.getMemberStartPointLat(), orderMsg.getMemberStartPointLon());
                // Radius 200 around the point, with extensions set to "all" so the result carries
                // the POIs and formatted address logged in the callback.
                RegeocodeQuery regeocodeQuery = new RegeocodeQuery(startPoint, 200.0F, "autonavi");
                regeocodeQuery.setExtensions("all");
                if (geocodeSearch != null) {
                    geocodeSearch.getFromLocationAsyn(regeocodeQuery);
                }
            }
            // Start and end are checked separately, so when both are empty two queries run and
            // their results may arrive in either order.
            if (StringUtil.isEmpty(orderMsg.getEndAdcode())) {
                endPoint = new LatLonPoint(orderMsg.getMemberEndPointLat(), orderMsg.getMemberEndPointLon());
                RegeocodeQuery regeocodeQuery = new RegeocodeQuery(endPoint, 200.0F, "autonavi");
                regeocodeQuery.setExtensions("all");
                if (geocodeSearch != null) {
                    geocodeSearch.getFromLocationAsyn(regeocodeQuery);
                }
            }
        }
    }

    /**
     * Reuses an existing instance and attaches this activity as the listener in either case.
     */
    private void initGeocodeSearch() {
        if (geocodeSearch == null) {
            geocodeSearch = new GeocodeSearch(activity);
        }
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * A LinearLayoutManager shows the chosen passengers as a vertical list.
     */
    private void initPassengerList() {
        passengerAdapter = new FaceInterCityPassengerListAdapter(activity, R.layout.item_rclv_face_inter_city_passenger_list, passengers);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        rclvFaceInterCityPassengerList.setLayoutManager(manager);
        rclvFaceInterCityPassengerList.setAdapter(passengerAdapter);
    }

    @Override
    public void createFaceToFaceOrderSuccess(FaceInterCityOrderBean orderBean) {
        // Stored before the pop is shown because goPay and paySuc read from this field, not from a
        // parameter.
        this.orderBean = orderBean;
        showPayPop(orderBean);
    }

    @Override
    public void goHome() {
        finish();
    }

    @Override
    public void goPay(int type) {
        // Closes the pop first; the amount and order number come from the created order rather
        // than from orderMsg.
        payPop.dismiss();
        payRequest = new PayRequestBean();
        payRequest.setPayType(type);
        payRequest.setAmount(orderBean.getPrice());
        payRequest.setAppType("yunnan");
        payRequest.setOrderNo(orderBean.getCityOrderId());
        payRequest.setMemberId(UserManager.getInstance().getMemberId());
        payRequest.setBody("1");
        presenter.onPay(payRequest);
    }

    public void showPayPop(FaceInterCityOrderBean orderBean) {
        // The pop is built once with the first order's price; later calls only show it again when
        // it is not already visible.
        if (payPop == null) {
            payPop = new InterCityPayPop(activity, orderBean.getPrice() + "", this);
        }
        if (!payPop.isShowing()) {
            payPop.show(R.id.rl_face_inter_city);
        }
    }

    /**
     * Sticky delivery lets a selection posted while this screen was in the background still
     * arrive; removing the event stops a later registration from replaying it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventInterCitySelectShiftBean(InterCityChoosePassengerSeatEvent event) {
        EventBusUtil.removeSticky(event);
        // Replaces rather than appends, so choosing again overwrites the previous selection in
        // both orderMsg and the displayed list.
        orderMsg.getListPassenger().clear();
        orderMsg.getListPassenger().addAll(event.getChooseDatas());
        passengers.clear();
        passengers.addAll(event.getChooseDatas());
        passengerAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(PayResponseBean bean) {
        // A successful client result is not treated as final: the presenter queries the status
        // with the saved payRequest. A failed or cancelled result only shows a toast.
        if (bean.isPaySuc()) {
            LogUtils.e("支付成功去查询");
            presenter.searchPayStatus(payRequest);
        } else {
            toast(getString(R.string.common_pay_cancel));
        }
    }

    @Override
    public void paySuc() {
        Intent intent = new Intent(activity, InterCityOrderDetailActivity.class);
        // cityOrderId is a String on the bean and is parsed here, so a non-numeric id throws
        // NumberFormatException.
        intent.putExtra("cityOrderId", Long.parseLong(orderBean.getCityOrderId()));
        intent.putExtra("payAmount", orderBean.getPrice());
        intent.putExtra("type", 1);
        startActivity(intent);
        finish();
    }

    /**
     * Only reverse geocoding is requested in this activity, so this callback has nothing to
     * handle.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                || regeocodeResult.getRegeocodeQuery() == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        RegeocodeQuery regeocodeQuery = regeocodeResult.getRegeocodeQuery();
        // The query point is compared with startPoint first and then with endPoint, and a result
        // that matches neither is ignored.
        if (regeocodeQuery.getPoint().equals(startPoint)) {
            RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
            LogUtils.e(address.getPois().size() + "======" + address.getFormatAddress());
            // Writes the adcode straight into orderMsg; if confirm is tapped before this result
            // arrives, the order goes out without it.
            orderMsg.setStartAdcode(address.getAdCode());
        } else if (regeocodeQuery.getPoint().equals(endPoint)) {
            RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
            LogUtils.e(address.getPois().size() + "======" + address.getFormatAddress());
            orderMsg.setEndAdcode(address.getAdCode());
        }
    }
}
