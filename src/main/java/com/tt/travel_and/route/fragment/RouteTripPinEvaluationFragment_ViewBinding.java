/*
 * Binds the fragment's view fields and click handling to the inflated layout, and later undoes it.
 * The constructor looks up each view by id, casts it to the field's type and assigns it on the
 * fragment. For the seven clickable ids it also keeps the view and sets a listener that forwards
 * the click to onViewClicked. unbind clears the fragment's fields and detaches every listener;
 * calling it a second time throws.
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

public class RouteTripPinEvaluationFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also uses the null as its already-cleared check.
   */
  private RouteTripPinEvaluationFragment target;

  /**
   * Clickable views are kept here as well, because unbind nulls the fragment's fields before it
   * removes the listeners.
   */
  private View viewEvaluationDo;

  private View viewEvaluationDetail;

  private View viewEvaluationPriceRule;

  private View viewDriverMessage;

  private View viewDriverPhone;

  private View viewShareIcon;

  private View viewShareText;

  /**
   * Every lookup is required: an id missing from the layout fails here, with the description
   * string naming the field and method.
   */
  @UiThread
  public RouteTripPinEvaluationFragment_ViewBinding(final RouteTripPinEvaluationFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView plus castView is used where the view also needs a listener; plain fields
    // use findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.btn_route_evaluation_do, "field 'mBtnEvaluation' and method 'onViewClicked'");
    target.mBtnEvaluation = Utils.castView(view, R.id.btn_route_evaluation_do, "field 'mBtnEvaluation'", Button.class);
    viewEvaluationDo = view;
    // The debouncing listener ignores a click arriving before the previous one has been released.
    // This is separate from the fragment's own fast-double-click check on submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_route_evaluation_detail, "field 'mBtnEvaluationDetail' and method 'onViewClicked'");
    target.mBtnEvaluationDetail = Utils.castView(view, R.id.btn_route_evaluation_detail, "field 'mBtnEvaluationDetail'", Button.class);
    viewEvaluationDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_route_evaluation_price_rule, "field 'mBtnEvaluationRule' and method 'onViewClicked'");
    target.mBtnEvaluationRule = Utils.castView(view, R.id.btn_route_evaluation_price_rule, "field 'mBtnEvaluationRule'", Button.class);
    viewEvaluationPriceRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views get a field assignment and no kept reference, since unbind has no
    // listener to remove from them.
    target.mRlRouteEvaluationDriverCarNum = Utils.findRequiredViewAsType(source, R.id.rl_route_evaluation_driver_car_num, "field 'mRlRouteEvaluationDriverCarNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_route_evaluation_driver_message, "field 'mIvRouteEvaluationDriverMessage' and method 'onViewClicked'");
    target.mIvRouteEvaluationDriverMessage = Utils.castView(view, R.id.iv_route_evaluation_driver_message, "field 'mIvRouteEvaluationDriverMessage'", ImageView.class);
    viewDriverMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_route_evaluation_driver_phone, "field 'mIvRouteEvaluationDriverPhone' and method 'onViewClicked'");
    target.mIvRouteEvaluationDriverPhone = Utils.castView(view, R.id.iv_route_evaluation_driver_phone, "field 'mIvRouteEvaluationDriverPhone'", ImageView.class);
    viewDriverPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    // Both share views forward to the same handler, where their branches run the same check and
    // show the same pop-up.
    view = Utils.findRequiredView(source, R.id.iv_route_evaluation_share, "field 'mIvRouteCompleteShare' and method 'onViewClicked'");
    target.mIvRouteCompleteShare = Utils.castView(view, R.id.iv_route_evaluation_share, "field 'mIvRouteCompleteShare'", ImageView.class);
    viewShareIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_route_evaluation_share, "field 'mTvRouteCompleteShare' and method 'onViewClicked'");
    target.mTvRouteCompleteShare = Utils.castView(view, R.id.tv_route_evaluation_share, "field 'mTvRouteCompleteShare'", TextView.class);
    viewShareText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reads and nulls target first, so a repeated call throws instead of touching cleared state.
   * Then it drops the fragment's view references, and last it removes the listeners through the
   * saved views.
   */
  @Override
  @CallSuper
  public void unbind() {
    RouteTripPinEvaluationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.mIvRouteCompleteShare = null;
    target.mTvRouteCompleteShare = null;

    // Only the saved references can reach these views now, because the fragment's fields were just
    // set to null.
    viewEvaluationDo.setOnClickListener(null);
    viewEvaluationDo = null;
    viewEvaluationDetail.setOnClickListener(null);
    viewEvaluationDetail = null;
    viewEvaluationPriceRule.setOnClickListener(null);
    viewEvaluationPriceRule = null;
    viewDriverMessage.setOnClickListener(null);
    viewDriverMessage = null;
    viewDriverPhone.setOnClickListener(null);
    viewDriverPhone = null;
    viewShareIcon.setOnClickListener(null);
    viewShareIcon = null;
    viewShareText.setOnClickListener(null);
    viewShareText = null;
  }
}
