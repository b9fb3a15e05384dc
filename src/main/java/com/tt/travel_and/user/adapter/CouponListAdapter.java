/*
 * Shows a list of coupons and highlights the one whose id matches the id set through setCouponId.
 * convert picks the title and price text from the coupon type and its free condition. It then
 * gives the matching coupon white text with the selected background and check icon, and every
 * other coupon light text with the unselected background and icon. The highlight is decided only
 * while binding, so a row reflects whatever id was set when it was last bound.
 */
package com.tt.travel_and.user.adapter;

import android.content.Context;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.pay.bean.CouponBean;

import java.util.List;

public class CouponListAdapter extends CommonAdapter<CouponBean> {
    /**
     * Id of the coupon to draw as selected; it stays null until setCouponId is called.
     */
    private String couponId;

    public CouponListAdapter(Context context, int layoutId, List<CouponBean> datas) {
        super(context, layoutId, datas);
    }


    @Override
    protected void convert(ViewHolder holder, CouponBean bean, int position) {
        String couponType = bean.getCouponType();
        // The price defaults to a yuan amount, and the discount branch below overwrites it, so
        // this line must stay before the type checks.
        holder.setText(R.id.item_tv_coupon_list_price, bean.getFreeVoucher() + "元");
        if ("1".equals(couponType)) {
            /** 优惠券类型 */// 1:直减券,2:折扣券,3:新人券
            if (bean.getFreeCondition() > 0) {
                holder.setText(R.id.item_tv_coupon_list_title, "直减券" + "(满" + bean.getFreeCondition() + "元可用)");
            } else holder.setText(R.id.item_tv_coupon_list_title, "直减券");
        } else if ("2".equals(couponType)) {
            if (bean.getFreeCondition() > 0) {
                // For a discount coupon with freeVoucher 8 and freeCondition 20, the title reads
                // "折扣券(最多可减20元)" and the price reads "8折". Here the condition is a cap on the
                // saving, whereas for types 1 and 3 it is a minimum spend.
                holder.setText(R.id.item_tv_coupon_list_title, "折扣券" + "(最多可减" + bean.getFreeCondition() + "元)");
            } else holder.setText(R.id.item_tv_coupon_list_title, "折扣券");

            holder.setText(R.id.item_tv_coupon_list_price, bean.getFreeVoucher() + "折");
        } else if ("3".equals(couponType)) {
            if (bean.getFreeCondition() > 0) {
                holder.setText(R.id.item_tv_coupon_list_title, "新人券" + "(满" + bean.getFreeCondition() + "元可用)");
            } else
                holder.setText(R.id.item_tv_coupon_list_title, "新人券");
        } else {
            // Any type other than "1", "2" or "3", null included, falls back to the generic title.
            holder.setText(R.id.item_tv_coupon_list_title, "优惠券");
        }

        holder.setText(R.id.item_tv_coupon_list_closing_date, "有效期至: " + bean.getEndTime());
        holder.setText(R.id.item_tv_coupon_list_surplus, bean.getCount() + "张");

        // Both branches set every styled view, so a recycled row never keeps the highlight of a
        // coupon bound earlier.
        if (StringUtil.equals(couponId, bean.getId())) {
            holder.setTextColorRes(R.id.item_tv_coupon_list_closing_date, R.color.white);
            holder.setTextColorRes(R.id.item_tv_coupon_list_price, R.color.white);
            holder.setTextColorRes(R.id.item_tv_coupon_list_surplus, R.color.white);
            holder.setBackgroundRes(R.id.item_ll_coupon_list, R.mipmap.icon_item_coupon_list_select);
            holder.setImageResource(R.id.item_iv_coupon_list_status, R.mipmap.bg_check_white);
        } else {
            holder.setTextColorRes(R.id.item_tv_coupon_list_closing_date, R.color.commonLightTxt);
            holder.setTextColorRes(R.id.item_tv_coupon_list_price, R.color.commonLightTxt);
            holder.setTextColorRes(R.id.item_tv_coupon_list_surplus, R.color.commonLightTxt);
            holder.setBackgroundRes(R.id.item_ll_coupon_list, R.mipmap.icon_item_coupon_list_unselect);
            holder.setImageResource(R.id.item_iv_coupon_list_status, R.mipmap.bg_uncheck_coupon_white);
        }

    }

    public void setCouponId(String conponId) {
        this.couponId = conponId;
    }
}
