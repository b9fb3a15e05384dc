/*
 * Lets the user pick one coupon for a payment and sends the choice back over the event bus. The
 * intent supplies the preselected coupon id and the amount due. The adapter marks the selected id,
 * and taps are checked against each coupon's type and minimum amount. A new pick posts the coupon
 * and closes the screen, while tapping the selected coupon again clears the choice. Leaving by the
 * back button with nothing selected posts an empty CouponBean as the no-coupon result.
 */
package com.tt.travel_and.user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.pay.bean.CouponBean;
import com.tt.travel_and.user.adapter.CouponListAdapter;
import com.tt.travel_and.user.presenter.impl.CouponListPresenterImpl;
import com.tt.travel_and.user.view.CouponListView;

import java.util.ArrayList;
import java.util.List;

public class CouponListActivity extends BaseActivity<CouponListView, CouponListPresenterImpl> implements CouponListView {
    @BindView(R.id.rv_coupon_list)
    RecyclerView mRvCouponList;
    /**
     * Backing list given to the adapter; it is created empty in initData and filled in place.
     */
    List<CouponBean> coupons;
    private CouponListAdapter adapter;
    /**
     * Starts as the caller's choice and is set to "" on deselect; null or empty means no coupon.
     */
    private String selectedCouponId;
    private String couponCallType;
    /**
     * Defaults to 0 when the extra is absent, and the tap handler then ignores every tap.
     */
    private double needPayAmount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_list;
    }


    @Override
    protected void createPresenter() {
        setPresenter(new CouponListPresenterImpl());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText(getString(R.string.user_wallet_coupon));
        setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back with a coupon still selected posts nothing and just closes; with none
                // selected it posts an empty bean to report the cleared choice.
                if (StringUtil.isEmpty(selectedCouponId)) {
                    EventBusUtil.post(new CouponBean());
                }
                finish();
            }
        });

        // initData must run first so that coupons and selectedCouponId exist when the adapter is
        // built.
        initData();
        initViews();
    }

    private void initData() {
        coupons = new ArrayList<>();
        selectedCouponId = getIntent().getStringExtra("selectCouponId");
        // The int extra is turned into a string, default "1" when it is absent.
        couponCallType=getIntent().getIntExtra("couponCallType",1)+"";
        needPayAmount = getIntent().getDoubleExtra("needPayOrderAmount", 0);
        presenter.getCouponList(UserManager.getInstance().getMemberId(), couponCallType);
    }

    @Override
    public void getCouponListSuc(List<CouponBean> couponList) {
        coupons.clear();
        if (CollectionUtil.isNotEmpty(couponList)) {
            coupons.addAll(couponList);
        }
        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        adapter = new CouponListAdapter(activity, R.layout.item_coupon_list, coupons);
        // A null id is passed on as "" so the adapter always gets a string.
        adapter.setCouponId(StringUtil.isNotEmpty(selectedCouponId)?selectedCouponId:"");
        mRvCouponList.setLayoutManager(new LinearLayoutManager(activity));
        mRvCouponList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Nothing is due, so no coupon can be applied and taps are ignored.
                if(needPayAmount<=0){
                    return;
                }
                CouponBean couponBean=coupons.get(position);
                boolean isUseable;
                // Types "1" and "3" need the amount due to reach the coupon's freeCondition, so 30
                // due against a condition of 50 is refused. Type "2" is always usable and any
                // other type never is.
                if(StringUtil.equals(couponBean.getCouponType(),"1","3")){
                    isUseable=needPayAmount>=couponBean.getFreeCondition();
                }else{
                    isUseable=StringUtil.equals(couponBean.getCouponType(),"2");
                }
                if(isUseable){
                    // The only path that closes with a chosen coupon; the coupon is posted before
                    // finish so the receiver gets it.
                    if(!StringUtil.equals(couponBean.getId(),selectedCouponId)){
                        selectedCouponId=couponBean.getId();
                        EventBusUtil.post(couponBean);
                        finish();
                    }else{
                        // Tapping the selected coupon again deselects it
                        selectedCouponId="";
                        // The screen stays open and the refresh removes the selection mark; a
                        // later back press then posts the empty no-coupon bean.
                        adapter.setCouponId(selectedCouponId);
                        adapter.notifyDataSetChanged();
                    }
                }else{
                    // Shown for coupons that fail the type or amount rule; the selection is
                    // unchanged.
                    toast(getString(R.string.pay_can_use_coupon));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
}
