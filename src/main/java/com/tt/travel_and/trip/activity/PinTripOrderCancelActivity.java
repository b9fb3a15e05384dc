/*
 * Lets the user pick a cancellation reason and then cancel either one order or, when the
 * pinCompanyOrderIsChared extra is 1, a batch of piece ids. Reasons arrive from the presenter
 * through getOrderCancelReasonsSuc. That method appends a local extra entry last, already checked,
 * and shows the cancel button. A single cancel may chain into a refund request before finishing.
 * On every success path the activity toasts, posts PinTripOrderBean and PinNeedRefreshBean so the
 * open lists reload or close, and finishes.
 */
package com.tt.travel_and.trip.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.widget.NoScrollListView;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.route.bean.PinTripOrderBean;
import com.tt.travel_and.trip.adapter.OrderCancelAdapter;
import com.tt.travel_and.trip.bean.OrderCancelReasonBean;
import com.tt.travel_and.trip.bean.PinCancelBean;
import com.tt.travel_and.trip.bean.PinNeedRefreshBean;
import com.tt.travel_and.trip.presenter.impl.PinTripOrderCancelPresenterImpl;
import com.tt.travel_and.trip.view.PinTripOrderCancelView;

import java.util.ArrayList;
import java.util.List;

public class PinTripOrderCancelActivity extends BaseActivity<PinTripOrderCancelView, PinTripOrderCancelPresenterImpl> implements PinTripOrderCancelView {
    @BindView(R.id.nsl_pin_order_cancel)
    NoScrollListView mNslPinOrderCancel;
    @BindView(R.id.btn_pin_order_cancel)
    Button mBtnPinOrderCancel;
    @BindString(R.string.order_cancel_other_reason)
    String ohterReason;
    private List<OrderCancelReasonBean> reasons = new ArrayList<>();
    private OrderCancelAdapter adapter;
    /**
     * Text of the last clicked reason. At submit time onViewClicked overrides it with the final
     * entry's text whenever that entry is checked.
     */
    private String reason;
    private String orderId;
    private OrderCancelReasonBean otherReasonBean;

    private boolean needReturnMoney;// 是否需要退款的标记

    private int isChared; // 是否是包车
    private List<String> charedPieceIds;// 包车订单的pieceid集合

    @Override
    protected void createPresenter() {
        setPresenter(new PinTripOrderCancelPresenterImpl());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pin_order_cancel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.pin_order_title));
        showBackButton();

        loadIntentExtras();
        initAdapter();
    }

    private void loadIntentExtras() {
        needReturnMoney = getIntent().getBooleanExtra("routePinNeedReturnMoney", false);

        isChared = getIntent().getIntExtra("pinCompanyOrderIsChared", 0);
        charedPieceIds = (List<String>) getIntent().getSerializableExtra("pinCompanyOrderCharedPieceIds");

        orderId = getIntent().getStringExtra("routePinTripOrderId");
        // Requests the reason list with the argument "3"; the results come back through
        // getOrderCancelReasonsSuc.
        presenter.getOrderCancelReason("3");
    }

    private void initAdapter() {
        adapter = new OrderCancelAdapter(activity, R.layout.item_order_cancel, reasons);
        mNslPinOrderCancel.setAdapter(adapter);
        adapter.setOrderCancelItemClickListener(new OrderCancelAdapter.OrderCancelItemClick() {
            @Override
            public void onItemClick(int positon) {
                //点击选中
                for (int i = 0; i < reasons.size(); i++) {
                    reasons.get(i).setChecked(false);
                }
                reasons.get(positon).setChecked(true);
                // Every entry is unchecked first, so exactly one stays checked, and reason takes
                // the picked entry's text.
                reason = reasons.get(positon).getReason();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onEditFouces() {
                // Focusing the edit field checks only the last entry, the one appended in
                // getOrderCancelReasonsSuc. reason is not set here; onViewClicked reads it from
                // that entry.
                for (int i = 0; i < reasons.size(); i++) {
                    reasons.get(i).setChecked(false);
                }
                reasons.get(reasons.size() - 1).setChecked(true);
                adapter.notifyDataSetChanged();
            }

        });
    }

    @OnClick(R.id.btn_pin_order_cancel)
    public void onViewClicked() {
        //点击取消按钮的逻辑
        if (CollectionUtil.isNotEmpty(reasons)) {
            // A checked last entry wins over an earlier pick. For example, after clicking item 0
            // and then focusing the edit field, the last entry is checked, so reason becomes its
            // text instead of item 0's.
            if (reasons.get(reasons.size() - 1).isChecked()) {
                reason = reasons.get(reasons.size() - 1).getReason();
            }
        }

        // When StringUtil reports reason as empty, only a prompt is shown and no cancel request is
        // sent.
        if (!StringUtil.isNotEmpty(reason)) {
            toast(getString(R.string.order_cancel_no_reason_prompt));
        } else {
            // 判断是否是包车
            if (1 == isChared) {
                presenter.cancelOrders(charedPieceIds, reason);
            } else {
                presenter.cancelOrder(orderId, reason);
            }
        }
    }

    @Override
    public void cancelOrderSuc(PinCancelBean bean) {
        // 返回1为需要退款
        if (StringUtil.equals(bean.getIsNeedRefund(), "1")) {
            // The refund is requested for orderId. returnMoneySuc, not this method, then posts the
            // events and finishes.
            presenter.returnMoney(orderId, "yunnan");
        } else {
            toast(getString(R.string.pin_order_cancel_suc));

            EventBusUtil.post(new PinTripOrderBean());
            EventBusUtil.post(new PinNeedRefreshBean());
            finish();
        }
    }

    /**
     * The batch path never requests a refund here, whatever the bean holds, and goes straight to
     * the closing steps.
     */
    @Override
    public void cancelOrdersSuc(PinCancelBean bean) {
        toast("取消订单成功");

        // PinNeedRefreshBean makes PinTripOrderListActivity reload and
        // PinTripCompanyOrderListActivity finish, so the user returns to a fresh order list.
        EventBusUtil.post(new PinTripOrderBean());
        EventBusUtil.post(new PinNeedRefreshBean());
        finish();
    }

    @Override
    public void getOrderCancelReasonsSuc(List<OrderCancelReasonBean> reasons) {
        // The list is refilled in place, and the extra entry is always appended last and starts
        // checked. If the user clicks nothing, submitting uses that entry's text.
        this.reasons.clear();
        this.reasons.addAll(reasons);
        otherReasonBean = new OrderCancelReasonBean();
        otherReasonBean.setName(ohterReason);
        otherReasonBean.setChecked(true);
        this.reasons.add(otherReasonBean);
        adapter.notifyDataSetChanged();

        // Shown here, after the reasons exist, so onViewClicked always sees a list ending in the
        // extra entry.
        mBtnPinOrderCancel.setVisibility(View.VISIBLE);
    }

    @Override
    public void returnMoneySuc() {
        // Same closing steps as a cancel that needs no refund, reached only after the refund call
        // succeeds.
        toast(getString(R.string.pin_order_title_suc));

        EventBusUtil.post(new PinTripOrderBean());
        EventBusUtil.post(new PinNeedRefreshBean());
        finish();
    }

}
