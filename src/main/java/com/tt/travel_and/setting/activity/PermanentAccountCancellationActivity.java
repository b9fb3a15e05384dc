/*
 * Screen for permanently cancelling the logged-in account. On creation it shows the current user's
 * phone number as formatted by StringUtil.handlerPhoneNum. The button sends the unformatted number
 * to the presenter. When the presenter reports success, local user data is cleared and the login
 * screen starts in a fresh task, closing this one. A reported failure does nothing here.
 */
package com.tt.travel_and.setting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.setting.presenter.impl.PermanentAccountCancellationPresenterImpl;
import com.tt.travel_and.setting.view.PermanentAccountCancellationView;
import com.tt.travel_and.user.activity.LoginActivity;

/**
 * 永久注销账户
 */
public class PermanentAccountCancellationActivity extends BaseActivity<PermanentAccountCancellationView, PermanentAccountCancellationPresenterImpl> implements PermanentAccountCancellationView {

    @BindView(R.id.tv_permanent_account_cancellation_phone)
    TextView tvPermanentAccountCancellationPhone;
    @BindView(R.id.bt_permanent_account_cancellation)
    Button btPermanentAccountCancellation;

    /**
     * The raw number is kept for the request, while the text view shows only the handled version.
     */
    private String accountPhone;

    /**
     * 填充自己的手机号
     */
    private void fillPhone() {
        // Requires a logged-in user, since the result of getCurrentLoginUser is used directly.
        accountPhone = UserManager.getInstance().getCurrentLoginUser().getPhoneNumber();
        tvPermanentAccountCancellationPhone.setText(StringUtil.handlerPhoneNum(accountPhone));
    }

    @Override
    public void cancelFaild() {
    }

    @Override
    public void cancelSuccess() {
        UserManager.getInstance().clearUserInfo();
        Intent intent = new Intent(activity,LoginActivity.class);
        // NEW_TASK combined with CLEAR_TASK removes the existing activities of the task, so back
        // cannot return to screens of the cancelled account.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new PermanentAccountCancellationPresenterImpl());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_permanent_account_cancellation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showBackButton();

        fillPhone();

    }

    @OnClick(R.id.bt_permanent_account_cancellation)
    public void onViewClicked() {
        presenter.AccountCancellation(accountPhone);
    }
}
