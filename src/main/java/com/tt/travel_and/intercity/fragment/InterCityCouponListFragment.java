/*
 * Lists the coupons for a city and trip amount and reports the user's pick to the host activity
 * through ConfirmInterCityOrderListener. refreshUI supplies cityCode, amount and the currently
 * selected couponId. Once the list exists, refreshUI re-requests coupons itself; before that, the
 * first request in initData uses the stored values. Tapping a usable coupon that differs from the
 * selected one reports it with code 1. Tapping the selected one clears the selection in place, and
 * the back button reports code 0.
 */
package com.tt.travel_and.intercity.fragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.common.mvp.fragment.BaseFragment;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.intercity.adapter.InterCityCouponListAdapter;
import com.tt.travel_and.intercity.listener.ConfirmInterCityOrderListener;
import com.tt.travel_and.intercity.presenter.impl.InterCityCouponListPresenterImpl;
import com.tt.travel_and.intercity.view.InterCityCouponListView;
import com.tt.travel_and.pay.bean.CouponBean;

import java.util.ArrayList;
import java.util.List;

public class InterCityCouponListFragment extends BaseFragment<InterCityCouponListView, InterCityCouponListPresenterImpl> implements InterCityCouponListView {
    @BindView(R.id.rclv_inter_city_coupon_list)
    RecyclerView rclvInterCityCouponList;
    List<CouponBean> coupons = new ArrayList<>();

    private InterCityCouponListAdapter couponAdapter;
    private ConfirmInterCityOrderListener couponListener;
    private String couponId;
    /**
     * Coupon taps are ignored while amount is zero or less.
     */
    private double amount = 0;
    private String cityCode;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inter_city_coupon_list;
    }

    private void loadCoupons() {
        // amount is sent as text: 25.5 becomes "25.5" and 30 becomes "30.0".
        presenter.getCouponList(cityCode, amount + "");
    }

    private void initCouponList() {
        couponAdapter = new InterCityCouponListAdapter(activity, R.layout.item_rclv_inter_city_coupon_list, coupons);
        // A null or empty couponId is handed to the adapter as an empty string.
        couponAdapter.setCouponId(StringUtil.isNotEmpty(couponId) ? couponId : "");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        rclvInterCityCouponList.setLayoutManager(linearLayoutManager);
        rclvInterCityCouponList.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (amount > 0) {
                    CouponBean couponBean = coupons.get(position);
                    boolean canUse = false;
                    // Types "1" and "3" need amount to reach getFreeCondition. With amount 30, a
                    // condition of 50 is refused and a condition of 30 is accepted. Type "2" is
                    // always usable, and any other type never is.
                    if (StringUtil.equals(couponBean.getCouponType(), "1", "3")) {
                        canUse = amount >= couponBean.getFreeCondition();
                    } else if (StringUtil.equals(couponBean.getCouponType(), "2")) {
                        canUse = true;
                    }
                    if (canUse) {
                        // Tapping the coupon that is already selected deselects it here instead of
                        // reporting it back.
                        if (!StringUtil.equals(couponBean.getId(), couponId)) {
                            couponListener.onCouponListBack(1, coupons.get(position));
                        } else {
                            couponId = "";
                            couponAdapter.setCouponId(couponId);
                            couponAdapter.notifyDataSetChanged();
                        }
                    } else {
                        toast(getString(R.string.pay_can_use_coupon));
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    @Override
    protected void createPresenter() {
        setPresenter(new InterCityCouponListPresenterImpl());
    }

    @Override
    protected void initData() {
        showTitle("选择优惠券");
        showBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no selection, an empty CouponBean is also posted on EventBus. The callback
                // always receives a new empty CouponBean with code 0.
                if (StringUtil.isEmpty(couponId)) {
                    EventBusUtil.post(new CouponBean());
                }
                couponListener.onCouponListBack(0, new CouponBean());
            }
        });

        loadCoupons();
        initCouponList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement
        // ConfirmInterCityOrderListener.
        couponListener = (ConfirmInterCityOrderListener) context;
    }

    @Override
    public void getCouponListSuc(List<CouponBean> list) {
        // The adapter holds this same list, so it is refilled in place; an empty result clears it.
        coupons.clear();
        coupons.addAll(list);
        couponAdapter.notifyDataSetChanged();
    }

    public void refreshUI(String cityCode, double amount, String couponId) {
        this.couponId = couponId;
        this.amount = amount;
        this.cityCode = cityCode;
        // Before initCouponList has run, only the fields are stored, and loadCoupons in initData
        // then uses them.
        if (couponAdapter != null) {
            presenter.getCouponList(cityCode, amount + "");
            couponAdapter.setCouponId(StringUtil.isNotEmpty(couponId) ? couponId : "");
        }
    }
}
