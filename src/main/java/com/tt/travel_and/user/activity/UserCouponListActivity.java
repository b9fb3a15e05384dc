/*
 * Shows coupons and card packs in two tabs, each a UserCouponCardListFragment built from this
 * activity's intent extras. The fragments report taps through onCouponListBack and
 * onCardPacketBack. With fromType 0, a tap opens a detail screen only when callType is "8". With
 * any other fromType, the choice is posted as a UserSelectCouponCardEvent and the screen closes.
 * The title-bar back posts an event with an empty discount id to signal that nothing was chosen.
 */
package com.tt.travel_and.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.pay.bean.CouponBean;
import com.tt.travel_and.user.adapter.UserCouponViewPagerAdapter;
import com.tt.travel_and.user.bean.UserCouponCardDiscountBean;
import com.tt.travel_and.user.bean.UserCouponCardVipDiscountBean;
import com.tt.travel_and.user.bean.event.UserSelectCouponCardEvent;
import com.tt.travel_and.user.fragment.UserCouponCardListFragment;
import com.tt.travel_and.user.listener.UserCouponCardListListener;
import com.tt.travel_and.user.presenter.impl.CouponListPresenterImpl;
import com.tt.travel_and.user.view.CouponListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心 - 我的优惠券列表界面
 */
public class UserCouponListActivity extends BaseActivity<CouponListView, CouponListPresenterImpl> implements CouponListView, UserCouponCardListListener {

    // 标题列表
    @BindView(R.id.tablayout_user_coupon)
    TabLayout tablayoutUserCoupon;
    // 列表内容
    @BindView(R.id.vp_user_coupon_title_contant)
    ViewPager vpUserCouponTitleContant;

    /**
     * Tab titles; index i also becomes each fragment's "type" argument, so 0 is coupons and 1 is
     * card packs.
     */
    private List<String> tabTitles;
    private UserCouponViewPagerAdapter pagerAdapter;

    private List<Fragment> fragments;

    private int fromType;// 0 个人中心进入 1 下单选择后进入
    /**
     * The int "couponCallType" extra, default 1, kept as a string; it is compared with "8" to
     * decide whether a tap opens the detail screen.
     */
    private String callType;
    private String routeId;// 线路Id
    private String selectId;// 初次进入已经选中卡包 或 优惠券 得Id
    private String payAmount;// 支付金额
    private String floorPrice;// 起步费 (初始价格)

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_coupon_list;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new CouponListPresenterImpl());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 返回时发送未选择的结果
                UserSelectCouponCardEvent event = new UserSelectCouponCardEvent();
                // An empty id tells whoever listens for the event that no coupon or card was
                // selected.
                event.setDiscountId("");
                EventBusUtil.post(event);
                finish();
            }
        });

        initTabListener();

        initData();
    }

    /**
     * Tab点击切换
     */
    private void initTabListener() {
        tablayoutUserCoupon.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view is created on first use, so its text1 can be styled on both
                // select and unselect.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }

                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(UserCouponListActivity.this, R.style.TabLayoutTextSelected);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }

                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(UserCouponListActivity.this, R.style.TabLayoutTextUnSelected);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /*
     * 初始化数据
     */
    private void initData() {
        Intent intent = getIntent();
        // Every extra read here is passed on to both fragments; missing string extras are passed
        // on as null.
        callType = intent.getIntExtra("couponCallType", 1) + "";
        fromType = intent.getIntExtra("fromType", 0);
        routeId = intent.getStringExtra("routeId");
        payAmount = intent.getStringExtra("payAmount");
        floorPrice = intent.getStringExtra("floorPrice");
        selectId = intent.getStringExtra("selectId");

        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();

        tabTitles.add("优惠券");
        tabTitles.add("卡包");

        for (int i = 0; i < tabTitles.size(); i++) {
            if (i == 0) {
                tablayoutUserCoupon.addTab(tablayoutUserCoupon.newTab().setText(tabTitles.get(i)), false);
            } else {
                tablayoutUserCoupon.addTab(tablayoutUserCoupon.newTab().setText(tabTitles.get(i)), false);
            }

            Fragment fragment = new UserCouponCardListFragment();
            Bundle bundle = new Bundle();
            // The fragment uses this type to tell whether it lists coupons (0) or card packs (1).
            bundle.putInt("type", i);
            bundle.putInt("fromType", fromType);// 0 个人中心进入 1 下单选择后进入
            bundle.putString("callType", callType);
            bundle.putString("routeId", routeId);
            bundle.putString("payAmount", payAmount);
            bundle.putString("selectId", selectId);// 初次进入已经选中卡包 或 优惠券 得Id
            bundle.putString("floorPrice", floorPrice);// 起步费 (初始价格)
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        // Page i pairs with title i, since both lists are filled in the same loop.
        pagerAdapter = new UserCouponViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        vpUserCouponTitleContant.setAdapter(pagerAdapter);
        tablayoutUserCoupon.getTabAt(0).select();
        tablayoutUserCoupon.setupWithViewPager(vpUserCouponTitleContant);
        tablayoutUserCoupon.setTabsFromPagerAdapter(pagerAdapter);
    }

    @Override
    public void onCardPacketBack(int cardVipType, UserCouponCardVipDiscountBean.ListBean listBean) {
        // Opened from the personal center, a tap does nothing unless callType is "8".
        if (fromType == 0) {// 个人中心进入 1 下单选择后进入
            if (StringUtil.equals(callType, "8")) {// 跳转跨城优惠详情
                Intent intent = new Intent(activity, InterCityCouponCardDiscountDetailActivity.class);
                intent.putExtra("couponId", listBean.getId());
                intent.putExtra("discountType", 2);// 1优惠券，2卡包
                startActivity(intent);
            }
        } else {
            // 选择优惠券/卡包
            UserSelectCouponCardEvent event = new UserSelectCouponCardEvent();
            // Any other fromType returns the card pack to the order screen as discount type 2,
            // along with its voucher.
            event.setDiscountId(listBean.getId());
            event.setFreeVoucher(listBean.getVoucher());
            event.setDiscountType(2);// 1 优惠券 2 卡包

            EventBusUtil.post(event);
            finish();
        }
        LogUtils.e(cardVipType + "=====" + listBean.getId());
    }

    @Override
    public void onCouponListBack(String couponType, UserCouponCardDiscountBean.ListBean listBean) {
        if (fromType == 0) {// 个人中心进入 1 下单选择后进入

            if (StringUtil.equals(callType, "8")) {// 跳转跨城优惠详情
                Intent intent = new Intent(activity, InterCityCouponCardDiscountDetailActivity.class);
                intent.putExtra("couponId", listBean.getId());
                intent.putExtra("discountType", 1);// 1优惠券，2卡包
                startActivity(intent);
            }
        } else {
            // 选择优惠券/卡包
            UserSelectCouponCardEvent event = new UserSelectCouponCardEvent();
            // The same return path as onCardPacketBack, but tagged as discount type 1 for coupons.
            event.setDiscountId(listBean.getId());
            event.setFreeVoucher(listBean.getVoucher());
            event.setDiscountType(1);// 1 优惠券 2 卡包

            EventBusUtil.post(event);
            finish();
        }
        LogUtils.e(couponType + "=====" + listBean.getId());
    }

    /**
     * The tabs' fragments load their own lists, so this screen asks for none.
     */
    @Override
    public void getCouponListSuc(List<CouponBean> coupons) {
    }
}
