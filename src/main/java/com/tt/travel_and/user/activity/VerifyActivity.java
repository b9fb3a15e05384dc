/*
 * Runs the verification code step of login for the phone number and area code passed in the
 * intent. onCreate reads those extras, starts a one-minute countdown on the resend view, and shows
 * the area code beside the formatted number. When the code input reports completion with six
 * characters, the presenter logs in. Its loginSuc callback then sends an existing user to the home
 * screen with the task cleared, or a new user to the address screen. Tapping the countdown view
 * asks the presenter for a fresh code and restarts the countdown.
 */
package com.tt.travel_and.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.common.widget.CountDownView;
import com.tt.travel_and.home.activity.HomeActivity;
import com.tt.travel_and.user.bean.UserInfoBaseBean;
import com.tt.travel_and.user.presenter.impl.VerifyPresenterImpl;
import com.tt.travel_and.user.view.VerifyView;
import com.tuo.customview.VerificationCodeView;

public class VerifyActivity extends BaseActivity<VerifyView, VerifyPresenterImpl> implements VerifyView,
    VerificationCodeView.InputCompleteListener,CountDownView.CountDownListener{
    @BindView(R.id.cdv_verify)
    CountDownView mCdvVerify;
    @BindView(R.id.vc_verify)
    VerificationCodeView mVcVerify;
    @BindView(R.id.tv_verify_phonenum)
    TextView mTvVerifyPhonenum;
    @BindView(R.id.tv_verify_no_code)
    TextView mTvVerifyNoCode;
    /**
     * 电话号码
     */
    private String phoneNumber;
    /**
     * 区码
     */
    private String  phoneCode;

    @Override
    protected void createPresenter() {
        setPresenter(new VerifyPresenterImpl());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getResources().getString(R.string.verify_title));
        showBackButton();
        // setupViews uses phoneNumber and phoneCode, so the extras are read first.
        readIntentExtras();
        setupViews();
    }

    /**
     * 读取传递过来的intent参数
     */
    private void readIntentExtras() {
        phoneNumber = getIntent().getStringExtra("phoneNum");
        phoneCode = getIntent().getStringExtra("phoneCode");
    }

    private void setupViews() {
        mVcVerify.setInputCompleteListener(this);
        mCdvVerify.setCountDownListener(this);
        //启动倒计时
        mCdvVerify.startCountDown(60*1000, R.string.verify_second);
        // If formatting the number throws, the label is cleared instead of letting the screen
        // fail.
        try {
            String number = StringUtil.handlerPhoneNum(phoneNumber);
            mTvVerifyPhonenum.setText(phoneCode+" "+number);
        } catch (Exception e) {
            e.printStackTrace();
            mTvVerifyPhonenum.setText("");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify;
    }

    @Override
    public void onCountDownStart() {
        // While counting down, the view shows plain right-aligned text; onCountDownFinish puts
        // back the button background and centres it.
        mCdvVerify.setBackground(null);
        mCdvVerify.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

    }

    @Override
    public void onCountDownFinish() {
        mCdvVerify.setBackground(getResources().getDrawable(R.drawable.bg_btn_base_selector));
        mCdvVerify.setGravity(Gravity.CENTER);
    }

    @Override
    public void getCodeSuc() {

    }

    @Override
    public void inputComplete() {
        // Only a full six-character entry is sent; shorter input makes no request.
        if(!StringUtil.isEmpty(mVcVerify.getInputContent())){
            if(6 == mVcVerify.getInputContent().length()) presenter.login(phoneNumber,mVcVerify.getInputContent());
        }
    }

    @Override
    public void loginSuc(UserInfoBaseBean loginBean) {
        Intent intent = new Intent();
        //用户存在
        if(TextUtils.equals(loginBean.getUserInfo().getIsNew(),"0")){
            try {
                intent.setClass(activity, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
                intent.setClass(activity, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        }else if(TextUtils.equals(loginBean.getUserInfo().getIsNew(),"1")){
            intent.setClass(activity, UserAddressActivity.class);
            intent.putExtra("isNewUser",true);
            startActivity(intent);
            // The verify screen is finished in every branch, so going back does not return to it.
            finish();
        }

    }

    @Override
    public void deleteContent() {

    }


    /**
     * 点击重新发送
     */
    @OnClick(R.id.cdv_verify)
    public void clickResendVerify(View view) {
        // The countdown restarts at once, without waiting for getCode's reply.
        presenter.getCode(phoneNumber);
        //重新启动倒计时
        mCdvVerify.startCountDown(60*1000, R.string.verify_second);
    }
}
