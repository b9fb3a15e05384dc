/*
 * Activity for the bank payment success screen; onCreate sets the title and back button and then
 * calls finish at once, so the screen closes right after it is created.
 */
package com.tt.travel_and.pay.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tt.travel_and.R;
import com.tt.travel_and.common.activity.RootActivity;

public class BankPaySucActivity extends RootActivity{

    private String successText;
    private String payTypeText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText(getString(R.string.common_pay_suc));
        showBackButton();

        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_pay_suc;
    }
}
