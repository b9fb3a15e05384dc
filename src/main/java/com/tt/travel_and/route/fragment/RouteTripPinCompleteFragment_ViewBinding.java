/*
 * Butter Knife view binding for RouteTripPinCompleteFragment. The constructor finds each annotated
 * view in the inflated layout by id, checks its type and stores it in the fragment field. It also
 * attaches debouncing click listeners that forward to onViewClicked for the eight ids listed on
 * that method. unbind reverses this work: it clears the fragment fields, detaches and drops the
 * listeners, and can succeed only once per binding.
 */
package com.tt.travel_and.route.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

/**
 * Holds the target fragment and every clickable view. unbind still needs the views after the
 * fragment fields have been nulled.
 */
public class RouteTripPinCompleteFragment_ViewBinding implements Unbinder {
    private RouteTripPinCompleteFragment target;

    /**
     * One reference per click target, kept only so unbind can remove its listener. Three of them
     * are also fragment fields, and the other five exist only here.
     */
    private View evaluationDetailView;
    private View ivShareView;
    private View tvShareView;
    private View driverMessageView;
    private View driverPhoneView;
    private View payLookDetailView;
    private View customerServiceView;
    private View priceRuleView;

    /**
     * Must run on the UI thread with the fragment's inflated root as source. A missing id or a
     * wrong view type makes the lookup throw, and the quoted field or method text appears in that
     * error message.
     */
    @UiThread
    public RouteTripPinCompleteFragment_ViewBinding(final RouteTripPinCompleteFragment target, View source) {
        this.target = target;

        target.mRlRouteCompleteDriverCarNum = Utils.findRequiredViewAsType(source, R.id.rl_route_complete_driver_car_num, "field 'mRlRouteCompleteDriverCarNum'", TextView.class);
        target.mTxtRouteCompleteCarMsg = Utils.findRequiredViewAsType(source, R.id.txt_route_complete_car_msg, "field 'mTxtRouteCompleteCarMsg'", TextView.class);
        target.mTxtRouteCompleteDriverName = Utils.findRequiredViewAsType(source, R.id.txt_route_complete_driver_name, "field 'mTxtRouteCompleteDriverName'", TextView.class);
        target.mTxtRouteCompleteDriverEva = Utils.findRequiredViewAsType(source, R.id.txt_route_complete_driver_eva, "field 'mTxtRouteCompleteDriverEva'", TextView.class);
        target.mTxtRouteCompleteDriverOrderNum = Utils.findRequiredViewAsType(source, R.id.txt_route_complete_driver_order_num, "field 'mTxtRouteCompleteDriverOrderNum'", TextView.class);
        target.mIvRouteCompleteDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_route_complete_driver_head, "field 'mIvRouteCompleteDriverHead'", ImageView.class);
        target.mTvRouteCompletePayPrice = Utils.findRequiredViewAsType(source, R.id.tv_route_complete_pay_price, "field 'mTvRouteCompletePayPrice'", TextView.class);
        target.mLlRouteCompletePay = Utils.findRequiredViewAsType(source, R.id.ll_route_complete_pay, "field 'mLlRouteCompletePay'", LinearLayout.class);
        target.mRbRouteCompleteEvaluation = Utils.findRequiredViewAsType(source, R.id.rb_route_complete_evaluation, "field 'mRbRouteCompleteEvaluation'", RatingBar.class);
        target.mTvRouteCompleteEvaluationContent = Utils.findRequiredViewAsType(source, R.id.tv_route_complete_evaluation_content, "field 'mTvRouteCompleteEvaluationContent'", TextView.class);
        // The filler view is bound as a plain View, so no type cast is needed.
        target.mVRouteCompleteEvaluationContent = Utils.findRequiredView(source, R.id.v_route_complete_evaluation_content, "field 'mVRouteCompleteEvaluationContent'");
        target.mTvRouteCompleteEvaluationRemark = Utils.findRequiredViewAsType(source, R.id.tv_route_complete_evaluation_remark, "field 'mTvRouteCompleteEvaluationRemark'", TextView.class);
        target.mTvRouteCompleteEvaluationNoRemark = Utils.findRequiredViewAsType(source, R.id.tv_route_complete_evaluation_no_remark, "field 'mTvRouteCompleteEvaluationNoRemark'", TextView.class);
        target.mLlRouteCompleteEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_route_complete_evaluation, "field 'mLlRouteCompleteEvaluation'", LinearLayout.class);
        target.mLlRouteCompleteMsgAll = Utils.findRequiredViewAsType(source, R.id.ll_route_complete_msg_all, "field 'mLlRouteCompleteMsgAll'", LinearLayout.class);
        // Views that are both a field and a click target are found once, cast for the field, kept
        // for unbind, and then given a listener.
        View view = Utils.findRequiredView(source, R.id.tv_route_complete_evaluation_detail, "field 'mTvRouteCompleteEvaluationDetail' and method 'onViewClicked'");
        target.mTvRouteCompleteEvaluationDetail = Utils.castView(view, R.id.tv_route_complete_evaluation_detail, "field 'mTvRouteCompleteEvaluationDetail'", TextView.class);
        evaluationDetailView = view;
        // A DebouncingOnClickListener drops clicks that arrive again in quick succession, so a
        // double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_route_complete_share, "field 'mIvRouteCompleteShare' and method 'onViewClicked'");
        target.mIvRouteCompleteShare = Utils.castView(view, R.id.iv_route_complete_share, "field 'mIvRouteCompleteShare'", ImageView.class);
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_route_complete_share, "field 'mTvRouteCompleteShare' and method 'onViewClicked'");
        target.mTvRouteCompleteShare = Utils.castView(view, R.id.tv_route_complete_share, "field 'mTvRouteCompleteShare'", TextView.class);
        tvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining five ids have no fragment field. They are found only to attach the shared
        // click handler.
        driverMessageView = Utils.findRequiredView(source, R.id.iv_route_complete_driver_message, "method 'onViewClicked'");
        driverMessageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        driverPhoneView = Utils.findRequiredView(source, R.id.iv_route_complete_driver_phone, "method 'onViewClicked'");
        driverPhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        payLookDetailView = Utils.findRequiredView(source, R.id.tv_route_pay_look_detail, "method 'onViewClicked'");
        payLookDetailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        customerServiceView = Utils.findRequiredView(source, R.id.tv_route_complete_customer_service, "method 'onViewClicked'");
        customerServiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        priceRuleView = Utils.findRequiredView(source, R.id.tv_route_complete_price_rule, "method 'onViewClicked'");
        priceRuleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RouteTripPinCompleteFragment target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields so this binding no longer refers to the
        // fragment.
        this.target = null;

        // After this point every bound view field in the fragment is null. Fragment code must not
        // touch these views once unbind has run.
        target.mRlRouteCompleteDriverCarNum = null;
        target.mTxtRouteCompleteCarMsg = null;
        target.mTxtRouteCompleteDriverName = null;
        target.mTxtRouteCompleteDriverEva = null;
        target.mTxtRouteCompleteDriverOrderNum = null;
        target.mIvRouteCompleteDriverHead = null;
        target.mTvRouteCompletePayPrice = null;
        target.mLlRouteCompletePay = null;
        target.mRbRouteCompleteEvaluation = null;
        target.mTvRouteCompleteEvaluationContent = null;
        target.mVRouteCompleteEvaluationContent = null;
        target.mTvRouteCompleteEvaluationRemark = null;
        target.mTvRouteCompleteEvaluationNoRemark = null;
        target.mLlRouteCompleteEvaluation = null;
        target.mLlRouteCompleteMsgAll = null;
        target.mTvRouteCompleteEvaluationDetail = null;
        target.mIvRouteCompleteShare = null;
        target.mTvRouteCompleteShare = null;

        // Removing each listener breaks the link from the view back to the fragment. That link
        // exists because each anonymous listener captures the target.
        evaluationDetailView.setOnClickListener(null);
        evaluationDetailView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        tvShareView.setOnClickListener(null);
        tvShareView = null;
        driverMessageView.setOnClickListener(null);
        driverMessageView = null;
        driverPhoneView.setOnClickListener(null);
        driverPhoneView = null;
        payLookDetailView.setOnClickListener(null);
        payLookDetailView = null;
        customerServiceView.setOnClickListener(null);
        customerServiceView = null;
        priceRuleView.setOnClickListener(null);
        priceRuleView = null;
    }
}
