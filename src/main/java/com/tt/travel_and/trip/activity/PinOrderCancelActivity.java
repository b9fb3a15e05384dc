/*
 * Lets the user cancel a carpool order by choosing a reason, then optionally requests a refund.
 * onCreate reads the order and refund flag from the intent and asks the presenter for reasons.
 * getOrderCancelReasonsSuc fills the list, appends a preselected other-reason item and shows the
 * submit button. Submitting sends the order's pieceId and the chosen reason to cancelOrder.
 * cancelOrderSuc either chains returnMoney or finishes, and both finishing paths post the order on
 * the event bus, which makes PinOrderListActivity reload.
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
import com.tt.travel_and.route.bean.PinOrderBean;
import com.tt.travel_and.trip.adapter.OrderCancelAdapter;
import com.tt.travel_and.trip.bean.OrderCancelReasonBean;
import com.tt.travel_and.trip.presenter.impl.PinOrderCancelPresenterImpl;
import com.tt.travel_and.trip.view.PinOrderCancelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：取消订单
 */

public class PinOrderCancelActivity extends BaseActivity<PinOrderCancelView, PinOrderCancelPresenterImpl> implements
        PinOrderCancelView {
    @BindView(R.id.nsl_pin_order_cancel)
    NoScrollListView mNslPinOrderCancel;
    @BindView(R.id.btn_pin_order_cancel)
    Button mBtnPinOrderCancel;
    @BindString(R.string.order_cancel_other_reason)
    String ohterReason;

    private List<OrderCancelReasonBean> reasons = new ArrayList<>();
    private OrderCancelAdapter reasonAdapter;
    /**
     * Reason of the last tapped row; onViewClicked overwrites it with the last item's reason
     * whenever that item is checked.
     */
    private String selectedReason;
    private OrderCancelReasonBean otherReasonItem;

    private boolean needReturnMoney;
    private PinOrderBean pinOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pin_order_cancel;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new PinOrderCancelPresenterImpl());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.pin_order_title));
        showBackButton();
        initIntentData();
        initReasonList();
    }

    private void initIntentData() {
        // Defaults to true when the extra is missing, so a successful cancel then goes on to a
        // refund request.
        needReturnMoney = getIntent().getBooleanExtra("routePinNeedReturnMoney", true);
        pinOrder = (PinOrderBean) getIntent().getSerializableExtra("routePinOrder");
        presenter.getOrderCancelReason("3");
    }

    private void initReasonList() {
        reasonAdapter = new OrderCancelAdapter(activity, R.layout.item_order_cancel, reasons);
        mNslPinOrderCancel.setAdapter(reasonAdapter);
        reasonAdapter.setOrderCancelItemClickListener(new OrderCancelAdapter.OrderCancelItemClick() {
            @Override
            public void onEditFouces() {
                // Focusing the free-text field moves the single check mark to the other-reason
                // item, which getOrderCancelReasonsSuc adds last.
                for (int i = 0; i < reasons.size(); i++) {
                    reasons.get(i).setChecked(false);
                }
                reasons.get(reasons.size() - 1).setChecked(true);
                reasonAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position) {
                // Keeps exactly one row checked and records that row's reason.
                for (int i = 0; i < reasons.size(); i++) {
                    reasons.get(i).setChecked(false);
                }
                reasons.get(position).setChecked(true);
                selectedReason = reasons.get(position).getReason();
                reasonAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.btn_pin_order_cancel)
    public void onViewClicked() {
        // Example: with reasons A, B and other, tapping B unchecks other and sets selectedReason
        // to B's reason, so B is sent. If other stays checked, its reason replaces any earlier
        // pick, and an empty reason there leads to the no-reason toast instead of a request.
        if (CollectionUtil.isNotEmpty(reasons)) {
            if (reasons.get(reasons.size() - 1).isChecked())
                selectedReason = reasons.get(reasons.size() - 1).getReason();
        }
        if (StringUtil.isNotEmpty(selectedReason)) {
            // Appending "" turns the pieceId into the string the presenter takes.
            presenter.cancelOrder(pinOrder.getPieceId() + "", selectedReason);
        } else {
            toast(getString(R.string.order_cancel_no_reason_prompt));
        }
    }

    @Override
    public void cancelOrderSuc() {
        // With a refund pending, the toast, the event and finish wait for returnMoneySuc.
        if (needReturnMoney) {
            presenter.returnMoney(pinOrder.getPieceId() + "", "yunnan");
            return;
        }
        toast(getString(R.string.pin_order_cancel_suc));
        EventBusUtil.post(pinOrder);
        finish();
    }

    @Override
    public void getOrderCancelReasonsSuc(List<OrderCancelReasonBean> cancelReasons) {
        reasons.clear();
        reasons.addAll(cancelReasons);

        // Built fresh on each answer, so the list always ends with exactly one other item; it
        // starts checked, which makes it the default choice.
        otherReasonItem = new OrderCancelReasonBean();
        otherReasonItem.setName(ohterReason);
        otherReasonItem.setChecked(true);
        reasons.add(otherReasonItem);
        reasonAdapter.notifyDataSetChanged();
        // The submit button is shown once the reasons have been loaded.
        mBtnPinOrderCancel.setVisibility(View.VISIBLE);
    }

    @Override
    public void returnMoneySuc() {
        toast(getString(R.string.pin_order_title_suc));
        EventBusUtil.post(pinOrder);
        finish();
    }
}
