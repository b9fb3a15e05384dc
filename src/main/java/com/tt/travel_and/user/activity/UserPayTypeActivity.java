/*
 * Shows the user's remembered pay types and lets one be chosen. initData fills payTypes from
 * SelectPayTypeUtil's history, and initAdapter shows that list in a RecyclerView. A tap adds the
 * picked bean to the history, posts it on the event bus and closes the screen.
 */
package com.tt.travel_and.user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.common.activity.RootActivity;
import com.tt.travel_and.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.user.adapter.PayTypeAdapter;
import com.tt.travel_and.user.bean.PayTypeBean;
import com.tt.travel_and.user.util.SelectPayTypeUtil;

import java.util.ArrayList;
import java.util.List;

public class UserPayTypeActivity extends RootActivity {

    @BindView(R.id.rv_pay_type)
    RecyclerView mRvPayType;

    private PayTypeAdapter adapter;
    private List<PayTypeBean> payTypes;
    private SelectPayTypeUtil selectPayTypeUtil;

    private void initData() {
        payTypes = new ArrayList<>();
        selectPayTypeUtil = new SelectPayTypeUtil();
        // When the history is empty, payTypes stays an empty list and no rows are shown.
        if (CollectionUtil.isNotEmpty(selectPayTypeUtil.getHistory())) {
            payTypes.addAll(selectPayTypeUtil.getHistory());
        }
    }

    private void initAdapter() {
        // The adapter holds the same payTypes list, so initData has to run first, as onCreate
        // does.
        adapter = new PayTypeAdapter(activity, R.layout.item_pay_type, payTypes);

        mRvPayType.setLayoutManager(new LinearLayoutManager(activity));
        mRvPayType.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The bean is added to the history before it is posted and the screen finishes.
                selectPayTypeUtil.add(payTypes.get(position));

                EventBusUtil.post(payTypes.get(position));
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText(getString(R.string.pay_type_title));
        showBackButton();

        initData();
        initAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_pay_type;
    }
}
