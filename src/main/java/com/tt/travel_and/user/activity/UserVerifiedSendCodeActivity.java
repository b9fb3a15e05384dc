/*
 * SMS-code step before the verification form. On create it reads the logged-in user's phone
 * number, asks the presenter to send a code, starts a 60-second countdown and shows the formatted
 * number. When the code view reports completion with six characters, the presenter checks the
 * code. A successful check opens UserVerifiedActivity in its unverified state and closes this
 * page. When the countdown ends a resend link replaces it, and tapping that link restarts the
 * countdown and requests a new code.
 */
package com.tt.travel_and.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.util.LogUtil;
import com.tt.travel_and.R;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.common.widget.CountDownView;
import com.tt.travel_and.user.presenter.impl.UserVerifiedSendCodePresenterImpl;
import com.tt.travel_and.user.view.UserVerifiedSendCodeView;
import com.tuo.customview.VerificationCodeView;

public class UserVerifiedSendCodeActivity extends BaseActivity<UserVerifiedSendCodeView, UserVerifiedSendCodePresenterImpl> implements UserVerifiedSendCodeView, VerificationCodeView.InputCompleteListener, CountDownView.CountDownListener {
    @BindView(R.id.tv_user_verified_phone)
    TextView tvUserVerifiedPhone;
    @BindView(R.id.vc_user_verified)
    VerificationCodeView vcUserVerified;

    @BindView(R.id.tv_user_verified_resend)
    TextView tvUserVerifiedResend;
    @BindView(R.id.cdv_user_verified)
    CountDownView cdvUserVerified;

    /**
     * Captured once in requestCodeForPhone and reused for checkCode and the displayed number.
     */
    private String phoneNumber;

    @Override
    public void deleteContent() {

    }

    /**
     * 一开始请求发送短信
     */
    private void requestCodeForPhone() {
        // Dereferences the current login user directly, so a logged-in user must exist before this
        // page opens.
        phoneNumber = UserManager.getInstance().getCurrentLoginUser().getPhoneNumber();
        presenter.getCode(phoneNumber);
    }

    /**
     * 一开始进行倒计时
     */
    private void setupCountDown() {
        // Both listeners are attached before the countdown starts, so its start and finish
        // callbacks reach this activity.
        vcUserVerified.setInputCompleteListener(this);
        cdvUserVerified.setCountDownListener(this);
        // 60000 ms is 60 seconds, using R.string.user_verify_second as the countdown's text
        // resource.
        cdvUserVerified.startCountDown(60000, R.string.user_verify_second);
        try {
            // phoneNumber is already set because onCreate calls requestCodeForPhone first; if
            // formatting throws, the label is left empty.
            tvUserVerifiedPhone.setText(StringUtil.handlerPhoneNum(phoneNumber));
        } catch (Exception e) {
            e.printStackTrace();
            tvUserVerifiedPhone.setText("");
        }
    }

    @Override
    public void checkCodeSuc() {
        LogUtil.e("checkCodeSuc");
        Intent intent = new Intent(activity, UserVerifiedActivity.class);
        // 0 makes UserVerifiedActivity show the input form rather than the verified panel.
        intent.putExtra("isAuth", 0);
        startActivity(intent);
        // Finishing removes the code screen, so going back from the form does not return here.
        finish();
    }

    @Override
    public void getCodeSuc(String str) {
        LogUtils.e(str);
    }

    @Override
    public void inputComplete() {
        // Only exactly 6 characters trigger a check; 5 characters, for example, send nothing.
        if (!StringUtil.isEmpty(vcUserVerified.getInputContent()) && 6 == vcUserVerified.getInputContent().length()) {
            presenter.checkCode(phoneNumber, vcUserVerified.getInputContent());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_verified_send_code;
    }

    /**
     * 创建mvp
     */
    @Override
    protected void createPresenter() {
        setPresenter(new UserVerifiedSendCodePresenterImpl());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBackButton();
        setTitleText("实名认证");
        requestCodeForPhone();
        setupCountDown();
    }

    @Override
    public void onCountDownFinish() {
        // INVISIBLE keeps the countdown's space in the layout while the resend link appears.
        cdvUserVerified.setVisibility(View.INVISIBLE);
        tvUserVerifiedResend.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCountDownStart() {
        cdvUserVerified.setVisibility(View.VISIBLE);
        // GONE removes the resend link from the layout while the countdown runs.
        tvUserVerifiedResend.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_user_verified_resend)
    public void onViewClicked() {
        cdvUserVerified.startCountDown(60000, R.string.user_verify_second);
        // Reads the phone number from UserManager again rather than from the phoneNumber field.
        presenter.getCode(UserManager.getInstance().getCurrentLoginUser().getPhoneNumber());
    }
}
