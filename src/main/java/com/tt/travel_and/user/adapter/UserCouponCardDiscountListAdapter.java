/*
 * Fills coupon card rows from UserCouponCardDiscountBean.ListBean items, choosing the condition,
 * amount, unit and discount texts by the item's couponType string. Type "1" shows freeVoucher with
 * a ¥ unit, "2" shows it with a 折 suffix, "3" leaves all four blank, and "4" shows 免费. Name,
 * content, end date and remaining count are set for every row. The row whose id matches the one
 * given through setCouponId gets the selected background, and all others get the unselected one.
 */
package com.tt.travel_and.user.adapter;

import android.content.Context;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.user.bean.UserCouponCardDiscountBean;

import java.util.List;

public class UserCouponCardDiscountListAdapter extends CommonAdapter<UserCouponCardDiscountBean.ListBean> {

    public UserCouponCardDiscountListAdapter(Context context, int layoutId, List<UserCouponCardDiscountBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, UserCouponCardDiscountBean.ListBean item, int position) {

        String couponType = item.getCouponType();
        // Each branch sets all four text fields because rows are recycled, and a value left from
        // another coupon type would show otherwise. The "3" branch clears all four fields.
        if ("1".equals(couponType)) {
            if (item.getFreeCondition() > 0) {
                // With a freeCondition of 50 this reads "(满50元可用)"; zero or less leaves the
                // condition empty.
                holder.setText(R.id.tv_item_user_coupon_card_list_condition, "(满" + item.getFreeCondition() + "元可用)");
            } else {
                holder.setText(R.id.tv_item_user_coupon_card_list_condition, "");
            }
            holder.setText(R.id.tv_item_user_coupon_card_list_amount, item.getFreeVoucher() + "");
            holder.setText(R.id.tv_item_user_coupon_card_list_unit, "¥ ");
            holder.setText(R.id.tv_item_user_coupon_card_list_discount, "");
        } else if ("2".equals(couponType)) {
            if (item.getFreeCondition() > 0) {
                // Uses the same test as type "1", but the text gives the most that can be taken
                // off, e.g. "(最多可减30元)" for 30.
                holder.setText(R.id.tv_item_user_coupon_card_list_condition, "(最多可减" + item.getFreeCondition() + "元)");
            } else {
                holder.setText(R.id.tv_item_user_coupon_card_list_condition, "");
            }
            holder.setText(R.id.tv_item_user_coupon_card_list_unit, "");
            holder.setText(R.id.tv_item_user_coupon_card_list_amount, item.getFreeVoucher() + "");
            holder.setText(R.id.tv_item_user_coupon_card_list_discount, " 折");
        } else if ("3".equals(couponType)) {
            holder.setText(R.id.tv_item_user_coupon_card_list_condition, "");
            holder.setText(R.id.tv_item_user_coupon_card_list_amount, "");
            holder.setText(R.id.tv_item_user_coupon_card_list_unit, "");
            holder.setText(R.id.tv_item_user_coupon_card_list_discount, "");
        } else if ("4".equals(couponType)) {
            if (item.getFreeCondition() > 0) {
                holder.setText(R.id.tv_item_user_coupon_card_list_condition, "(满" + item.getFreeCondition() + "元可用)");
            } else {
                holder.setText(R.id.tv_item_user_coupon_card_list_condition, "");
            }
            holder.setText(R.id.tv_item_user_coupon_card_list_amount, "免费");
            holder.setText(R.id.tv_item_user_coupon_card_list_unit, "");
            holder.setText(R.id.tv_item_user_coupon_card_list_discount, "");
            // This overwrites the condition set just above, so a type "4" row always ends with an
            // empty condition.
            holder.setText(R.id.tv_item_user_coupon_card_list_condition, "");

        }
        holder.setText(R.id.tv_item_user_coupon_card_list_close_date, "有效期至: " + item.getEndTime());
        holder.setText(R.id.tv_item_user_coupon_card_list_name, item.getDiscountName());
        holder.setText(R.id.tv_item_user_coupon_card_list_match_line, item.getDiscountContent());
        holder.setText(R.id.tv_item_user_coupon_card_list_surplus, "剩余" + item.getCount() + "张");

        // couponId stays null until setCouponId is called, and the result decides which of the two
        // backgrounds the row gets.
        if (StringUtil.equals(couponId, item.getId())) {
            holder.setBackgroundRes(R.id.ll_item_user_coupon_card_list, R.mipmap.bg_item_inter_city_coupon_list_select);
        } else {
            holder.setBackgroundRes(R.id.ll_item_user_coupon_card_list, R.mipmap.bg_item_inter_city_coupon_list_unselect);
        }
    }

    /**
     * Id of the selected coupon; setting it affects only later binds, since nothing here refreshes
     * the list.
     */
    private String couponId;

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
}
