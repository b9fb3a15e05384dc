/*
 * Shows a QR code of the current order's id and waits for that order's status to change. onCreate
 * registers the event bus, reads the OrderBean from the "routeOrder" extra and subscribes to that
 * order over MQTT, then asks for external storage permission. Once both storage permissions are
 * granted, the QR image is written to a file on a worker thread and shown on the UI thread. An
 * MQTT message with order status "3" opens RouteProcessFastTrainActivity and closes this screen,
 * and any OrderBean posted on the bus closes it with a toast. onDestroy undoes both the bus
 * registration and the MQTT subscription.
 */
package com.tt.travel_and.route.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.tt.travel_and.R;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.utils.QRCodeUtil;
import com.tt.travel_and.common.activity.RootActivity;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.mqtt.bean.MqttBean;
import com.tt.travel_and.mqtt.manager.MqttClientManager;
import com.tt.travel_and.trip.activity.OrderCancelActivity;
import com.tt.travel_and.trip.bean.OrderBean;

import java.io.File;
import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RouteFaceActivty extends RootActivity implements PermissionListener {

    //////////////////////////////////////////////////////公共页面参数开始////////////////////////////////////////////////////////
    @BindView(R.id.iv_route_face_code)
    ImageView mIvRouteFaceCode;
    @BindView(R.id.btn_route_face_cancel)
    Button mBtnRouteFaceCancel;
    /**
     * Set in subscribeOrder during onCreate and read later by the QR thread, the cancel button,
     * the MQTT handler and onDestroy, so it must be filled before the permission request can call
     * back.
     */
    OrderBean orderBean;

    //////////////////////////////////////////////////////公共页面参数结束////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////Activity生命周期开始//////////////////////////////////////////////////////////
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //1.注册事件总线
        EventBusUtil.register(activity);
        //2.设置头部
        setTitleText(getString(R.string.route_face_title));
        showBackButton();
        //3.获取订单数据
        subscribeOrder();
        //4.申请权限
        PermissionsUtil.requestPermission(activity, this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_face;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(activity);
        // Unsubscribes the same order id that subscribeOrder_ subscribed in onCreate.
        MqttClientManager.unSubscribeOrder_(orderBean.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCancelOrder(OrderBean orderBean) {
        toast(getString(R.string.route_ordre_cancel));
        finish();
    }

    ////////////////////////////////////////////////////////点击事件开始/////////////////////////////////////////////////////////////

    @OnClick(R.id.btn_route_face_cancel)
    public void clickRouteCancel(View v) {
        Intent intent = new Intent(activity, OrderCancelActivity.class);
        // Hands the current order to OrderCancelActivity; this screen is not finished here.
        intent.putExtra("routeOrder", orderBean);
        startActivity(intent);
    }
    //////////////////////////////////////////////////////点击事件结束/////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////MQTT及Mqtt方法开始////////////////////////////////////////////////////////

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMqtt(MqttBean mqttBean) {
        // The check accepts two shapes: no topic but a status present, or a topic containing
        // MqttClientManager.orderTopic. Either one must also carry status "3". An empty topic with
        // status "3" navigates, while an order topic with status "2" is ignored.
        LogUtils.e("进入mqtt通知" + mqttBean.toString());
        //订单状态变为进行中的通知
        if (((StringUtil.isEmpty(mqttBean.getMqttTopic()) && StringUtil.isNotEmpty(mqttBean.getOrder_status())
                || StringUtil.isNotEmpty(mqttBean.getMqttTopic()) && mqttBean.getMqttTopic().contains(MqttClientManager.orderTopic))
                && StringUtil.equals(mqttBean.getOrder_status(), "3"))) {
            //跳转到执行界面
            Intent intent = new Intent(activity, RouteProcessFastTrainActivity.class);
            intent.putExtra("routeOrder", orderBean);
            // The next screen gets the order plus isNeedLoadDataForNet set to true. finish then
            // removes this screen, so going back does not return to the QR code.
            intent.putExtra("isNeedLoadDataForNet", true);
            startActivity(intent);
            finish();
        }
    }

    /////////////////////////////////////////////////////MQTT及Mqtt方法结束/////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////二维码业务（申请权限+生成二维码）开始/////////////////////////////////////////////////////////
    private void generateQrCode() {
        //外部存储是否可用
        if (!Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            //外部存储不可用
            toast(getString(R.string.route_face_do_orcode_error));
            // Without mounted external storage no file is made and the image view stays empty.
            return;
        }
        //PICTURES = "Pictures" --> activity.getExternalFilesDir("Pictures")
        final File file = QRCodeUtil.makeTempFile(activity, activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "qr_face_code_" + UserManager.getInstance().getMemberId(), ".jpg");
        //生成二维码
        new Thread(new Runnable() {
            @Override
            public void run() {
                LogUtils.e(orderBean.getId() + "====" + file.getAbsolutePath());
                // Encodes the order id into a 400 by 400 image together with the app logo bitmap
                // and saves it at the temp file's path, whose name is built from "qr_face_code_",
                // the member id and ".jpg".
                boolean generateSuccess = QRCodeUtil.createQRImage(orderBean.getId(), 400, 400,
                        BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo), file.getAbsolutePath());
                if (generateSuccess) {
                    // View changes must happen on the main thread, so the saved file is decoded
                    // and set there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mIvRouteFaceCode.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                        }
                    });
                } else {
                    // On failure only a log line is written; the code image stays blank and
                    // nothing retries.
                    LogUtils.e("createQRImage失败了");
                }
            }
        }).start();
    }

    ////////////////////////////////////////////////////二维码业务（申请权限+生成二维码）结束/////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////业务方法开始////////////////////////////////////////////////////////
    private void subscribeOrder() {
        orderBean = (OrderBean) getIntent().getSerializableExtra("routeOrder");
        // The extra must be present, since getId is called on it at once; onDestroy later
        // unsubscribes the same id.
        MqttClientManager.subscribeOrder_(orderBean.getId());
    }

    /////////////////////////////////////////////////////业务方法结束///////////////////////////////////////////////////////

    /////////////////////////////////////////////////////存储权限业务//////////////////////////////////
    @Override
    public void permissionDenied(@NonNull String[] permission) {
        // A denial asks again for both permissions, so the request repeats for as long as the user
        // refuses.
        PermissionsUtil.requestPermission(activity, this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    @Override
    public void permissionGranted(@NonNull String[] permissions) {
        // Both storage permissions must be in the granted list. If only WRITE_EXTERNAL_STORAGE is
        // reported, both are requested again and no code is generated.
        if (!(Arrays.asList(permissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Arrays.asList(permissions).contains(Manifest.permission.READ_EXTERNAL_STORAGE))) {
            PermissionsUtil.requestPermission(activity, this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
            return;
        }
        generateQrCode();
    }
    ////////////////////////////////////////////////////存储权限业务//////////////////////////////////

}
