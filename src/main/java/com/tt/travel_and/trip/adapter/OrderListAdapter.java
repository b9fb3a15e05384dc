/*
 * Binds ride-hailing orders to list rows, showing start and end, a type label with a time, and a
 * status label. The order type picks both the label and the timestamp shown: created time for
 * types 1 and 3, call time for type 2. Status codes are compared as strings, several codes share
 * one label, and the status text is reset to white on each bind and turned pink only for status 4.
 */
package com.tt.travel_and.trip.adapter;

import android.content.Context;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.trip.bean.OrderBean;

import java.util.List;

public class OrderListAdapter extends CommonAdapter<OrderBean> {

	public OrderListAdapter(Context context, int layoutId, List<OrderBean> datas) {
		super(context, layoutId, datas);
	}

	@Override
	protected void convert(ViewHolder holder, OrderBean orderBean, int pos) {

		String orderType = orderBean.getOrderType();// 1，实时 2，预约 3，代叫

		String orderStatus = orderBean.getOrderStatus();// 1：等待接单，2/2.2/2.5：已接单，3：进行中，3.5：到达目的地，4：待付款，5：已付款，7/8/9：已取消

		TextView tv_order_status = holder.getView(R.id.item_tv_order_list_order_status);
		holder.setText(R.id.item_tv_order_list_order_start, orderBean.getOrderStart());
		holder.setText(R.id.item_tv_order_list_order_end, orderBean.getOrderEnd());

		// Reset on every bind because RecyclerView reuses rows; without it a row that last showed
		// status 4 would stay pink.
		tv_order_status.setTextColor(context.getResources().getColor(R.color.white));

		// A type other than 1, 2 or 3 leaves the type and time views unchanged from the row's
		// previous binding.
		if (StringUtil.equals("1", orderType)) {
			holder.setText(R.id.item_tv_order_list_order_type, context.getString(R.string.common_now));
			holder.setText(R.id.item_tv_order_list_order_time,
					TimePickUtils.timeStamp2Date(orderBean.getCreateTime()));
		} else if (StringUtil.equals("2", orderType)) {
			holder.setText(R.id.item_tv_order_list_order_type, context.getString(R.string.common_order));
			holder.setText(R.id.item_tv_order_list_order_time,
					TimePickUtils.timeStamp2Date(orderBean.getOrderCalltime()));
		} else if (StringUtil.equals("3", orderType)) {
			holder.setText(R.id.item_tv_order_list_order_type, context.getString(R.string.common_substitute));
			holder.setText(R.id.item_tv_order_list_order_time,
					TimePickUtils.timeStamp2Date(orderBean.getCreateTime()));
		}

		// Matching is by exact string, so "2.20" would not match "2.2". Codes 2, 2.2 and 2.5 share
		// the accepted label, and 7, 8 and 9 share the cancelled label.
		if (StringUtil.equals("1", orderStatus)) {
			holder.setText(R.id.item_tv_order_list_order_status,
					context.getString(R.string.order_status_pending_order));
		} else if (StringUtil.equals("2", orderStatus)) {
			holder.setText(R.id.item_tv_order_list_order_status,
					context.getString(R.string.order_status_already_order));
		} else if (StringUtil.equals("2.2", orderStatus)) {
			holder.setText(R.id.item_tv_order_list_order_status,
					context.getString(R.string.order_status_already_order));
		} else if (StringUtil.equals("2.5", orderStatus)) {
			holder.setText(R.id.item_tv_order_list_order_status,
					context.getString(R.string.order_status_already_order));
		} else if (StringUtil.equals("3", orderStatus)) {
			holder.setText(R.id.item_tv_order_list_order_status,
					context.getString(R.string.order_status_in_progress));
		} else if (StringUtil.equals("3.5", orderStatus)) {
			holder.setText(R.id.item_tv_order_list_order_status,
					context.getString(R.string.order_status_arrive_destination));
		} else if (StringUtil.equals("4", orderStatus)) {
			holder.setText(R.id.item_tv_order_list_order_status,
					context.getString(R.string.order_status_pending_payment));
			// Pink is used only for the status that is waiting for payment.
			tv_order_status.setTextColor(context.getResources().getColor(R.color.commonPink));
		} else if (StringUtil.equals("5", orderStatus)) {
			// For paid orders the label depends on evaluateFlg: exactly "0" shows the evaluate
			// prompt, and any other value shows complete.
			if (StringUtil.equals(orderBean.getEvaluateFlg(), "0")) {// 0 未评价，非0 评价
				holder.setText(R.id.item_tv_order_list_order_status,
						context.getString(R.string.order_status_evaluate));
			} else {
				holder.setText(R.id.item_tv_order_list_order_status,
						context.getString(R.string.order_status_complete));
			}

		} else if (StringUtil.equals("7", orderStatus)) {
			holder.setText(R.id.item_tv_order_list_order_status,
					context.getString(R.string.order_status_cancel));
		} else if (StringUtil.equals("8", orderStatus)) {
			holder.setText(R.id.item_tv_order_list_order_status,
					context.getString(R.string.order_status_cancel));
		} else if (StringUtil.equals("9", orderStatus)) {
			holder.setText(R.id.item_tv_order_list_order_status,
					context.getString(R.string.order_status_cancel));
		}

	}

}
