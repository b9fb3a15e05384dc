/*
 * Shows the detail of either an intercity coupon or a card from the user's card package, chosen by
 * the discountType extra. onCreate reads the ID and type from the launching Intent, sets the title
 * and asks the presenter for the matching detail. The presenter then calls back
 * getCouponDetailSucces or getVipDetailSucces. Both callbacks fill the same set of text views with
 * labels, amount, conditions, validity and route lines. Nothing is filled until a callback
 * arrives.
 */
package com.tt.travel_and.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tt.travel_and.R;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.user.bean.CouponDetailBean;
import com.tt.travel_and.user.bean.VipDetailBean;
import com.tt.travel_and.user.presenter.impl.InterCityCouponCardDiscountDetailPresenterImpl;
import com.tt.travel_and.user.view.InterCityCouponCardDiscountDetailView;

/**
 * Acts as its own presenter view, which is how the detail callbacks reach this screen.
 */
public class InterCityCouponCardDiscountDetailActivity extends
        BaseActivity<InterCityCouponCardDiscountDetailView, InterCityCouponCardDiscountDetailPresenterImpl> implements InterCityCouponCardDiscountDetailView {
    @BindView(R.id.tv_inter_city_coupon_detail_name)
    TextView tvInterCityCouponDetailName;
    @BindView(R.id.tv_inter_city_coupon_detail_unit)
    TextView tvInterCityCouponDetailUnit;
    @BindView(R.id.tv_inter_city_coupon_detail_amount)
    TextView tvInterCityCouponDetailAmount;
    @BindView(R.id.tv_inter_city_coupon_detail_discount)
    TextView tvInterCityCouponDetailDiscount;
    @BindView(R.id.tv_inter_city_coupon_detail_close_date)
    TextView tvInterCityCouponDetailCloseDate;
    @BindView(R.id.tv_inter_city_coupon_detail_condition)
    TextView tvInterCityCouponDetailCondition;
    @BindView(R.id.tv_inter_city_coupon_detail_match_line)
    TextView tvInterCityCouponDetailMatchLine;
    @BindView(R.id.ll_inter_city_coupon_detail)
    LinearLayout llInterCityCouponDetail;
    @BindView(R.id.tv_inter_city_coupon_detail_effective_time)
    TextView tvInterCityCouponDetailEffectiveTime;
    @BindView(R.id.tv_inter_city_coupon_detail_type)
    TextView tvInterCityCouponDetailType;
    @BindView(R.id.tv_inter_city_coupon_detail_type_detail)
    TextView tvInterCityCouponDetailTypeDetail;
    @BindView(R.id.tv_inter_city_coupon_detail_lines)
    TextView tvInterCityCouponDetailLines;
    @BindView(R.id.tv_inter_city_coupon_detail_city)
    TextView tvInterCityCouponDetailCity;
    // 优惠券id
    private String couponId;
    // 1-优惠券2-卡包
    private int discountType;

    @Override
    protected void createPresenter() {
        setPresenter(new InterCityCouponCardDiscountDetailPresenterImpl());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBackButton();
        loadDetailFromIntent();
        setupViews();
    }

    /**
     * 从 Intent 中获取参数并请求详情
     */
    private void loadDetailFromIntent() {
        Intent intent = getIntent();
        couponId = intent.getStringExtra("couponId");
        // A missing discountType extra reads as 0. Any value other than 1 or 2 sends no request
        // and sets no title, so the views are never filled.
        discountType = intent.getIntExtra("discountType", 0);
        if (discountType == 1) {
            // 优惠券
            setTitleText("优惠券详情");
            // The same couponId extra is the key for both kinds of request.
            presenter.getCouponDetail(couponId);
        } else if (discountType == 2) {
            // 卡包
            setTitleText("卡包详情");
            presenter.getVipDetail(couponId);
        }
    }

    private void setupViews() {
    }


    /**
     * 优惠券详情回调
     */
    @Override
    public void getCouponDetailSucces(CouponDetailBean bean) {
        // couponType is compared as a String, so a null or unrecognised type skips all four
        // branches but still reaches the validity and route code below.
        String couponType = bean.getCouponType();//（1-直减券，2-折扣券，3-新人券4-免费券）
        // For direct-reduction coupons, a positive freeCondition is a minimum spend. For example,
        // freeCondition 20 and freeVoucher 5 give amount "5" after "¥ " and "(满20元可用)" in both
        // condition views, while 0 or less shows "无门槛".
        if ("1".equals(couponType)) {
            // 直减卷
            if (bean.getFreeCondition() > 0) {
                tvInterCityCouponDetailName.setText("城际出行直减券");
                tvInterCityCouponDetailType.setText("直减券");
                tvInterCityCouponDetailCondition.setText("(满" + bean.getFreeCondition() + "元可用)");
                // Prefixing an empty string hands setText text whatever numeric type the getter
                // returns, rather than risking the int overload that expects a string resource ID.
                tvInterCityCouponDetailAmount.setText("" + bean.getFreeVoucher());
                tvInterCityCouponDetailUnit.setText("¥ ");
                tvInterCityCouponDetailTypeDetail.setText("(满" + bean.getFreeCondition() + "元可用)");
            } else {
                tvInterCityCouponDetailName.setText("城际出行直减券");
                tvInterCityCouponDetailType.setText("直减券");
                tvInterCityCouponDetailCondition.setText("无门槛");
                tvInterCityCouponDetailAmount.setText("" + bean.getFreeVoucher());
                tvInterCityCouponDetailUnit.setText("¥ ");
                tvInterCityCouponDetailTypeDetail.setText("无门槛");
            }
        } else if ("2".equals(couponType)) {
            // 折扣卷
            if (bean.getFreeCondition() > 0) {
                tvInterCityCouponDetailName.setText("城际出行折扣券");
                tvInterCityCouponDetailType.setText("折扣券");
                tvInterCityCouponDetailCondition.setText("(最多可减" + bean.getFreeCondition() + "元)");
                tvInterCityCouponDetailAmount.setText("" + bean.getFreeVoucher());
                // Unit is blanked so no currency sign precedes a rate.
                tvInterCityCouponDetailUnit.setText("");
                tvInterCityCouponDetailDiscount.setText(" 折");
                tvInterCityCouponDetailTypeDetail.setText("(最多可减" + bean.getFreeCondition() + "元)");
            } else {
                tvInterCityCouponDetailName.setText("城际出行折扣券");
                tvInterCityCouponDetailType.setText("折扣券");
                tvInterCityCouponDetailCondition.setText("无门槛");
                tvInterCityCouponDetailAmount.setText("" + bean.getFreeVoucher());
                tvInterCityCouponDetailUnit.setText("");
                tvInterCityCouponDetailDiscount.setText(" 折");
                tvInterCityCouponDetailTypeDetail.setText("无门槛");
            }
        } else if ("3".equals(couponType)) {
            // 新人券
            if (bean.getFreeCondition() > 0) {
                tvInterCityCouponDetailName.setText("城际出行新人券");
                tvInterCityCouponDetailType.setText("新人券");
                tvInterCityCouponDetailCondition.setText("(满" + bean.getFreeCondition() + "元可用)");
                tvInterCityCouponDetailAmount.setText("" + bean.getFreeVoucher());
                tvInterCityCouponDetailUnit.setText("¥ ");
                tvInterCityCouponDetailTypeDetail.setText("(满" + bean.getFreeCondition() + "元可用)");
            } else {
                tvInterCityCouponDetailName.setText("城际出行新人券");
                tvInterCityCouponDetailType.setText("新人券");
                tvInterCityCouponDetailCondition.setText("无门槛");
                tvInterCityCouponDetailAmount.setText("" + bean.getFreeVoucher());
                tvInterCityCouponDetailUnit.setText("¥ ");
                tvInterCityCouponDetailTypeDetail.setText("无门槛");
            }
        } else if ("4".equals(couponType)) {
            // 免费券
            tvInterCityCouponDetailName.setText("城际出行免费券");
            // The type label here is the generic "优惠券" rather than a type-specific one.
            tvInterCityCouponDetailType.setText("优惠券");
            if (bean.getFreeCondition() > 0) {
                // The amount is the word "免费" instead of a number, so freeVoucher is never read
                // for this type.
                tvInterCityCouponDetailAmount.setText("免费");
                tvInterCityCouponDetailUnit.setText("");
                tvInterCityCouponDetailCondition.setText("(满" + bean.getFreeCondition() + "元可用)");
                tvInterCityCouponDetailTypeDetail.setText("(满" + bean.getFreeCondition() + "元可用)");
            } else {
                tvInterCityCouponDetailCondition.setText("无门槛");
                tvInterCityCouponDetailAmount.setText("免费");
                tvInterCityCouponDetailUnit.setText("");
                tvInterCityCouponDetailTypeDetail.setText("无门槛");
            }
        }

        // This and everything after it run for every coupon type, including unrecognised ones.
        tvInterCityCouponDetailCloseDate.setText("有效期至: " + bean.getEndTime());
        tvInterCityCouponDetailEffectiveTime.setText(bean.getEndTime());
        // With routes, the first name goes to the match-line view and the whole collection's
        // toString text goes to the lines view, e.g. "[A, B]" for a standard List. With none, the
        // match-line view is left untouched and the lines view shows a fixed notice.
        if (bean.getRouteName().size() > 0) {
            tvInterCityCouponDetailMatchLine.setText(bean.getRouteName().get(0));
            tvInterCityCouponDetailLines.setText(bean.getRouteName().toString());
        } else {
            tvInterCityCouponDetailLines.setText("仅限星途城际出行业务使用");
        }

    }

    /**
     * 卡包详情回调
     */
    @Override
    public void getVipDetailSucces(VipDetailBean bean) {
        // Type 1 is a discount card whose amount is shown as a rate. Type 2 is a cumulative
        // reduction card that shows only its balance, e.g. balance 30 gives "余额 ¥ 30". Other types
        // leave the type, amount, unit and discount views as they were.
        int type = bean.getType();
        if (type == 1) {
            tvInterCityCouponDetailType.setText("折扣卡");
            tvInterCityCouponDetailUnit.setText("");
            tvInterCityCouponDetailAmount.setText("" + bean.getAmount());
            tvInterCityCouponDetailDiscount.setText(" 折");
            tvInterCityCouponDetailTypeDetail.setText(bean.getAmount() + " 折");
        } else if (type == 2) {
            tvInterCityCouponDetailType.setText("累计满减卡");
            tvInterCityCouponDetailAmount.setText("");
            tvInterCityCouponDetailUnit.setText("");
            tvInterCityCouponDetailDiscount.setText("");
            tvInterCityCouponDetailTypeDetail.setText("余额 ¥ " + bean.getBalance());
        }
        // These are set for every card type. The condition view is blanked and the match-line view
        // shows the card's content text instead of a route.
        tvInterCityCouponDetailName.setText(bean.getName());
        tvInterCityCouponDetailCloseDate.setText("有效期至: " + bean.getEndTime());
        tvInterCityCouponDetailCondition.setText("");
        tvInterCityCouponDetailEffectiveTime.setText(bean.getEndTime());
        tvInterCityCouponDetailMatchLine.setText(bean.getContent());
        // Unlike coupons, the first route is not copied to the match-line view, because that view
        // already holds the content text.
        if (bean.getRouteName().size() > 0) {
            tvInterCityCouponDetailLines.setText(bean.getRouteName().toString());
        } else {
            tvInterCityCouponDetailLines.setText("仅限星途城际出行业务使用");
        }

    }

    @Override
    protected int getLayoutId() {
        // This single layout serves both coupon and card details; its IDs are the ones the view
        // binding looks up.
        return R.layout.activity_inter_city_coupon_detail;
    }
}
