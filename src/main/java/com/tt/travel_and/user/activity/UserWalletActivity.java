/*
 * Shows the wallet screen: two rows that open the coupon and billing rule screens, and a list of
 * pay types drawn from a SelectPayTypeUtil's history. onCreate fills payTypes from that history
 * first and only then builds the adapter over it, so the list exists before the RecyclerView asks
 * for rows. Tapping a pay type records it with the selector. The same payTypes list is then
 * refilled from the updated history, and the adapter is told to redraw.
 */
package com.tt.travel_and.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.user.adapter.PayTypeAdapter;
import com.tt.travel_and.user.bean.PayTypeBean;
import com.tt.travel_and.user.presenter.impl.UserWalletPresenterImpl;
import com.tt.travel_and.user.util.SelectPayTypeUtil;
import com.tt.travel_and.user.view.UserWalletView;

import java.util.ArrayList;
import java.util.List;

public class UserWalletActivity extends BaseActivity<UserWalletView, UserWalletPresenterImpl> {

    @BindView(R.id.rl_wallet_ticket)
    RelativeLayout mRlWalletTicket;
    @BindView(R.id.rl_wallet_cost)
    RelativeLayout mRlWalletCost;
    @BindView(R.id.rv_pay_type)
    RecyclerView mRvPayType;

    private SelectPayTypeUtil payTypeSelector;
    private List<PayTypeBean> payTypes;

    private PayTypeAdapter payTypeAdapter;

    @Override
    protected void createPresenter() {
        setPresenter(new UserWalletPresenterImpl());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText(getString(R.string.user_wallet_title));
        showBackButton();

        // Must come before initPayTypeList, which hands payTypes to the adapter; in the other
        // order the adapter would get null.
        loadPayTypeHistory();
        initPayTypeList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_wallet;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadPayTypeHistory() {
        payTypes = new ArrayList<>();
        payTypeSelector = new SelectPayTypeUtil();
        // When the history is empty, the list stays empty and the RecyclerView shows no rows.
        if (CollectionUtil.isNotEmpty(payTypeSelector.getHistory()))
            payTypes.addAll(payTypeSelector.getHistory());
    }

    private void initPayTypeList() {
        payTypeAdapter = new PayTypeAdapter(activity, R.layout.item_pay_type, payTypes);
        mRvPayType.setLayoutManager(new LinearLayoutManager(activity));
        mRvPayType.setAdapter(payTypeAdapter);
        payTypeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes payTypes, which backs the adapter's rows; tapping row 2
                // adds the third entry to the selector.
                payTypeSelector.add(payTypes.get(position));
                // The list is cleared and refilled in place, never reassigned, so it stays the
                // object the adapter was built with; if the history comes back empty, the old rows
                // are kept.
                if (CollectionUtil.isNotEmpty(payTypeSelector.getHistory())) {
                    payTypes.clear();
                    payTypes.addAll(payTypeSelector.getHistory());
                    payTypeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @OnClick({R.id.rl_wallet_ticket, R.id.rl_wallet_cost})
    public void onViewClicked(View view) {
        // Both rows share this handler, so the clicked view's id picks the target screen; any
        // other id does nothing.
        switch (view.getId()) {
            case R.id.rl_wallet_ticket:
                goActivity(MyCouponActivity.class);
                break;
            case R.id.rl_wallet_cost:
                goActivity(BillingRuleHomeActivity.class);
                break;
            default:
                break;
        }
    }
}
