/*
 * Shows a read-only list of trip orders taken from the launching Intent, with pull-to-refresh and
 * load-more turned off, so the rows never change after creation. When the pinCompanyOrderIsChared
 * extra equals 1, a common button opens PinTripOrderCancelActivity and forwards that flag and the
 * piece ids unchanged. The activity is registered on the event bus from onCreate until onDestroy.
 * Any PinNeedRefreshBean posted in that window, such as the one the cancel screen posts after a
 * successful cancellation, closes it.
 */
package com.tt.travel_and.trip.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.widget.XRecyclerView;
import com.tt.travel_and.common.activity.RootActivity;
import com.tt.travel_and.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;
import com.tt.travel_and.trip.adapter.PinTripCompanyOrderListAdapter;
import com.tt.travel_and.trip.bean.PinNeedRefreshBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PinTripCompanyOrderListActivity extends RootActivity {
    @BindView(R.id.xrv_pin_company_order_list)
    XRecyclerView mXrvPinCompanyOrderList;

    /**
     * Replaced by the Intent's list in loadIntentExtras, which must run before initAdapter so the
     * adapter is built with that list rather than this empty one.
     */
    private List<PinFtTripOrderBean> orderList = new ArrayList<>();
    private PinTripCompanyOrderListAdapter adapter;

    /**
     * Compared with 1 only to decide whether the cancel button is added; it defaults to 0 when the
     * extra is absent, which leaves the button off.
     */
    private int isChared;
    /**
     * Not used on this screen except to be forwarded to the cancel screen under the same key.
     */
    private List<String> charedPieceIds;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pin_company_order_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBusUtil.register(activity);

        setTitleText("行程记录");
        showBackButton();

        loadIntentExtras();
        initAdapter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBusUtil.unregister(activity);
    }

    // 加载行程记录的数据
    private void loadIntentExtras() {
        isChared = getIntent().getIntExtra("pinCompanyOrderIsChared", 0);
        charedPieceIds = (List<String>) getIntent().getSerializableExtra("pinCompanyOrderCharedPieceIds");

        // The cast is unchecked, so the caller has to put a List of PinFtTripOrderBean under this
        // key.
        orderList = (List<PinFtTripOrderBean>) getIntent().getSerializableExtra("pinCompanyOrderList");
    }

    // 初始化adapter
    private void initAdapter() {
        adapter = new PinTripCompanyOrderListAdapter(activity, R.layout.item_route_pin_company_order_list, orderList, isChared);
        mXrvPinCompanyOrderList.setLayoutManager(new LinearLayoutManager(activity));
        mXrvPinCompanyOrderList.setAdapter(adapter);
        // Both gestures are off because the rows come only from the Intent and no loader is
        // attached to this list.
        mXrvPinCompanyOrderList.setPullRefreshEnabled(false);
        mXrvPinCompanyOrderList.setLoadingMoreEnabled(false);
        mXrvPinCompanyOrderList.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mXrvPinCompanyOrderList.setRefreshProgressStyle(22);
        mXrvPinCompanyOrderList.setLoadingMoreProgressStyle(22);
        // Clicks do nothing, and returning false from the long click leaves that event unhandled.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // 添加取消包车按钮
        if (1 == isChared) {
            setCommonButton("取消包车", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, PinTripOrderCancelActivity.class);
                    // Both extras use the keys PinTripOrderCancelActivity reads, so with a flag of
                    // 1 it takes its batch branch and cancels by charedPieceIds.
                    intent.putExtra("pinCompanyOrderIsChared", isChared);
                    intent.putExtra("pinCompanyOrderCharedPieceIds", (Serializable) charedPieceIds);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Runs on the main thread. The event's content is ignored, and its arrival alone closes this
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPinRefresh(PinNeedRefreshBean bean) {
        finish();
    }
}
