/*
 * Tracks network connectivity for activities and forwards map lifecycle calls. onCreate registers
 * a receiver for connectivity broadcasts and registers the activity with EventBusUtil, and
 * onDestroy undoes both. Each broadcast re-reads the current active network. onNetAvailable runs
 * only when the networkAvailable flag changes from false to true. onNetUnavailable runs on every
 * broadcast that finds no usable Wi-Fi or mobile network. A map passed to setMapView receives
 * pause, resume, save-state and destroy calls alongside the activity.
 */
package com.tt.travel_and.base.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.amap.api.maps.MapView;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.utils.StatusBarCompatibleUtil;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class BaseNetChangeReceiverActivity<V extends IBaseView, P extends BasePresenter<V>> extends BaseActivity<V, P> {

    protected NetworkChangeReceiver netChangeReceiver;
    private IntentFilter networkIntentFilter;
    private MapView mapView;
    private View layoutView;

    @Override
    protected void initStatusBar() {
        //透明状态栏
        StatusBarCompatibleUtil.setStatusBarTranslucent(activity, true);
    }

    /**
     * Empty hook for subclasses. It runs once per change to a Wi-Fi or mobile connection, because
     * the receiver checks networkAvailable before calling it.
     */
    protected void onNetAvailable() {
    }

    /**
     * Empty hook for subclasses. Unlike onNetAvailable it has no flag check, so it can run on
     * several broadcasts in a row.
     */
    protected void onNetUnavailable() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        networkIntentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        netChangeReceiver = new NetworkChangeReceiver();//创建网络监听广播
        // This registration is paired with unregisterReceiver in onDestroy. A subclass that sets
        // netChangeReceiver to null skips that unregistration.
        registerReceiver(netChangeReceiver, networkIntentFilter);
        EventBusUtil.register(activity);
    }

    @Override
    protected void onDestroy() {
        // mapView stays null until setMapView is called, so activities without a map skip every
        // forwarded lifecycle call.
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
        if (netChangeReceiver != null) {
            unregisterReceiver(netChangeReceiver);
        }
        EventBusUtil.unregister(activity);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    /**
     * Must be given the activity's map for the pause, resume, save-state and destroy forwarding to
     * reach it. Passing null stops the forwarding.
     */
    protected void setMapView(MapView mapView) {
        this.mapView = mapView;
    }

    //自定义广播接收器判断网络状态是否变化
    class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // The broadcast's intent is not read. The state always comes from the network that is
            // active when the broadcast is handled.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A null result means there is no active network. Both that case and an unavailable
            // network go to the else branch.
            if (networkInfo != null && networkInfo.isAvailable()) {
                switch (networkInfo.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    if (!networkAvailable) {
                        networkAvailable = true;
                        onNetAvailable();
                    }
                    break;
                case ConnectivityManager.TYPE_MOBILE:
                    if (!networkAvailable) {
                        networkAvailable = true;
                        onNetAvailable();
                    }
                    break;
                // Bluetooth and every type other than Wi-Fi and mobile count as no network, even
                // when the network is available.
                case ConnectivityManager.TYPE_BLUETOOTH:
                default:
                    networkAvailable = false;
                    onNetUnavailable();
                    break;
                }
            } else {
                networkAvailable = false;
                onNetUnavailable();
            }
        }
    }

}
