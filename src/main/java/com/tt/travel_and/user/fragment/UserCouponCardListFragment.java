/*
 * A fragment that shows one list, either discount coupons or VIP card-packet entries, picked by
 * the "type" argument. initData first asks the presenter to load the list and then builds the
 * matching adapter. The "fromType" argument chooses between a request for all items of a service
 * and a request for only the items usable for the given route and amount. Presenter callbacks
 * refill the backing list in place and redraw it. A tap on a row passes that item to the hosting
 * activity through the listener captured in onAttach.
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
import com.tt.travel_and.user.adapter.UserCouponCardDiscountListAdapter;
import com.tt.travel_and.user.adapter.UserCouponCardVipDiscountListAdapter;
import com.tt.travel_and.user.bean.UserCouponCardDiscountBean;
import com.tt.travel_and.user.bean.UserCouponCardVipDiscountBean;
import com.tt.travel_and.user.listener.UserCouponCardListListener;
import com.tt.travel_and.user.presenter.impl.UserCouponCardListPresenterImpl;
import com.tt.travel_and.user.view.UserCouponCardListView;

import java.util.ArrayList;
import java.util.List;

public class UserCouponCardListFragment extends BaseFragment<UserCouponCardListView, UserCouponCardListPresenterImpl> implements UserCouponCardListView {

    /**
     * Filled by the generated view binding, so it is null before binding and after unbind.
     */
    @BindView(R.id.rclv_user_coupon_card_list)
    RecyclerView rclvUserCouponCardList;

    /**
     * Set in onAttach by casting the host activity, so every host must implement this interface or
     * attaching throws ClassCastException.
     */
    private UserCouponCardListListener listener;

    private UserCouponCardDiscountListAdapter discountAdapter;
    private UserCouponCardVipDiscountListAdapter vipDiscountAdapter;

    /**
     * These lists are never reassigned; the callbacks clear and refill them, so anything holding
     * the same reference sees the new rows.
     */
    private List<UserCouponCardDiscountBean.ListBean> discountList = new ArrayList<>();
    private List<UserCouponCardVipDiscountBean.ListBean> vipDiscountList = new ArrayList<>();

    private int cardType = 0; //卡券类型：0优惠券、1卡包
    /**
     * 0 loads every item for the service; any other value loads only the items usable for the
     * route, amount and floor price in the arguments.
     */
    private int sourceType = 0;

    private double payAmount;
    private String floorPrice;
    /**
     * Id of the item to mark as chosen; a null or empty value is passed to the adapters as "".
     */
    private String selectedCouponId;

    /**
     * Requires an arguments bundle; a missing int key reads as 0, so an empty bundle means full
     * coupon list, and missing string keys are passed on as null.
     */
    private void loadCoupons() {
        cardType = getArguments().getInt("type");
        sourceType = getArguments().getInt("fromType");
        String serviceId = getArguments().getString("callType");
        String routeId = getArguments().getString("routeId");
        String payAmount = getArguments().getString("payAmount");
        String floorPrice = getArguments().getString("floorPrice");

        selectedCouponId = getArguments().getString("selectId");
        LogUtils.e(selectedCouponId + "通过arguments传值======" + cardType);
        // A cardType other than 0 or 1 sends no request, and its list stays empty.
        if (cardType == 0) {
            if (sourceType == 0) {
                presenter.getDiscount(serviceId);
            }else {
                // Route, amount and floor price go to the presenter as the raw argument strings,
                // with no parsing here.
                presenter.getCanUseDiscount(routeId, payAmount, serviceId, floorPrice);
            }
        } else if (cardType == 1) {
            if (sourceType == 0) {
                presenter.queryVipDiscount(serviceId);
            }else {
                presenter.queryCanUseVipDiscount(routeId, payAmount, serviceId, floorPrice);
            }
        }
    }

    /**
     * Must run after the views are bound, because it configures rclvUserCouponCardList and uses
     * the host activity from the base class.
     */
    private void setupAdapter() {
        //如果是优惠券列表
        if (cardType == 0) {
            discountAdapter = new UserCouponCardDiscountListAdapter(activity, R.layout.item_rclv_user_coupon_card_list, discountList);
            // Passing "" instead of null means the adapter always receives a non-null id.
            discountAdapter.setCouponId(StringUtil.isNotEmpty(selectedCouponId) ? selectedCouponId : "");
            rclvUserCouponCardList.setLayoutManager(new LinearLayoutManager(activity));
            rclvUserCouponCardList.setAdapter(discountAdapter);

            discountAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // position indexes discountList directly, so it only picks the right item
                    // while the list and the adapter rows match.
                    listener.onCouponListBack(discountList.get(position).getCouponType(), discountList.get(position));
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        } else {
            // Any cardType other than 0 falls into this branch and gets the VIP adapter.
            vipDiscountAdapter = new UserCouponCardVipDiscountListAdapter(activity, R.layout.item_rclv_user_coupon_card_list, vipDiscountList);
            vipDiscountAdapter.setCouponId(StringUtil.isNotEmpty(selectedCouponId) ? selectedCouponId : "");
            rclvUserCouponCardList.setLayoutManager(new LinearLayoutManager(activity));
            rclvUserCouponCardList.setAdapter(vipDiscountAdapter);

            vipDiscountAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The tapped entry's type is sent along with the entry, so the host can tell
                    // which kind of card was chosen.
                    listener.onCardPacketBack(vipDiscountList.get(position).getType(), vipDiscountList.get(position));
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
    }

    @Override
    protected void initData() {
        // The request is sent before the adapter exists; results come back through the success
        // callbacks below, which then redraw the list.
        loadCoupons();
        setupAdapter();
    }

    @Override
    public void getCanUseDiscountListSuccess(List<UserCouponCardDiscountBean.ListBean> list) {
        // The contents are replaced, not appended, so a repeated load does not duplicate rows.
        discountList.clear();
        discountList.addAll(list);
        if (discountAdapter != null) {
            discountAdapter.setCouponId(StringUtil.isNotEmpty(selectedCouponId) ? selectedCouponId : "");
        }
        discountAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCanUseVipDiscountListSuccess(List<UserCouponCardVipDiscountBean.ListBean> list) {
        // The VIP list is refilled in place, just as the discount callbacks do.
        vipDiscountList.clear();
        vipDiscountList.addAll(list);
        if (vipDiscountAdapter != null) {
            vipDiscountAdapter.setCouponId(StringUtil.isNotEmpty(selectedCouponId) ? selectedCouponId : "");
        }
        vipDiscountAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDiscountListSuccess(List<UserCouponCardDiscountBean.ListBean> list) {
        discountList.clear();
        discountList.addAll(list);
        if (discountAdapter != null) {
            discountAdapter.setCouponId(StringUtil.isNotEmpty(selectedCouponId) ? selectedCouponId : "");
        }
        discountAdapter.notifyDataSetChanged();
    }

    @Override
    public void getVipDiscountListSuccess(List<UserCouponCardVipDiscountBean.ListBean> list) {
        vipDiscountList.clear();
        vipDiscountList.addAll(list);
        if (vipDiscountAdapter != null) {
            vipDiscountAdapter.setCouponId(StringUtil.isNotEmpty(selectedCouponId) ? selectedCouponId : "");
        }
        vipDiscountAdapter.notifyDataSetChanged();
    }

    @Override
    protected void createPresenter() {
        this.setPresenter(new UserCouponCardListPresenterImpl());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_coupon_card_list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host as the receiver for the coupon and card-packet results chosen in the item
        // click handlers.
        listener = (UserCouponCardListListener) context;
    }
}
