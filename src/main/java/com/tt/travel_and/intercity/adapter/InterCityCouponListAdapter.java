/*
 * Binds each CouponBean to one coupon card row. The coupon type picks the name, and how the
 * threshold is worded, and whether the amount carries a "¥ " unit or a " 折" suffix. The card whose
 * id equals the adapter-wide couponId gets the selected background. That id is read only inside
 * convert, so a new value from setCouponId shows only on rows bound after the change.
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.pay.bean.CouponBean;

import java.util.List;

public class InterCityCouponListAdapter extends CommonAdapter<CouponBean> {

    /**
     * Id of the chosen coupon, compared with every row's id through StringUtil.equals to choose
     * between the selected and unselected background images.
     */
    private String couponId;

    public InterCityCouponListAdapter(Context mContext, int mLayoutId, List<CouponBean> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, CouponBean couponBean, int position) {

        String couponType = couponBean.getCouponType();

        // These four labels are blanked before the type branches because holders are recycled. For
        // example, a holder that last showed a type "2" coupon with its " 折" suffix would keep
        // that suffix when rebound to a type "1" coupon, since the type "1" branch never writes
        // the discount label.
        holder.setText(R.id.tv_item_inter_city_coupon_list_condition, "");
        holder.setText(R.id.tv_item_inter_city_coupon_list_amount, "");
        holder.setText(R.id.tv_item_inter_city_coupon_list_unit, "");
        holder.setText(R.id.tv_item_inter_city_coupon_list_discount, "");

        // Type "1": freeCondition is a minimum spend, so a value of 50 gives "(满50元可用)". The
        // freeVoucher amount is shown with a "¥ " unit label in front.
        if ("1".equals(couponType)) {
            // The condition text is only set when the threshold is positive; otherwise it stays
            // empty.
            if (couponBean.getFreeCondition() > 0) {
                holder.setText(R.id.tv_item_inter_city_coupon_list_name, "城际出行直减券");
                holder.setText(R.id.tv_item_inter_city_coupon_list_condition, "(满" + couponBean.getFreeCondition() + "元可用)");
            } else {
                holder.setText(R.id.tv_item_inter_city_coupon_list_name, "城际出行直减券");
            }
            //直减券
            holder.setText(R.id.tv_item_inter_city_coupon_list_amount, couponBean.getFreeVoucher() + "");
            holder.setText(R.id.tv_item_inter_city_coupon_list_unit, "¥ ");
        } else if ("2".equals(couponType)) {
            if (couponBean.getFreeCondition() > 0) {
                holder.setText(R.id.tv_item_inter_city_coupon_list_name, "城际出行折扣券");
                holder.setText(R.id.tv_item_inter_city_coupon_list_condition, "(最多可减" + couponBean.getFreeCondition() + "元)");
            } else {
                holder.setText(R.id.tv_item_inter_city_coupon_list_name, "城际出行折扣券");
            }
            //折扣券
            holder.setText(R.id.tv_item_inter_city_coupon_list_amount, couponBean.getFreeVoucher() + "");
            holder.setText(R.id.tv_item_inter_city_coupon_list_discount, " 折");
        } else if ("3".equals(couponType)) {
            if (couponBean.getFreeCondition() > 0) {
                holder.setText(R.id.tv_item_inter_city_coupon_list_name, "新人券");
                holder.setText(R.id.tv_item_inter_city_coupon_list_condition, "(满" + couponBean.getFreeCondition() + "元可用)");
            } else {
                holder.setText(R.id.tv_item_inter_city_coupon_list_name, "新人券");
            }
            //新人券
        } else {
            holder.setText(R.id.tv_item_inter_city_coupon_list_name, "城际出行优惠券");
        }

        // getEndTime is appended exactly as returned, with no date formatting here.
        holder.setText(R.id.tv_item_inter_city_coupon_list_close_date, "有效期至: " + couponBean.getEndTime());

        if (StringUtil.equals(couponId, couponBean.getId())) {
            holder.setBackgroundRes(R.id.ll_item_inter_city_coupon_list, R.mipmap.bg_item_inter_city_coupon_list_select);
        } else {
            holder.setBackgroundRes(R.id.ll_item_inter_city_coupon_list, R.mipmap.bg_item_inter_city_coupon_list_unselect);
        }
    }

    /**
     * Only stores the id; cards already on screen keep their background until convert runs for
     * them again.
     */
    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
}
