/*
 * Runs a carpool passenger's boarding screen: it reads the order from intent extras, works out the
 * boarding and alighting sites, fills the time, site and prompt texts, and renders a QR code of
 * the piece id on a background thread. Driver details come back from the presenter through
 * getDriverInfoSuc, which hides the prompt block and shows the driver block. Trip and piece status
 * arrive over MQTT subscriptions as EventBus events; piece status "30" moves the user to the
 * in-progress screen. onCreate must call bindTripData before generateQrCode, because the QR thread
 * reads tripOrder. Leaving the screen either opens HomeActivity or only finishes, depending on an
 * intent flag.
 */
package com.tt.travel_and.route.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.tt.travel_and.R;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.utils.FileUtils;
import com.tt.travel_and.base.utils.HandlerUtil;
import com.tt.travel_and.base.utils.QRCodeUtil;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.home.activity.HomeActivity;
import com.tt.travel_and.mqtt.bean.MqttBean;
import com.tt.travel_and.mqtt.manager.MqttClientManager;
import com.tt.travel_and.route.bean.DriverInfoBean;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;
import com.tt.travel_and.route.bean.PinTripOrderBean;
import com.tt.travel_and.route.bean.PinTripSiteBean;
import com.tt.travel_and.route.presenter.impl.RouteTripPinCodePresenterImpl;
import com.tt.travel_and.route.view.RouteTripPinCodeView;
import com.tt.travel_and.trip.activity.PinTripOrderCancelActivity;
import com.tt.travel_and.trip.bean.PinNeedRefreshBean;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RouteTripPinCodeActivity extends BaseActivity<RouteTripPinCodeView, RouteTripPinCodePresenterImpl> implements RouteTripPinCodeView, PermissionListener {


    @BindView(R.id.tv_route_pin_code_car_time)
    TextView mTvRoutePinCodeCarTime;
    @BindView(R.id.tv_route_pin_code_car_start)
    TextView mTvRoutePinCodeCarStart;
    @BindView(R.id.tv_route_pin_code_car_end)
    TextView mTvRoutePinCodeCarEnd;
    @BindView(R.id.iv_route_pin_code)
    ImageView mIvRoutePinCode;
    @BindView(R.id.tv_route_pin_code_driver_name)
    TextView mTvRoutePinCodeDriverName;
    @BindView(R.id.tv_route_pin_code_car_type)
    TextView mTvRoutePinCodeCarType;
    @BindView(R.id.tv_route_pin_code_plate_number)
    TextView mTvRoutePinCodePlateNumber;
    @BindView(R.id.tv_rouye_pin_code_prompt)
    TextView mTvRouyePinCodePrompt;
    @BindView(R.id.iv_route_pin_code_car_call)
    ImageView mIvRoutePinCodeCarCall;
    @BindView(R.id.tv_route_pin_code_nav)
    TextView mTvRoutePinCodeNav;
    @BindView(R.id.tv_route_pin_code_cancel)
    TextView mBtnRoutePinCodeCancel;
    @BindView(R.id.btn_route_pin_code_look)
    Button mBtnRoutePinCodeLook;
    @BindView(R.id.ll_route_pin_code_prompt_all)
    LinearLayout mLlRoutePinCodePromptAll;
    @BindView(R.id.rl_route_pin_code_msg_all)
    RelativeLayout mRlRoutePinCodeMsgAll;
    @BindView(R.id.tv_route_pin_code_baggage_num)
    TextView mTvRoutePinCodeBaggageNum;
    @BindView(R.id.tv_route_pin_code_member_num)
    TextView mTvRoutePinCodeMemberNum;
    @BindView(R.id.tv_route_pin_code_unit)
    TextView mTvRoutePinCodeUnit;
    @BindView(R.id.tv_rouye_pin_code_prompt_off)
    TextView mTvRouyePinCodePromptOff;
    @BindView(R.id.tv_rouye_pin_code_prompt_time)
    TextView mTvRouyePinCodePromptTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_pin_code;
    }


    /**
     * Order from the "routePinFtTripOrder" extra; every later step reads it, and it stays null
     * only until bindTripData runs.
     */
    PinFtTripOrderBean tripOrder;
    /**
     * Ids stored by subscribeStatus and reused by unsubscribeStatus, so both must refer to the
     * same topics.
     */
    private String tripId;
    private String pieceId;
    /**
     * From the "routePinFtIsNeedBackHome" extra; chooses between opening HomeActivity and
     * finishing on every exit path.
     */
    private boolean needBackHome;
    private DriverInfoBean driverInfo;
    /**
     * The number that the call waiting for CALL_PHONE dials once it is granted.
     */
    private String callNumber;
    private PinTripSiteBean getOnSite;
    private PinTripSiteBean getOffSite;

    /**
     * Stays null until the background thread finishes the QR image; the download button checks it
     * to know the image is ready.
     */
    Bitmap qrBitmap;


    private void generateQrCode() {
        // The QR image goes through a file in app-specific external storage, so it is only
        // attempted when that storage is mounted; otherwise only a toast is shown.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // The file name includes the member id, so each member reuses one temp file.
            final File file = QRCodeUtil.makeTempFile(activity, activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "qr_pin_code_" + UserManager.getInstance().getMemberId(), ".jpg");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Encodes the piece id as a 400 by 400 image with the app logo and writes it
                    // to the file; on a false result nothing is shown and qrBitmap stays null.
                    if (QRCodeUtil.createQRImage(tripOrder.getFtPieceId(), 400, 400, BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo), file.getAbsolutePath())) {
                        // Views may only be touched on the UI thread, so the decode and display
                        // are posted back to it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                qrBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                                mIvRoutePinCode.setImageBitmap(qrBitmap);
                            }
                        });
                    }
                }
            }).start();
        } else {
            toast(getString(R.string.route_pin_code_do_qrcode_error));
        }
    }

    private void subscribeStatus(String tripId, String pieceId) {
        // Empty ids are skipped, which leaves the stored field unchanged for that topic.
        if (StringUtil.isNotEmpty(tripId)) {
            this.tripId = tripId;
            MqttClientManager.subscribeTripStatus_(tripId);
        }

        if (StringUtil.isNotEmpty(pieceId)) {
            this.pieceId = pieceId;
            MqttClientManager.subscribePieceStatus_(pieceId);
        }
    }

    private void unsubscribeStatus() {
        MqttClientManager.unSubscribeTripStatus_(tripId);
        MqttClientManager.unSubscribePieceStatus_(pieceId);
    }

    /**
     * Must run first in the screen's setup: it sets tripOrder and needBackHome, which the QR
     * thread, the click handlers and the MQTT handler all rely on.
     */
    private void bindTripData() {
        tripOrder = (PinFtTripOrderBean) getIntent().getSerializableExtra("routePinFtTripOrder");
        needBackHome = getIntent().getBooleanExtra("routePinFtIsNeedBackHome", false);
        // Matches the order's boarding and alighting site ids against the line's site list; there
        // is no break, so with duplicate ids the last match wins, and with no match the site stays
        // null.
        if (CollectionUtil.isNotEmpty(tripOrder.getFtReSitesOfLine())) {
            for (int i = 0; i < tripOrder.getFtReSitesOfLine().size(); i++) {
                if (StringUtil.equals(tripOrder.getFtReSitesOfLine().get(i).getSiteId(), tripOrder.getFtGetOnLocationFtSiteId())) {
                    getOnSite = tripOrder.getFtReSitesOfLine().get(i);
                }
                if (StringUtil.equals(tripOrder.getFtReSitesOfLine().get(i).getSiteId(), tripOrder.getFtGetOffLocationFtSiteId())) {
                    getOffSite = tripOrder.getFtReSitesOfLine().get(i);
                }
            }
        }

        // When walk navigation is "1", the matched line site is kept even if get-on type is "1";
        // otherwise get-on type "1" replaces it with the member's own start point.
        if (!StringUtil.equals("1", tripOrder.getIsWalkNavigation())) {
            // Double.parseDouble throws if a coordinate string is null or not numeric.
            if (StringUtil.equals(tripOrder.getFtGetOnType(), "1")) {
                getOnSite = new PinTripSiteBean();
                getOnSite.setSiteName(tripOrder.getFtMemberStartPointName());
                getOnSite.setSiteLat(Double.parseDouble(tripOrder.getFtMemberStartPointLat()));
                getOnSite.setSiteLon(Double.parseDouble(tripOrder.getFtMemberStartPointLon()));
            }
        }
        // Unlike boarding, get-off type "1" always uses the member's own end point, whatever the
        // walk navigation flag says.
        if (StringUtil.equals(tripOrder.getFtGetOffType(), "1")) {
            getOffSite = new PinTripSiteBean();
            getOffSite.setSiteName(tripOrder.getFtMemberEndPointName());
            getOffSite.setSiteLat(Double.parseDouble(tripOrder.getFtMemberEndPointLat()));
            getOffSite.setSiteLon(Double.parseDouble(tripOrder.getFtMemberEndPointLon()));
        }

        // The timestamp is turned into a string by appending "" and then formatted as month, day,
        // hour and minute.
        mTvRoutePinCodeCarTime.setText(TimePickUtils.timeStamp2Date(tripOrder.getFtLatestTime() + "", "MM月dd日 HH:mm") + " (司机出发时间)");
        mTvRoutePinCodeCarStart.setText(getOnSite.getSiteName());
        mTvRoutePinCodeCarEnd.setText(getOffSite.getSiteName());
        // Only an entry flagged to return home asks the presenter for the pickup route.
        if (needBackHome) {
            presenter.pickUppassengeRoute(tripOrder.getFtTripId());
        }

        // The pickup name is the member's start point when get-on type is "1" and otherwise the
        // first site of the line, not getOnSite; Html.fromHtml lets the string resource carry
        // markup.
        String s = String.format(getString(R.string.route_pin_code_prompt_time), TimePickUtils.timeStamp2Date(tripOrder.getFtLatestTime() + "", "MM月dd日 HH:mm"),
                StringUtil.equals(tripOrder.getFtGetOnType(), "1") ?
                        tripOrder.getFtMemberStartPointName() : tripOrder.getFtReSitesOfLine().get(0).getSiteName());
        mTvRouyePinCodePromptTime.setText(Html.fromHtml(s));
        // Starts with the variant that uses the member's end point; a get-off type other than "1"
        // switches to the other variant with the matched site's name.
        String s1 = String.format(getString(R.string.route_pin_code_prompt_off_in),
                tripOrder.getFtMemberEndPointName());
        if (!StringUtil.equals(tripOrder.getFtGetOffType(), "1")) {
            s1 = String.format(getString(R.string.route_pin_code_prompt_off_out), getOffSite.getSiteName());
        }
        mTvRouyePinCodePromptOff.setText(Html.fromHtml(s1));

        String s2 = String.format(getString(R.string.route_pin_code_prompt));
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(s2);
        // The clickable span dials a fixed number when CALL_PHONE is already granted; otherwise it
        // requests the permission, and the grant arrives in permissionGranted, which is shared
        // with the driver-call button and dials callNumber.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (PermissionsUtil.hasPermission(activity, Manifest.permission.CALL_PHONE)) {

                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                    activity.startActivity(intent);
                } else {
                    callNumber = "4000000000";
                    PermissionsUtil.requestPermission(activity, RouteTripPinCodeActivity.this,
                            Manifest.permission.CALL_PHONE);
                }

            }
        }, 45, 56, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvRouyePinCodePrompt.setText(builder);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#277AE7")), 45, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpan only receives taps when the TextView has LinkMovementMethod.
        mTvRouyePinCodePrompt.setMovementMethod(LinkMovementMethod.getInstance());
        // The text is set again after the colour span and movement method are added, so the view
        // shows the builder with both spans.
        mTvRouyePinCodePrompt.setText(builder);


        //订阅行程和拼车单状态
        subscribeStatus(tripOrder.getFtTripId(), tripOrder.getFtPieceId());

        // Without a driver id, driver details arrive only later, through the trip status event in
        // onEventMqtt.
        if (StringUtil.isNotEmpty(tripOrder.getFtDriverId())) {
            presenter.getDriverInfo(tripOrder.getFtDriverId());
        }
    }

    /**
     * Fills the driver block and the order's luggage, passenger and price lines, then hides the
     * prompt block and shows the driver block and the view button.
     */
    @Override
    public void getDriverInfoSuc(DriverInfoBean driverInfo) {
        this.driverInfo = driverInfo;
        mTvRoutePinCodeCarType.setText(driverInfo.getVehicleColor() + " · " + driverInfo.getBrand());
        // userName wins over nickName; only the first character is shown with the suffix, so a
        // nickName of "abc" shows "a师傅", and when both are empty the generic label is used.
        String nickName = "";
        if (StringUtil.isNotEmpty(driverInfo.getUserName())) {
            nickName = driverInfo.getUserName();
        } else if (StringUtil.isNotEmpty(driverInfo.getNickName())) {
            nickName = driverInfo.getNickName();
        }
        if (StringUtil.isNotEmpty(nickName)) {
            mTvRoutePinCodeDriverName.setText(nickName.substring(0, 1) + "师傅");
        } else {
            mTvRoutePinCodeDriverName.setText("司机师傅");
        }
        mTvRoutePinCodePlateNumber.setText(driverInfo.getCarNo());

        mTvRoutePinCodeBaggageNum.setText("行李件数："+tripOrder.getFtLuggageNum()+"件");

        mTvRoutePinCodeMemberNum.setText("乘车人数："+tripOrder.getFtMemberNum()+"人");

        mTvRoutePinCodeUnit.setText("总价："+tripOrder.getFtOrderAmount()+"元");

        mLlRoutePinCodePromptAll.setVisibility(View.GONE);

        mRlRoutePinCodeMsgAll.setVisibility(View.VISIBLE);
        mBtnRoutePinCodeLook.setVisibility(View.VISIBLE);
    }

    @Override
    protected void createPresenter() {
        setPresenter(new RouteTripPinCodePresenterImpl());
    }


    /**
     * Mirrors the title-bar back listener: open home when needBackHome is set, otherwise finish.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (needBackHome) {
            goActivity(HomeActivity.class);
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText(getString(R.string.route_pin_code_title));
        // Registers for the MQTT and cancel events below; onDestroy unregisters.
        EventBusUtil.register(activity);
        setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (needBackHome) {
                    goActivity(HomeActivity.class);
                } else {
                    finish();
                }
            }
        });
        // The download button needs qrBitmap, which the QR thread sets; until then it shows a wait
        // message. The saved name adds the current milliseconds, so repeated saves do not reuse a
        // name.
        setRightIcon(R.mipmap.icon_common_download_white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qrBitmap != null) {
                    boolean success = FileUtils.saveBmp2Gallery(qrBitmap, "qr_pin_code_" + UserManager.getInstance().getMemberId() + System.currentTimeMillis());
                    if (success) {
                        toast(getString(R.string.route_pin_code_save_suc));
                    } else {
                        toast("保存失败");
                    }
                } else {
                    toast(getString(R.string.route_pin_code_save_wait));
                }
            }
        });


        // bindTripData sets tripOrder, which generateQrCode's thread reads, so this order is
        // required.
        bindTripData();
        generateQrCode();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the MQTT topics stored in tripId and pieceId so no status events arrive for this
        // order after the screen is gone.
        unsubscribeStatus();
        EventBusUtil.unregister(activity);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so views and the presenter can be used
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMqtt(MqttBean mqttBean) {
        if (StringUtil.isNotEmpty(mqttBean.getMqttTopic()) && mqttBean.getMqttTopic().contains(MqttClientManager.tripStatusTopic)) {
            // Driver info is fetched only once: after getDriverInfoSuc sets driverInfo, further
            // trip status messages are ignored.
            if (driverInfo == null) {
                presenter.getDriverInfo(mqttBean.getDriverId());
            }
        } else if (StringUtil.isNotEmpty(mqttBean.getMqttTopic()) && mqttBean.getMqttTopic().contains(MqttClientManager.pieceStatusTopic)) {
            // Only piece status "30" is handled: it unsubscribes, tells other screens to refresh,
            // opens the in-progress screen for this piece and finishes; any other status is
            // ignored.
            if (StringUtil.equals(mqttBean.getOrderStatus(), "30")) {
                unsubscribeStatus();
                EventBusUtil.post(new PinNeedRefreshBean());
                Intent intent = new Intent(activity, RouteProcessPinTrainActivity.class);
                intent.putExtra("routePinTripOrderId", tripOrder.getFtPieceId());
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * The event's content is not read; any posted PinTripOrderBean closes this screen the same way
     * the back button does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPinTripCancel(PinTripOrderBean tripOrder) {
        if (needBackHome) {
            goActivity(HomeActivity.class);
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribes again 800 ms after every resume, including the first, and skips this when
        // tripOrder is still null.
        new HandlerUtil().handlerForDelayed(800L, new HandlerUtil.MyHandlerListener() {
            @Override
            public void onHandler(int what) {
                if (tripOrder != null) {
                    subscribeStatus(tripOrder.getFtTripId(), tripOrder.getFtPieceId());
                }
            }
        });
    }


    /**
     * Routes four views by id; the call button reads driverInfo, so it relies on getDriverInfoSuc
     * having run.
     */
    @OnClick({R.id.tv_route_pin_code_nav, R.id.iv_route_pin_code_car_call, R.id.tv_route_pin_code_cancel, R.id.btn_route_pin_code_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_route_pin_code_nav:
                Intent intent = new Intent(activity, RoutePinNavActivity.class);
                intent.putExtra("routePinFtTripOrder", tripOrder);
                startActivity(intent);
                break;
            case R.id.iv_route_pin_code_car_call:
                if (PermissionsUtil.hasPermission(activity, Manifest.permission.CALL_PHONE)) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + driverInfo.getPhoneNumber())));
                } else {
                    callNumber = driverInfo.getPhoneNumber();
                    PermissionsUtil.requestPermission(activity, RouteTripPinCodeActivity.this,
                            Manifest.permission.CALL_PHONE);
                }
                break;
            case R.id.btn_route_pin_code_look:
                Intent intent1 = new Intent(activity, RouteProcessPinTrainActivity.class);
                intent1.putExtra("routePinTripOrderId", tripOrder.getFtPieceId());
                startActivity(intent1);
                break;
            case R.id.tv_route_pin_code_cancel:
                Intent intent2 = new Intent(activity, PinTripOrderCancelActivity.class);
                intent2.putExtra("routePinTripOrderId", tripOrder.getFtPieceId());
                startActivity(intent2);
                break;
        }
    }

    /**
     * Dials the number of whichever of the two call paths asked for the permission.
     */
    @Override
    public void permissionGranted(@NonNull String[] permission) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callNumber)));
    }

    /**
     * A denied request does nothing, so the call is simply not made.
     */
    @Override
    public void permissionDenied(@NonNull String[] permission) {

    }
}
