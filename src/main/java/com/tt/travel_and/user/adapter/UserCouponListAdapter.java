/*
 * Fills coupon rows from CouponBean items, building the title from string resources by couponType.
 * Types "1", "2" and "3" add freeCondition in parentheses when it is above zero, and any other
 * type gets the plain coupon title. The price shows freeVoucher with the yuan unit, except for
 * type "2", which uses the zhe unit. End date and remaining count are set for every row.
 */
package com.tt.travel_and.user.adapter;

import android.content.Context;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.pay.bean.CouponBean;

import java.util.List;

public class UserCouponListAdapter extends CommonAdapter<CouponBean> {

    public UserCouponListAdapter(Context context, int layoutId, List<CouponBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CouponBean item, int position) {
        String couponType = item.getCouponType();

        // This is set before the branch, so types other than "2" keep the yuan unit; type "2"
        // overwrites it below.
        holder.setText(R.id.item_tv_coupon_list_price, item.getFreeVoucher() + context.getString(R.string.common_cost_yuan));
        if ("1".equals(couponType)) {
            if (item.getFreeCondition() > 0) {
                // coupon_sub_yuan is used here as a format string, so it must hold a placeholder
                // for the condition value passed as text.
                holder.setText(R.id.item_tv_coupon_list_title, context.getString(R.string.coupon_full_sub) + "(" + context.getString(R.string.coupon_full) + String.format(context.getString(R.string.coupon_sub_yuan), item.getFreeCondition() + "") + ")");
            } else {
                holder.setText(R.id.item_tv_coupon_list_title, context.getString(R.string.coupon_full_sub));
            }
        } else if ("2".equals(couponType)) {
            if (item.getFreeCondition() > 0) {
                holder.setText(R.id.item_tv_coupon_list_title, context.getString(R.string.coupon_discount_sub) + "(" + context.getString(R.string.coupon_most_sub) + item.getFreeCondition() + context.getString(R.string.common_cost_yuan) + ")");
            } else {
                holder.setText(R.id.item_tv_coupon_list_title, context.getString(R.string.coupon_discount_sub));
            }
            holder.setText(R.id.item_tv_coupon_list_price, item.getFreeVoucher() + context.getString(R.string.common_cost_zhe));
        } else if ("3".equals(couponType)) {
            if (item.getFreeCondition() > 0) {
                // Here coupon_sub_yuan is appended as plain text after the condition value rather
                // than used as a format.
                holder.setText(R.id.item_tv_coupon_list_title, context.getString(R.string.coupon_new_sub) + "(" + context.getString(R.string.coupon_full) + item.getFreeCondition() + context.getString(R.string.coupon_sub_yuan) + ")");
            } else {
                holder.setText(R.id.item_tv_coupon_list_title, context.getString(R.string.coupon_new_sub));
            }
        } else {
            // This covers a null type and any type other than "1" to "3", since "1".equals(null)
            // is false.
            holder.setText(R.id.item_tv_coupon_list_title, context.getString(R.string.coupon_coupon));
        }
        holder.setText(R.id.item_tv_coupon_list_closing_date, context.getString(R.string.coupon_coupon_time) + item.getEndTime());
        holder.setText(R.id.item_tv_coupon_list_surplus, item.getCount() + context.getString(R.string.common_zhang));
    }
}
