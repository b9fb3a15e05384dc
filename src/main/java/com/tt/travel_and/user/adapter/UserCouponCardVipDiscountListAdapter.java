/*
 * Fills membership card rows. Type 1 is shown as a discount card with a rate and a cap, and type 2
 * as a stored-value card with a balance, a count and an optional amount off. Name, content and end
 * date are set for every row. The row whose id matches the one given through setCouponId gets the
 * selected background.
 */
package com.tt.travel_and.user.adapter;

import android.content.Context;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.user.bean.UserCouponCardVipDiscountBean;

import java.util.List;

public class UserCouponCardVipDiscountListAdapter extends CommonAdapter<UserCouponCardVipDiscountBean.ListBean> {
    /**
     * Stored by setFromType, but convert never reads it.
     */
    private int fromType;
    /**
     * Id of the selected card; it is null until setCouponId is called, and a change shows only on
     * later binds.
     */
    private String couponId;

    public UserCouponCardVipDiscountListAdapter(Context context, int layoutId, List<UserCouponCardVipDiscountBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, UserCouponCardVipDiscountBean.ListBean item, int position) {

        int type = item.getType();
        // Type 1 clears the unit and the surplus, so a recycled row does not keep the values from
        // a type 2 card.
        if (type == 1) {//折扣卡
            if (item.getFreeCondition() > 0) {//有满减条件
                // With a freeCondition of 20 this reads "(最多可减20元)".
                holder.setText(R.id.tv_item_user_coupon_card_list_condition, "(最多可减" + item.getFreeCondition() + "元)");
            } else {//无满减条件
                holder.setText(R.id.tv_item_user_coupon_card_list_condition, "");
            }
            holder.setText(R.id.tv_item_user_coupon_card_list_amount, item.getFreeVoucher() + "");
            holder.setText(R.id.tv_item_user_coupon_card_list_discount, " 折");
            holder.setText(R.id.tv_item_user_coupon_card_list_unit, "");
            holder.setText(R.id.tv_item_user_coupon_card_list_surplus, "");
        }else if (type==2){//储值卡
            if (item.getFreeCondition() > 0) {//有满减条件
                // A discountType of 1 adds 每 to the condition, e.g. "(每满100元可用)" for 100; any
                // other discountType gives "(满100元可用)".
                if (item.getDiscountType()==1){
                    holder.setText(R.id.tv_item_user_coupon_card_list_condition, "(每满" + item.getFreeCondition() + "元可用)");
                }else {
                    holder.setText(R.id.tv_item_user_coupon_card_list_condition, "(满" + item.getFreeCondition() + "元可用)");
                }

            } else {//无满减条件
                holder.setText(R.id.tv_item_user_coupon_card_list_condition, "");
            }
            // The balance and count line is set for every stored-value card.
            holder.setText(R.id.tv_item_user_coupon_card_list_surplus,"余额"+item.getBalance()+"元"+" · "+item.getCount()+"张");
            // A freeVoucher of 0 or less blanks both the amount and the unit, so the row shows no
            // amount.
            if (item.getFreeVoucher()>0){//有立减条件
                holder.setText(R.id.tv_item_user_coupon_card_list_amount, item.getFreeVoucher() + "");
                holder.setText(R.id.tv_item_user_coupon_card_list_unit, "¥ ");
            }else {//无立减条件
                holder.setText(R.id.tv_item_user_coupon_card_list_amount, "");
                holder.setText(R.id.tv_item_user_coupon_card_list_unit, "");

            }
        }
        // These are set outside the type checks, so they are filled for every type, including
        // types other than 1 and 2.
        holder.setText(R.id.tv_item_user_coupon_card_list_name, item.getDiscountName());
        holder.setText(R.id.tv_item_user_coupon_card_list_match_line, item.getDiscountContent());
        holder.setText(R.id.tv_item_user_coupon_card_list_close_date, "有效期至: " + item.getEndTime());


        if (StringUtil.equals(couponId, item.getId())) {
            holder.setBackgroundRes(R.id.ll_item_user_coupon_card_list, R.mipmap.bg_item_inter_city_coupon_list_select);
        } else {
            holder.setBackgroundRes(R.id.ll_item_user_coupon_card_list, R.mipmap.bg_item_inter_city_coupon_list_unselect);
        }
    }


    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }
}
