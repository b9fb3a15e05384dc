/*
 * Renders a list of cancellation reasons, each with a checkbox, and the last row also shows a
 * free-text box. A row click records its position and notifies the OrderCancelItemClick listener.
 * Touching the text box marks the last row as selected and calls onEditFouces. Each bean's reason
 * is its name for fixed rows and the typed text for the last row. On every bind, selectedPosition
 * decides whether the soft keyboard is shown or hidden.
 */
package com.tt.travel_and.trip.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.tt.travel_and.R;
import com.tt.travel_and.common.activity.RootActivity;
import com.tt.travel_and.common.adapter.listview.CommonlyAdapter;
import com.tt.travel_and.common.adapter.listview.ViewHolderHelper;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.trip.bean.OrderCancelReasonBean;

import java.util.List;

public class OrderCancelAdapter extends CommonlyAdapter<OrderCancelReasonBean> {

	private OrderCancelItemClick itemClickListener;
	/**
	 * -1 means no row is selected yet; the last index means the free-text row is active.
	 */
	private int selectedPosition = -1;

	public interface OrderCancelItemClick {
		void onItemClick(int position);

		void onEditFouces();
	}

	public OrderCancelAdapter(Context context, int layoutId, List<OrderCancelReasonBean> datas) {
		super(context, layoutId, datas);
	}

	public void setOrderCancelItemClickListener(OrderCancelItemClick itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void convert(ViewHolderHelper helper, OrderCancelReasonBean item, int position) {
		helper.setText(R.id.tv_order_cancel_msg, item.getName());
		final ViewGroup ll_item = helper.getView(R.id.ll_order_cancel_item);
		CheckBox cb_msg = helper.getView(R.id.cb_order_cancel_msg);
		final EditText mEt_msg = helper.getView(R.id.et_order_cancel_msg);
		Object oldWatcher = mEt_msg.getTag(R.id.et_order_cancel_msg);
		if (oldWatcher instanceof TextWatcher) {
			mEt_msg.removeTextChangedListener((TextWatcher) oldWatcher);
		}

		cb_msg.setChecked(item.isChecked());
		mEt_msg.clearFocus();
		// Only the last row is editable, and its text is cleared whenever it is unchecked so no
		// earlier entry stays in the box.
		if (position == mDatas.size() - 1) {
			mEt_msg.setVisibility(View.VISIBLE);
			if(!item.isChecked()){
				mEt_msg.setText("");
			}
		} else {
			mEt_msg.setVisibility(View.GONE);
			// Fixed rows take their reason straight from the name, so a selected fixed row already
			// carries its reason.
			item.setReason(item.getName());
		}

		TextWatcher watcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (StringUtil.isNotEmpty(s.toString())) {
					item.setReason(s.toString());
				} else {
					// Clearing the box resets the reason to an empty string rather than keeping
					// the last typed value.
					item.setReason("");
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		mEt_msg.addTextChangedListener(watcher);
		mEt_msg.setTag(R.id.et_order_cancel_msg, watcher);

		mEt_msg.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				selectedPosition = mDatas.size() - 1;
				if (itemClickListener != null) {
					itemClickListener.onEditFouces();
				}
				// Returning false lets the EditText still handle the touch, so focus and cursor
				// placement work normally.
				return false;
			}
		});

		ll_item.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				selectedPosition = position;
				if (itemClickListener != null) {
					itemClickListener.onItemClick(position);
				}
			}
		});

		// The keyboard is decided again on every bind: while the free-text row is selected it gets
		// focus and the keyboard, otherwise the keyboard is hidden. The cast means context must be
		// a RootActivity.
		if (selectedPosition == mDatas.size() - 1) {
			mEt_msg.requestFocus();
			((RootActivity) mContext).showSoftKeyboard(mEt_msg);
		} else {
			((RootActivity) mContext).hideSoftKeyboard();
		}

	}

}
