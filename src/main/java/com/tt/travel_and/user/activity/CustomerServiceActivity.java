/*
 * Customer-service screen with three help rows and two dial buttons. The rows only show a toast.
 * Each dial button opens the phone dialer with its own number when the call permission is already
 * held. Otherwise it stores that number in pendingDialUri and asks for the permission. The grant
 * callback then dials the stored number.
 */
package com.tt.travel_and.user.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.tt.travel_and.R;
import com.tt.travel_and.common.activity.RootActivity;

public class CustomerServiceActivity extends RootActivity implements PermissionListener {
    @BindView(R.id.rl_customer_service_account_login)
    RelativeLayout rlCustomerServiceAccountLogin;
    @BindView(R.id.rl_customer_service_coupon)
    RelativeLayout rlCustomerServiceCoupon;
    @BindView(R.id.rl_customer_service_product)
    RelativeLayout rlCustomerServiceProduct;
    @BindView(R.id.btn_customer_service_jiandu_dial)
    Button btnCustomerServiceJianduDial;
    @BindView(R.id.btn_customer_service_onekey_dial)
    Button btnCustomerServiceOnekeyDial;
    // Number to dial once the call permission is granted
    private String pendingDialUri = "tel:4000000002";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_service;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.customer_service_center));
        showBackButton();
        initData();
        initLoginViews();
    }

    private void initData() {

    }

    private void initLoginViews() {

    }

    /**
     * Each of the three rows only shows a toast with its label; no other screen opens.
     */
    @OnClick(R.id.rl_customer_service_account_login)
    public void clickAccountLogin(View view) {
        toast("账号登陆");
    }

    @OnClick(R.id.rl_customer_service_coupon)
    public void clickCoupon(View view) {
        toast("优惠券使用");
    }

    @OnClick(R.id.rl_customer_service_product)
    public void clickProduct(View view) {
        toast("产品使用");
    }

    @OnClick(R.id.btn_customer_service_jiandu_dial)
    public void clickJianduDial(View view) {
        // The permission check picks between dialing now and the request-then-callback path.
        if (PermissionsUtil.hasPermission(activity, Manifest.permission.CALL_PHONE)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000001"));
            startActivity(intent);
        } else {
            // Stored before the request because the grant arrives later in permissionGranted,
            // which has no other way to know the button.
            pendingDialUri = "tel:4000000001";
            PermissionsUtil.requestPermission(activity, this, Manifest.permission.CALL_PHONE);
        }
    }

    @OnClick(R.id.btn_customer_service_onekey_dial)
    public void clickOnekeyDial(View view) {
        if (PermissionsUtil.hasPermission(activity, Manifest.permission.CALL_PHONE)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000002"));
            startActivity(intent);
        } else {
            pendingDialUri = "tel:4000000002";
            PermissionsUtil.requestPermission(activity, this, Manifest.permission.CALL_PHONE);
        }
    }

    @Override
    public void permissionGranted(@NonNull String[] permission) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(pendingDialUri));
        startActivity(intent);
    }

    @Override
    public void permissionDenied(@NonNull String[] permission) {

    }
}
