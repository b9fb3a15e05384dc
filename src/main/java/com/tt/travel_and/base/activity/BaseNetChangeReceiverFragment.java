/*
 * Fragment version of the network-aware base activity. onCreate registers a connectivity receiver
 * on the host activity and onDestroy unregisters it. The receiver reports changes through
 * onNetAvailable and onNetUnavailable, using the networkAvailable flag to call onNetAvailable only
 * on a change from unavailable. A map passed to setMapView receives pause, resume, save-state and
 * destroy calls alongside the fragment.
 */
package com.tt.travel_and.base.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.amap.api.maps.MapView;
import com.tt.travel_and.common.mvp.fragment.BaseFragment;
import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class BaseNetChangeReceiverFragment<V extends IBaseView, P extends BasePresenter<V>> extends BaseFragment<V, P> {

    protected NetworkChangeReceiver netChangeReceiver;
    private IntentFilter networkIntentFilter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        networkIntentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        netChangeReceiver = new NetworkChangeReceiver();//创建网络监听广播
        // The receiver is registered on the host activity, not on the fragment, so onDestroy must
        // unregister it through the same activity.
        activity.registerReceiver(netChangeReceiver, networkIntentFilter);//绑定
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The catch only prints the failure, so onDestroy always completes.
        try {
            activity.unregisterReceiver(netChangeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    /**
     * Empty hook. It is called only when networkAvailable was false and a Wi-Fi or mobile network
     * becomes available.
     */
    protected void onNetAvailable() {
    }

    /**
     * Empty hook. It is called on every broadcast that finds no usable Wi-Fi or mobile network,
     * even when the flag is already false.
     */
    protected void onNetUnavailable() {
    }

    //自定义广播接收器判断网络状态是否变化
    class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The service is looked up through the host activity. The broadcast's context and
            // intent are ignored, so the outcome depends only on the network active at that
            // moment.
            ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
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

    /**
     * Null until setMapView is called. While it is null, the pause, resume and save-state
     * forwarding does nothing.
     */
    private MapView mapView;

    protected void setMapView(MapView mapView) {
        this.mapView = mapView;
    }

}
