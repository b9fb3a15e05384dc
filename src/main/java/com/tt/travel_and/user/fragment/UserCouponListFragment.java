/*
 * A fragment listing the coupons available for a route and pay amount, loaded through the
 * inter-city coupon presenter. Callers pass route, amount and current selection through refreshUI;
 * once the adapter exists, this also reloads the list. A row tap only acts when the amount is
 * positive. It either clears the selection when the already-selected usable coupon is tapped
 * again, or shows a toast for an unusable coupon. Results arrive in getCouponListSuc, which
 * refills the shared list and redraws it.
 */
package com.tt.travel_and.user.fragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.common.mvp.fragment.BaseFragment;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.intercity.adapter.InterCityCouponListAdapter;
import com.tt.travel_and.intercity.presenter.impl.InterCityCouponListPresenterImpl;
import com.tt.travel_and.intercity.view.InterCityCouponListView;
import com.tt.travel_and.pay.bean.CouponBean;
import com.tt.travel_and.user.listener.UserCouponCardListListener;

import java.util.ArrayList;
import java.util.List;

public class UserCouponListFragment extends BaseFragment<InterCityCouponListView, InterCityCouponListPresenterImpl> implements InterCityCouponListView {

    @BindView(R.id.rclv_inter_city_coupon_list)
    RecyclerView rclvInterCityCouponList;

    List<CouponBean> couponList = new ArrayList<>();
    private InterCityCouponListAdapter couponAdapter;

    private UserCouponCardListListener listener;

    private String selectedCouponId;
    private String routeId;
    private double payAmount = 0;

    private void loadCouponList() {
        // Only type 1 loads at startup, using whatever refreshUI stored earlier; without it
        // routeId is null and the amount is sent as "0.0".
        int type = getArguments().getInt("type");
        LogUtils.e("通过arguments传值======" + type);
        if (type == 1) {
            presenter.getCouponList(routeId, "" + payAmount);
        }
    }

    private void setupAdapter() {
        couponAdapter = new InterCityCouponListAdapter(activity, R.layout.item_rclv_inter_city_coupon_list, couponList);
        couponAdapter.setCouponId(StringUtil.isNotEmpty(selectedCouponId) ? selectedCouponId : "");
        rclvInterCityCouponList.setLayoutManager(new LinearLayoutManager(activity));
        rclvInterCityCouponList.setAdapter(couponAdapter);

        couponAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Taps do nothing until refreshUI has set a positive amount.
                if (payAmount > 0) {
                    CouponBean b = couponList.get(position);
                    //1可以使用，2不可使用
                    int status = StringUtil.equals(b.getCouponType(), "1", "3") ? (payAmount >= b.getFreeCondition() ? 1 : 2) : (StringUtil.equals(b.getCouponType(), "2") ? 1 : 2);
                    // Status is 1 when the coupon type is "1" or "3" and payAmount reaches
                    // getFreeCondition(), or when the type is "2". For example, type "1" with a
                    // free condition of 20 and payAmount 15 gives 2, which shows the toast.
                    if (status == 1) {
                        //点了相同的优惠券，就不用使用了
                        if (StringUtil.equals(b.getId(), selectedCouponId)) {
                            // Cleared to "" rather than null, so the adapter always holds a
                            // non-null id.
                            selectedCouponId = "";
                            couponAdapter.setCouponId(selectedCouponId);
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
    protected void initData() {
        loadCouponList();
        setupAdapter();
    }

    @Override
    public void getCouponListSuc(List<CouponBean> couponList) {
        // The contents are replaced in place, so repeated loads never pile up duplicate coupons.
        this.couponList.clear();
        this.couponList.addAll(couponList);
        couponAdapter.notifyDataSetChanged();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new InterCityCouponListPresenterImpl());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inter_city_coupon_list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (UserCouponCardListListener) context;
    }

    /**
     * Before setupAdapter runs, this only stores the values, and initData's load picks them up.
     * After that, it also requests a fresh list and marks couponId as the selected coupon.
     */
    public void refreshUI(String routeId, double payAmount, String couponId) {

        selectedCouponId = couponId;
        this.payAmount = payAmount;
        this.routeId = routeId;
        if (couponAdapter != null) {
            // String concatenation of the double gives text such as "25.5" for 25.5 or "0.0" for
            // 0.
            presenter.getCouponList(routeId, "" + this.payAmount);
            couponAdapter.setCouponId(StringUtil.isNotEmpty(couponId) ? couponId : "");
        }


    }
}
