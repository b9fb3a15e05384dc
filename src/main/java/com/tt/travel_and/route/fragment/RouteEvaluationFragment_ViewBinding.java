/*
 * ButterKnife view binding for RouteEvaluationFragment. The constructor looks up each view in the
 * inflated layout, assigns it to the matching fragment field, and routes the five clickable views
 * to onViewClicked through DebouncingOnClickListener. unbind clears those fields and listeners and
 * can run only once per binding.
 */
package com.tt.travel_and.route.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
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

public class RouteEvaluationFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null marks the binding as cleared.
   */
  private RouteEvaluationFragment target;

  /**
   * Each of these five fields keeps one clickable view so that unbind can detach its listener.
   */
  private View view2131296387;

  private View view2131296386;

  private View view2131296685;

  private View view2131296686;

  private View view2131296388;

  @UiThread
  public RouteEvaluationFragment_ViewBinding(final RouteEvaluationFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_route_evaluation_do, "field 'mBtnEvaluation' and method 'onViewClicked'");
    target.mBtnEvaluation = Utils.castView(view, R.id.btn_route_evaluation_do, "field 'mBtnEvaluation'", Button.class);
    view2131296387 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding them to onViewClicked.
    // This works on top of the fragment's own ButtonUtils check for the submit button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_route_evaluation_detail, "field 'mBtnEvaluationDetail' and method 'onViewClicked'");
    target.mBtnEvaluationDetail = Utils.castView(view, R.id.btn_route_evaluation_detail, "field 'mBtnEvaluationDetail'", Button.class);
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_route_evaluation_price_rule, "field 'mBtnEvaluationRule' and method 'onViewClicked'");
    target.mBtnEvaluationRule = Utils.castView(view, R.id.btn_route_evaluation_price_rule, "field 'mBtnEvaluationRule'", Button.class);
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are looked up and type-checked in one call and are not kept in a
    // listener field.
    target.mRlRouteEvaluationDriverCarNum = Utils.findRequiredViewAsType(source, R.id.rl_route_evaluation_driver_car_num, "field 'mRlRouteEvaluationDriverCarNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_route_evaluation_driver_message, "field 'mIvRouteEvaluationDriverMessage' and method 'onViewClicked'");
    target.mIvRouteEvaluationDriverMessage = Utils.castView(view, R.id.iv_route_evaluation_driver_message, "field 'mIvRouteEvaluationDriverMessage'", ImageView.class);
    view2131296685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_route_evaluation_driver_phone, "field 'mIvRouteEvaluationDriverPhone' and method 'onViewClicked'");
    target.mIvRouteEvaluationDriverPhone = Utils.castView(view, R.id.iv_route_evaluation_driver_phone, "field 'mIvRouteEvaluationDriverPhone'", ImageView.class);
    view2131296686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtRouteEvaluationCarMsg = Utils.findRequiredViewAsType(source, R.id.txt_route_evaluation_car_msg, "field 'mTxtRouteEvaluationCarMsg'", TextView.class);
    target.mTxtRouteEvaluationDriverName = Utils.findRequiredViewAsType(source, R.id.txt_route_evaluation_driver_name, "field 'mTxtRouteEvaluationDriverName'", TextView.class);
    target.mTxtRouteEvaluationDriverEva = Utils.findRequiredViewAsType(source, R.id.txt_route_evaluation_driver_eva, "field 'mTxtRouteEvaluationDriverEva'", TextView.class);
    target.mTxtRouteEvaluationDriverOrderNum = Utils.findRequiredViewAsType(source, R.id.txt_route_evaluation_driver_order_num, "field 'mTxtRouteEvaluationDriverOrderNum'", TextView.class);
    target.mIvRouteEvaluationDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_route_evaluation_driver_head, "field 'mIvRouteEvaluationDriverHead'", ImageView.class);
    target.mNsgRouteEvaluationMsg = Utils.findRequiredViewAsType(source, R.id.nsg_route_evaluation_msg, "field 'mNsgRouteEvaluationMsg'", GridView.class);
    target.mEtRouteEvalution = Utils.findRequiredViewAsType(source, R.id.et_route_evalution, "field 'mEtRouteEvalution'", EditText.class);
    target.mLlRouteEvaluationMsgAll = Utils.findRequiredViewAsType(source, R.id.ll_route_evaluation_msg_all, "field 'mLlRouteEvaluationMsgAll'", LinearLayout.class);
    target.mRbRouteEvaluation = Utils.findRequiredViewAsType(source, R.id.rb_route_evaluation, "field 'mRbRouteEvaluation'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteEvaluationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast.
    this.target = null;

    // Nulling the fragment's fields lets the views be released once the fragment's layout is gone.
    target.mBtnEvaluation = null;
    target.mBtnEvaluationDetail = null;
    target.mBtnEvaluationRule = null;
    target.mRlRouteEvaluationDriverCarNum = null;
    target.mIvRouteEvaluationDriverMessage = null;
    target.mIvRouteEvaluationDriverPhone = null;
    target.mTxtRouteEvaluationCarMsg = null;
    target.mTxtRouteEvaluationDriverName = null;
    target.mTxtRouteEvaluationDriverEva = null;
    target.mTxtRouteEvaluationDriverOrderNum = null;
    target.mIvRouteEvaluationDriverHead = null;
    target.mNsgRouteEvaluationMsg = null;
    target.mEtRouteEvalution = null;
    target.mLlRouteEvaluationMsgAll = null;
    target.mRbRouteEvaluation = null;

    // Removing each listener drops the reference that the anonymous listener holds to the
    // fragment.
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131296685.setOnClickListener(null);
    view2131296685 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
  }
}
