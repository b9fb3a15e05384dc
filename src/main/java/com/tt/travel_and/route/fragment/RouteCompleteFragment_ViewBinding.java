/*
 * Connects the fragment's fields and click handling to the inflated layout. The constructor looks
 * up each required view by id and assigns it to the matching field. It then attaches debouncing
 * click listeners to six views, and each listener forwards to onViewClicked. References to those
 * six views are kept only so unbind can detach their listeners. unbind may run once, and
 * afterwards the fragment's view fields are null.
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

public class RouteCompleteFragment_ViewBinding implements Unbinder {

    /**
     * Becomes null in unbind, so a second call to unbind sees null and throws.
     */
    private RouteCompleteFragment target;

    /**
     * These are the views that carry listeners. Of the six, only the evaluation-detail view is
     * also a field of the fragment.
     */
    private View evaluationDetailView;
    private View driverMessageView;
    private View driverPhoneView;
    private View payLookDetailView;
    private View customerServiceView;
    private View priceRuleView;

    /**
     * Each findRequired call throws if the id is missing from source or the view has another type.
     * The text passed along names the field or method for that error message.
     */
    @UiThread
    public RouteCompleteFragment_ViewBinding(final RouteCompleteFragment target, View source) {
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
        // Bound with findRequiredView and no cast, because the field is declared as a plain View.
        target.mVRouteCompleteEvaluationContent = Utils.findRequiredView(source, R.id.v_route_complete_evaluation_content, "field 'mVRouteCompleteEvaluationContent'");
        target.mTvRouteCompleteEvaluationRemark = Utils.findRequiredViewAsType(source, R.id.tv_route_complete_evaluation_remark, "field 'mTvRouteCompleteEvaluationRemark'", TextView.class);
        target.mTvRouteCompleteEvaluationNoRemark = Utils.findRequiredViewAsType(source, R.id.tv_route_complete_evaluation_no_remark, "field 'mTvRouteCompleteEvaluationNoRemark'", TextView.class);
        target.mLlRouteCompleteEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_route_complete_evaluation, "field 'mLlRouteCompleteEvaluation'", LinearLayout.class);
        target.mLlRouteCompleteMsgAll = Utils.findRequiredViewAsType(source, R.id.ll_route_complete_msg_all, "field 'mLlRouteCompleteMsgAll'", LinearLayout.class);
        View view;
        // This view is both a field and a click target, so it is looked up once and then cast to
        // TextView.
        view = Utils.findRequiredView(source, R.id.tv_route_complete_evaluation_detail, "field 'mTvRouteCompleteEvaluationDetail' and method 'onViewClicked'");
        target.mTvRouteCompleteEvaluationDetail = Utils.castView(view, R.id.tv_route_complete_evaluation_detail, "field 'mTvRouteCompleteEvaluationDetail'", TextView.class);
        evaluationDetailView = view;
        // DebouncingOnClickListener suppresses a click that arrives right after another, so a
        // double tap does not open two screens or start two intents.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining five views are only click targets; onViewClicked tells them apart by view
        // id.
        view = Utils.findRequiredView(source, R.id.iv_route_complete_driver_message, "method 'onViewClicked'");
        driverMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_route_complete_driver_phone, "method 'onViewClicked'");
        driverPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_route_pay_look_detail, "method 'onViewClicked'");
        payLookDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_route_complete_customer_service, "method 'onViewClicked'");
        customerServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_route_complete_price_rule, "method 'onViewClicked'");
        priceRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clearing target first makes a repeated call fail at once with IllegalStateException instead
     * of touching views that are already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        RouteCompleteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field so that the fragment no longer holds views after unbinding.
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

        // Removes the listeners, because each anonymous listener refers to the fragment; the
        // stored views are then dropped too.
        evaluationDetailView.setOnClickListener(null);
        evaluationDetailView = null;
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
