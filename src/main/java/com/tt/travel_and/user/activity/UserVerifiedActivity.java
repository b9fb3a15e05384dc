/*
 * Real-name verification page with two states chosen by the "isAuth" intent extra. At 0 it shows
 * the input form: both fields share one text watcher that enables the confirm button only while
 * the name is non-empty and the ID number passes IDCardUtil, and confirm submits both values to
 * the presenter, closing the page on success. Any other value shows the verified panel and asks
 * the presenter for the stored name and card number, which arrive in getAuthInfo.
 */
package com.tt.travel_and.user.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.CToast;
import com.tt.travel_and.intercity.util.IDCardUtil;
import com.tt.travel_and.user.bean.AuthInfoBean;
import com.tt.travel_and.user.presenter.impl.UserVerifiedPresenterImpl;
import com.tt.travel_and.user.view.UserVerifiedView;

public class UserVerifiedActivity extends BaseActivity<UserVerifiedView, UserVerifiedPresenterImpl> implements UserVerifiedView, TextWatcher {
    @BindView(R.id.et_user_verified_name)
    EditText etUserVerifiedName;
    @BindView(R.id.et_user_verified_idcard)
    EditText etUserVerifiedIdcard;
    @BindView(R.id.bt_user_verified_confirm)
    Button btUserVerifiedConfirm;
    @BindView(R.id.ll_user_verified_unverified)
    LinearLayout llUserVerifiedUnverified;

    @BindView(R.id.tv_user_verified_name)
    TextView tvUserVerifiedName;
    @BindView(R.id.tv_user_verified_idcard)
    TextView tvUserVerifiedIdcard;
    @BindView(R.id.ll_user_verified_verified)
    LinearLayout llUserVerifiedVerified;
    /**
     * Copy of the "isAuth" extra read in showAuthState.
     */
    private int authState;

    /**
     * 显示认证状态
     */
    private void showAuthState() {
        // A missing extra defaults to 0, which selects the unverified form.
        authState = getIntent().getIntExtra("isAuth", 0);
        if (authState == 0) {
            //未认证
            llUserVerifiedUnverified.setVisibility(View.VISIBLE);
        } else {
            //已认证
            llUserVerifiedVerified.setVisibility(View.VISIBLE);
            // Stored details are fetched only in the verified state.
            presenter.getAuthInfo();
        }
    }

    /**
     * 输入框监听
     */
    private void setupInputWatchers() {
        // Both fields share this listener, so onTextChanged re-evaluates both inputs whichever one
        // changed.
        etUserVerifiedIdcard.addTextChangedListener(this);
        etUserVerifiedName.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The single '&' evaluates isIDNumber even when the name is empty, giving the same result
        // as '&&'. For example, a name "A" with an ID that fails the check leaves the button
        // disabled.
        if (etUserVerifiedName.getText().toString().length() > 0 & IDCardUtil.isIDNumber(etUserVerifiedIdcard.getText().toString())) {
            btUserVerifiedConfirm.setEnabled(true);
        } else {
            btUserVerifiedConfirm.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void getAuthInfo(AuthInfoBean bean) {
        // Shows the name and card number as returned, without masking.
        tvUserVerifiedName.setText(bean.getRealName());
        tvUserVerifiedIdcard.setText(bean.getCardNo());
    }

    @Override
    public void memberAuthSuccess() {
        // Closes the page after a successful submission.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_verified;
    }

    /**
     * 创建mvp
     */
    @Override
    protected void createPresenter() {
        setPresenter(new UserVerifiedPresenterImpl());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBackButton();
        setTitleText("实名认证");
        showAuthState();
        setupInputWatchers();
    }


    @OnClick(R.id.bt_user_verified_confirm)
    public void onViewClicked() {
        // Repeats the ID check before submitting and shows a toast instead when it fails.
        if (!IDCardUtil.isIDNumber(etUserVerifiedIdcard.getText().toString())) {
            CToast.showShort("请查验乘车人身份证号");
            return;
        }

        // Both values are sent as typed, without trimming.
        presenter.memberAuth(etUserVerifiedName.getText().toString(), etUserVerifiedIdcard.getText().toString());
    }
}
