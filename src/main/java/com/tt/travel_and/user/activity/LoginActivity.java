/*
 * Collects a phone number on the login screen and asks the presenter to send a verification code
 * for it. Once the presenter reports success through the LoginView callback, it opens
 * VerifyActivity. The click handler saves the entered number in phoneNum so that getCodeSuc, which
 * runs later, can pass it on. The agreement checkbox must be checked before any request is made,
 * and a separate link opens the bundled passenger agreement.
 */
package com.tt.travel_and.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.CommonWebActivity;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.common.utils.VerifyUtil;
import com.tt.travel_and.user.presenter.impl.LoginPresenterImpl;
import com.tt.travel_and.user.view.LoginView;

public class LoginActivity  extends BaseActivity<LoginView, LoginPresenterImpl> implements LoginView {


    @BindView(R.id.tv_login_code_num)
    TextView mTvLoginCodeNum;
    @BindView(R.id.et_login_phone_num)
    EditText mEtLoginPhoneNum;
    @BindView(R.id.btn_login_next)
    Button mBtnLogin;
    @BindView(R.id.cb_login_agree_agreement)
    CheckBox mCbLoginAgreeAgreement;
    @BindView(R.id.tv_login_agreement)
    TextView mTvLoginAgreement;

    /**
     * Set on every login tap, before validation, and read back in getCodeSuc, so it holds the text
     * from the last tap rather than whatever the field shows now.
     */
    private String phoneNum;

    @Override
    protected void createPresenter() {
        setPresenter(new LoginPresenterImpl());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.login_title));
        showBackButton();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_login;
    }



    @OnClick(R.id.tv_login_agreement)
    public void clickAgreement(View view) {

        Intent intent = new Intent(activity, CommonWebActivity.class);
        // The page is a bundled asset file, passed with its title under the "urlPath" and
        // "urlTitle" keys.
        intent.putExtra("urlPath", "file:///android_asset/passenger.txt");
        intent.putExtra("urlTitle", getString(R.string.login_agreement_title));
        startActivity(intent);
    }

    @OnClick(R.id.btn_login_next)
    public void clickLogin(View view) {
        phoneNum = mEtLoginPhoneNum.getText().toString();
        // Checks run in order, so an unchecked box hides any phone warning; for example, an empty
        // field with the box unchecked shows only the agreement toast. After that, a non-empty
        // valid number sends the request, an empty one shows the no-number toast, and anything
        // else shows the format toast.
        if (!mCbLoginAgreeAgreement.isChecked()) {
            toast(getString(R.string.login_agree_agreement));
        } else if (!StringUtil.isEmpty(phoneNum) && VerifyUtil.isMobileNO(phoneNum)) {
            presenter.getCode(phoneNum);
        } else if (StringUtil.isEmpty(phoneNum)) {
            toast(getString(R.string.login_warn_no_phonenum));
        } else {
            toast(getString(R.string.login_warn_phonenum));
        }

    }

    @Override
    public void getCodeSuc() {
        Intent intent = new Intent(activity, VerifyActivity.class);
        intent.putExtra("phoneNum", phoneNum);
        // The second extra is the current text of the tv_login_code_num view, sent as it is under
        // "phoneCode".
        intent.putExtra("phoneCode", mTvLoginCodeNum.getText().toString());
        startActivity(intent);
    }
}
