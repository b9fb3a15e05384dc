/*
 * Lets the user pick a reason for cancelling an order and sends the cancel request. On create it
 * reads the order from the intent, asks j for the reasons, and attaches the reason list to the
 * adapter. getOrderCancelReasonsSuc fills that list and adds an "other" entry at the end.
 * isNeedPayAmerce may ask for confirmation of a penalty first. cancelOrderSuc posts the returned
 * order on the event bus and closes the screen.
 */
package com.tt.travel_and.trip.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.tt.travel_and.trip.adapter.OrderCancelAdapter;
import com.tt.travel_and.trip.bean.AmerceBean;
import com.tt.travel_and.trip.bean.OrderBean;
import com.tt.travel_and.trip.bean.OrderCancelReasonBean;
import com.tt.travel_and.trip.presenter.impl.OrderCancelPresenterImpl;
import com.tt.travel_and.trip.view.OrderCancelView;

import java.util.ArrayList;
import java.util.List;

public class OrderCancelActivity extends BaseActivity<OrderCancelView, OrderCancelPresenterImpl>
        implements OrderCancelView {
    @BindView(R.id.nsl_order_cancel)
    NoScrollListView mNslOrderCancel;
    @BindView(R.id.btn_order_cancel)
    Button mBtnOrderCancel;

    private OrderCancelAdapter adapter;
    /**
     * Once the reasons have loaded, its last element is the added "other" entry; several checks
     * below rely on that position.
     */
    private List<OrderCancelReasonBean> reasonList;
    //记录选择的理由
    private String selectReason;
    /**
     * Read from the "routeOrder" extra; every cancel request uses its id, so the screen expects
     * that extra to be present.
     */
    private OrderBean orderBean;
    @BindString(R.string.order_cancel_other_reason) String ohterReason;
    //设置其他理由
    private OrderCancelReasonBean otherReasonBean;
    //设置违约金
    private AmerceBean amerceBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_cancel;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new OrderCancelPresenterImpl());
    }

    /**
     * 初始化布局
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.order_cancel_title));
        showBackButton();
        initData();
        initReasonList();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        reasonList = new ArrayList<>();
        orderBean = (OrderBean) getIntent().getSerializableExtra("routeOrder");
        // The reasons arrive later through getOrderCancelReasonsSuc; until then the list is empty.
        presenter.getOrderCancelReason("1");
    }

    /**
     * 加理由列表
     */
    private void initReasonList() {
        adapter = new OrderCancelAdapter(activity, R.layout.item_order_cancel, reasonList);
        mNslOrderCancel.setAdapter(adapter);
        adapter.setOrderCancelItemClickListener(new OrderCancelAdapter.OrderCancelItemClick() {
            @Override
            public void onItemClick(int position) {
                //其他都变成未选择的
                for (int i = 0; i < reasonList.size(); i++) {
                    // Only one reason can be chosen: every check is cleared before the tapped one
                    // is set. For example, tapping index 1 of [A, B, other] leaves only B checked
                    // and selectReason set to B's reason.
                    reasonList.get(i).setChecked(false);
                }
                //当前是选中的
                reasonList.get(position).setChecked(true);
                //记录当前的理由
                selectReason = reasonList.get(position).getReason();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onEditFouces() {
                //其他都变成未选择的
                for (int i = 0; i < reasonList.size(); i++) {
                    reasonList.get(i).setChecked(false);
                }
                //当前是选中的
                reasonList.get(reasonList.size() - 1).setChecked(true);
                // Focusing the text field checks the last entry but leaves selectReason as it was;
                // clickOrderCancel reads that entry's reason at submit time instead.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.btn_order_cancel})

    public void clickOrderCancel(View view) {//取消订单
        // If the last entry is checked at click time, its reason replaces whatever an earlier tap
        // stored. With [A, B, other] and other checked, the request uses other's reason even if A
        // was tapped before.
        if (CollectionUtil.isNotEmpty(reasonList)) {
            //当选择 其他时
            if (reasonList.get(reasonList.size() - 1).isChecked()) {
                selectReason = reasonList.get(reasonList.size() - 1).getReason();
            }
        }
        //判断理由是否为空
        if (StringUtil.isNotEmpty(selectReason)) {
            // An empty or null reason never reaches the request; the user gets a prompt instead.
            presenter.cancelOrder(orderBean.getId() + "", "8", selectReason);
        } else {
            toast(getString(R.string.order_cancel_no_reason_prompt));
        }
    }


    @Override
    public void getOrderCancelReasonsSuc(List<OrderCancelReasonBean> data) {
        reasonList.clear();
        reasonList.addAll(data);
        //加入其他
        otherReasonBean = new OrderCancelReasonBean();
        otherReasonBean.setName(ohterReason);
        otherReasonBean.setChecked(true);
        reasonList.add(otherReasonBean);
        adapter.notifyDataSetChanged();
        mBtnOrderCancel.setVisibility(View.VISIBLE);
    }

    @Override
    public void isNeedPayAmerce(AmerceBean amerceBean) {
        this.amerceBean = amerceBean;
        //是否违约
        if (TextUtils.equals(amerceBean.getFlag(),"1")){
            dialogShowRemind(0, getString(R.string.common_prompt),
                    String.format(getResources().getString(R.string.order_cancel_amerce),amerceBean.getMemberAmerce()), getString(R.string.common_confirm),
                    getString(R.string.common_cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            presenter.cancelOrder(orderBean.getId() + "", "8", selectReason);
                        }

                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }

                    });
        }else if (TextUtils.equals(amerceBean.getFlag(),"0")){//不违约

            presenter.cancelOrder(orderBean.getId() + "", "8", selectReason);
        }
    }

    @Override
    public void cancelOrderSuc(OrderBean data) {
        // Posting before finish lets any subscriber for OrderBean events receive the returned
        // order.
        EventBusUtil.post(data);
        finish();
    }
}
