/*
 * Side-menu fragment that shows the logged-in user's avatar, nickname and phone number, and routes
 * menu taps to other screens. ButterKnife binds its views and click handler through
 * HomeMenuFragment_ViewBinding. User info is filled from initData and again on every onResume
 * through refreshView, so changes made on the login or profile screens appear when the user
 * returns. Profile, trip, wallet, invoice and recommend taps check login first and open
 * LoginActivity when no user is logged in.
 */
package com.tt.travel_and.home.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.common.mvp.fragment.BaseFragment;
import com.tt.travel_and.common.mvp.presenter.impl.DefaultPresenterImpl;
import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.common.widget.CircleImageView;
import com.tt.travel_and.news.activity.NewsActivity;
import com.tt.travel_and.setting.activity.SettingActivity;
import com.tt.travel_and.trip.activity.MyOrderActivity;
import com.tt.travel_and.user.activity.CustomerServiceActivity;
import com.tt.travel_and.user.activity.LoginActivity;
import com.tt.travel_and.user.activity.MyInvoicesActivity;
import com.tt.travel_and.user.activity.QuestionYnActivity;
import com.tt.travel_and.user.activity.UserEditMessageActivity;
import com.tt.travel_and.user.activity.UserRecommendActivity;
import com.tt.travel_and.user.activity.UserWalletActivity;

public class HomeMenuFragment extends BaseFragment<IBaseView, DefaultPresenterImpl> implements IBaseView {
    @BindView(R.id.civ_home_menu_head)
    CircleImageView mCivHomeMenuHead;
    @BindView(R.id.tv_home_menu_name)
    TextView mTvHomeMenuName;
    @BindView(R.id.tv_home_menu_phone)
    TextView mTvHomeMenuPhone;

    private DrawerLayout drawerLayout;

    /**
     * Does nothing when no user is logged in; the views are filled only when a current user
     * exists.
     */
    private void showUserInfo() {
        if (UserManager.getInstance().getCurrentLoginUser() != null) {
            // The avatar address is a fixed base joined with the user's stored picture path, and
            // the app logo resource is passed alongside it to the loader.
            glideUtil.setImg(R.mipmap.app_logo, "http://cs.ride.example/" + UserManager.getInstance().getCurrentLoginUser().getUserPicture(), mCivHomeMenuHead);
            // A null or empty nickname becomes "", whereas the phone number is set exactly as
            // stored.
            mTvHomeMenuName.setText(StringUtil.isNotEmpty(UserManager.getInstance().getCurrentLoginUser().getNickName()) ? UserManager.getInstance().getCurrentLoginUser().getNickName() : "");
            mTvHomeMenuPhone.setText(UserManager.getInstance().getCurrentLoginUser().getPhoneNumber());
        }
    }

    @Override
    protected void initData() {
        showUserInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_menu;
    }


    /**
     * Every id listed here is dispatched to handleClick. A new menu row needs its id here, a case
     * in the switch and a listener in the binding class.
     */
    @OnClick({R.id.civ_home_menu_head, R.id.ll_home_menu_trip, R.id.ll_home_menu_msg,
            R.id.ll_home_menu_customer_service, R.id.ll_home_menu_wallet,
            R.id.ll_home_menu_invoice, R.id.ll_home_menu_driver, R.id.ll_home_menu_setting, R.id.ll_home_menu_about_us,R.id.ll_home_menu_recommend,
            R.id.ll_home_menu_question})
    public void handleClick(View view) {
        // A single Intent is made per tap and is used only by branches that call setClass;
        // branches that use goActivity or toast ignore it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.civ_home_menu_head:
                // Login gate: a tap while logged out opens LoginActivity instead of the profile
                // editor. The trip, wallet, invoice and recommend cases follow the same pattern.
                if (UserManager.getInstance().isUserLogin()) {
                    intent.setClass(activity, UserEditMessageActivity.class);
                    startActivity(intent);
                } else {
                    goActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_home_menu_trip:
                if (UserManager.getInstance().isUserLogin()) {
                    intent.setClass(activity, MyOrderActivity.class);
                    startActivity(intent);
                } else {
                    goActivity(LoginActivity.class);
                }
                break;
            // Messages, customer service and settings open without any login check.
            case R.id.ll_home_menu_msg:
                intent.setClass(activity, NewsActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_home_menu_customer_service:
                intent.setClass(activity, CustomerServiceActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_home_menu_wallet:
                if (UserManager.getInstance().isUserLogin()) {
                    intent.setClass(activity, UserWalletActivity.class);
                    startActivity(intent);
                } else {
                    goActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_home_menu_invoice:
                if (UserManager.getInstance().isUserLogin()) {
                    intent.setClass(activity, MyInvoicesActivity.class);
                    startActivity(intent);
                } else {
                    goActivity(LoginActivity.class);
                }
                break;
            // The driver and about-us rows only show a toast with fixed text and open no screen.
            case R.id.ll_home_menu_driver:
                toast("成为司机");
                break;
            case R.id.ll_home_menu_setting:
                intent.setClass(activity, SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_home_menu_about_us:
                toast("关于我们");
                break;
            case R.id.ll_home_menu_recommend:
                if (UserManager.getInstance().isUserLogin()) {
                    intent.setClass(activity, UserRecommendActivity.class);
                    startActivity(intent);
                } else {
                    goActivity(LoginActivity.class);
                }
                break;
            // The question row opens through goActivity and has no login check.
            case R.id.ll_home_menu_question:
                goActivity(QuestionYnActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * No screen-specific presenter; the default implementation is attached.
     */
    @Override
    protected void createPresenter() {
        setPresenter(new DefaultPresenterImpl());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-reads the user on every resume, because initData alone would not show a login
        // completed on another screen.
        refreshView();
    }

    public void refreshView(){
        showUserInfo();
    }

    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }
}
