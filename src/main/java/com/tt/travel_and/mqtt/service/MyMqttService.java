/*
 * Runs as a foreground Android service that keeps the shared MQTT client connected and turns
 * arriving messages into app events. Each start command raises the foreground notification,
 * rebuilds the connect options and starts a connect on a background thread. It returns
 * START_STICKY so the system restarts the service after a kill. The service is both the action
 * listener for connect, where success sets the offline buffer and failure retries, and the
 * client's callback, where a completed connect subscribes the push topic. Push-topic messages for
 * the right acceptor become a voice prompt plus a notification, and every other parsed message
 * goes to the event bus.
 */
package com.tt.travel_and.mqtt.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.tt.travel_and.R;
import com.tt.travel_and.base.notify.NotifyManager;
import com.tt.travel_and.base.notify.PushMsgInfo;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.utils.VoiceListeneUtils;
import com.tt.travel_and.common.utils.JSONUtil;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.mqtt.bean.MqttBean;
import com.tt.travel_and.mqtt.bean.MqttConnectBean;
import com.tt.travel_and.mqtt.manager.MqttClientManager;
import com.tt.travel_and.news.activity.NewsDetailActivity;

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;

@SuppressLint("Registered")
public class MyMqttService extends Service implements MqttCallbackExtended, IMqttActionListener {
    private MqttConnectOptions connectOptions;
    /**
     * This service and GrayInnerService both post their foreground notification under this same
     * id.
     */
    private final int notificationId = 4616;
    private String channelId = "channel_one_id";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Both branches call startForeground with notificationId before any network work. The
        // newer branch also starts GrayInnerService, which posts and then removes a notification
        // with the same id.
        if (Build.VERSION.SDK_INT < 18) {
            // 给 API < 18 的 Service 设置一个空的前台 Notification
            startForeground(notificationId, new Notification());
        } else {
            // API >= 18，创建一个前台 Service
            Intent innerIntent = new Intent(this, GrayInnerService.class);
            showForegroundNotification("", notificationId);
            startService(innerIntent);
        }
        //初始化参数
        initConnectOptions();
        //连接mqtt;
        connectMqtt();
        // Repeated starts re-run the setup, but a second connect is skipped while the client
        // reports connected.
        return START_STICKY;
    }

    @Override
    public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
        // Each failed attempt starts another through connectMqtt. Retries continue until one
        // succeeds, the client reports connected or no network is available.
        connectMqtt();
    }

    /**
     * Called through the listener passed to connect in connectMqtt. It only configures buffering
     * and subscribes nothing, since subscriptions happen in connectComplete.
     */
    @Override
    public void onSuccess(IMqttToken iMqttToken) {
        //        断开的缓冲选项用于配置断开连接时的发布缓冲区的行为
        DisconnectedBufferOptions disconnectedBufferOptions = new DisconnectedBufferOptions();
        //        启用断开缓冲
        disconnectedBufferOptions.setBufferEnabled(true);
        //        设置可缓冲的消息的数量
        disconnectedBufferOptions.setBufferSize(100);
        // 设置是否在应用程序重新启动之间保持缓冲消息
        disconnectedBufferOptions.setPersistBuffer(false);
        // 缓冲区已满时不删除最旧的消息
        disconnectedBufferOptions.setDeleteOldestMessages(false);
        //        设置正在使用的断开缓冲设置选项
        MqttClientManager.getMqttClient().setBufferOpts(disconnectedBufferOptions);
    }

    /**
     * Called after the first connect and after each automatic reconnect. The push topic is
     * subscribed every time, while the MqttConnectBean event is posted only for reconnects.
     */
    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
        //连接完成时订阅公告；
        MqttClientManager.subscribePush_();

        if (reconnect) {
            EventBusUtil.post(new MqttConnectBean(true));
        }

    }

    /**
     * Nothing is done here; recovery relies on the automatic reconnect enabled in
     * initConnectOptions, which ends in connectComplete with reconnect set.
     */
    @Override
    public void connectionLost(Throwable cause) {


    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {
        LogUtils.e("mqtt消息到达 topic" + topic + " message" + message.toString());
        // The payload text is parsed as JSON; a null bean skips the message, leaving only the log
        // line above.
        MqttBean mqttBean = JSONUtil.jsonToObject(message.toString(), MqttBean.class);
        if (mqttBean != null) {
            mqttBean.setMqttTopic(topic);
            // Matching is by substring, so any topic containing "/monitor/push_" is treated as a
            // notice. For example, "/mqtt/tripStatus_7" falls through to the event bus with its
            // topic stored on the bean.
            if (topic.contains(MqttClientManager.pushTopic)) {
                if (StringUtil.isNotEmpty(mqttBean.getAcceptor()) && (mqttBean.getAcceptor().equals("2") || mqttBean.getAcceptor().equals("9"))) {
                    VoiceListeneUtils.startHeCheng(this, getString(R.string.voice_new_news));
                    //          显示通知
                    NotifyManager notifyManager = new NotifyManager();
                    Intent intent = new Intent(this, NewsDetailActivity.class);
                    intent.putExtra("messageId", mqttBean.getMessage_id());
                    PushMsgInfo msgInfo = new PushMsgInfo();
                    msgInfo.setContentTitle(getString(mqttBean.getType().equals("1") ? R.string.common_notice : R.string.common_warn));
                    msgInfo.setContentTxt(mqttBean.getContent());
                    msgInfo.setTicker(getString(R.string.voice_new_news));
                    msgInfo.setSubTxt("");
                    msgInfo.setRes(R.mipmap.app_logo);
                    notifyManager.showNotification(this, intent, msgInfo);
                }

            } else {
                EventBusUtil.post(mqttBean);
            }
        }

    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }

    /**
     * mqtt连接
     */
    private void connectMqtt() {
        // Reads connectOptions, so initConnectOptions must run first, as onStartCommand does.
        // Returns at once when the client is already connected or the device has no usable
        // network.
        if (MqttClientManager.getMqttClient().isConnected() || !isNetworkAvailable()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtils.e("mqtt去连接");
                    //创建连接回调
                    MqttClientManager.getMqttClient().setCallback(MyMqttService.this);
                    MqttClientManager.getMqttClient().connect(connectOptions, null, MyMqttService.this);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e("mqtt连接异常");
                }
            }
        }).start();

    }

    /**
     * 初始化参数
     */
    private void initConnectOptions() {
        /**
         * MQTT的连接设置
         *
         */
        try {
            // 设置连接的clean sessionn
            connectOptions = new MqttConnectOptions();
            // With clean session off, the broker keeps this client id's subscriptions and queued
            // messages across disconnects.
            connectOptions.setCleanSession(false);
            connectOptions.setUserName("MQTT_USERNAME");
            connectOptions.setPassword("MQTT_PASSWORD".toCharArray());
            // 设置超时时间，单位为秒
            connectOptions.setConnectionTimeout(10);
            // 设置会话心跳时间，单位为秒
            connectOptions.setKeepAliveInterval(20);
            // Lets paho reconnect by itself after a lost connection and report it through
            // connectComplete with reconnect set to true.
            connectOptions.setAutomaticReconnect(true);

            //创建回调
            MqttClientManager.getMqttClient().setCallback(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A network counts only when an active one exists and is both available and connected;
        // otherwise connectMqtt does nothing.
        return networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
    }

    /**
     * Posts the shared-id foreground notification and, in the same call, takes it down and stops;
     * it keeps no state of its own.
     */
    private class GrayInnerService extends Service {

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            showForegroundNotification("", notificationId);
            // 让 InnerService 的前台服务关闭自己
            stopForeground(true);
            // 关闭 InnerService 自己
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    private void showForegroundNotification(String contentText, int notificationID) {
        Notification notification;
        // On API 26 and above the channel is created on every call; creating it again with the
        // same id does not add a second channel.
        if (Build.VERSION.SDK_INT >= 26) {
            //定义系统通知的铃声
            Uri sound = Settings.System.DEFAULT_NOTIFICATION_URI;
//            创建NotificationChannel
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "travel_channel_mqtt", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription("description");
            notificationChannel.setSound(sound, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            NotificationManager notificationManager = ((NotificationManager) getSystemService(NOTIFICATION_SERVICE));
//            创建通知渠道
            notificationManager.createNotificationChannel(notificationChannel);
            notification = new Notification.Builder(this, channelId)
                    .setChannelId(channelId)
                    .setSmallIcon(R.mipmap.app_logo)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(contentText)
                    .build();
        } else {
            notification = new Notification.Builder(this)
                    .setSmallIcon(R.mipmap.app_logo)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(contentText)
                    .build();
        }

        // Plain assignment replaces any flags the builder set, and the two OR steps below then add
        // to it.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
//        通知不可被清除
        notification.flags |= Notification.FLAG_NO_CLEAR;
//        标记为前台服务通知
        notification.flags |= Notification.FLAG_FOREGROUND_SERVICE;
        // 启动前台服务
        startForeground(notificationID, notification);

    }
}
