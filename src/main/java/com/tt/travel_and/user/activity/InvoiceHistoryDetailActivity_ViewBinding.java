/*
 * Binds InvoiceHistoryDetailActivity's fields to the views of its layout and routes taps on two
 * rows to its onViewClicked. Fourteen views are plain lookups. The more-info row is both a field
 * and a click target, while the trip header row is a click target only, with no field on the
 * activity. The two clickable views are kept here so unbind can detach their listeners after
 * clearing the activity's fields. A second unbind throws.
 */
package com.tt.travel_and.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.NoScrollListView;

public class InvoiceHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private InvoiceHistoryDetailActivity target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View viewLlInvoiceDetailMore;

  private View viewRlInvoiceDetailTrip;

  @UiThread
  public InvoiceHistoryDetailActivity_ViewBinding(InvoiceHistoryDetailActivity target) {
    // Searches the whole window from its decor view. The layout must already be set, or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view has the wrong type, and the message names
   * the field or method. Views are assigned in order, so a failure partway through leaves the
   * earlier fields set.
   */
  @UiThread
  public InvoiceHistoryDetailActivity_ViewBinding(final InvoiceHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvInvoiceDetailType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_detail_type, "field 'mTvInvoiceDetailType'", TextView.class);
    target.mTvInvoiceDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_invoice_detail_status, "field 'mTvInvoiceDetailStatus'", TextView.class);
    target.mTvInvoiceDetailOrganizeName = Utils.findRequiredViewAsType(source, R.id.tv_invoice_detail_organize_name, "field 'mTvInvoiceDetailOrganizeName'", TextView.class);
    target.mTvInvoiceDetailIdentifyNum = Utils.findRequiredViewAsType(source, R.id.tv_invoice_detail_identify_num, "field 'mTvInvoiceDetailIdentifyNum'", TextView.class);
    target.mTvInvoiceDetailAmount = Utils.findRequiredViewAsType(source, R.id.tv_invoice_detail_amount, "field 'mTvInvoiceDetailAmount'", TextView.class);
    target.mTvInvoiceDetailAddressee = Utils.findRequiredViewAsType(source, R.id.tv_invoice_detail_addressee, "field 'mTvInvoiceDetailAddressee'", TextView.class);
    target.mTvInvoiceDetailPhone = Utils.findRequiredViewAsType(source, R.id.tv_invoice_detail_phone, "field 'mTvInvoiceDetailPhone'", TextView.class);
    target.mTvInvoiceDetailEmail = Utils.findRequiredViewAsType(source, R.id.tv_invoice_detail_email, "field 'mTvInvoiceDetailEmail'", TextView.class);
    target.mTvInvoiceDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_invoice_detail_time, "field 'mTvInvoiceDetailTime'", TextView.class);
    target.mTvInvoiceDetailTrip = Utils.findRequiredViewAsType(source, R.id.tv_invoice_detail_trip, "field 'mTvInvoiceDetailTrip'", TextView.class);
    target.mIvInvoiceDetailTrip = Utils.findRequiredViewAsType(source, R.id.iv_invoice_detail_trip, "field 'mIvInvoiceDetailTrip'", ImageView.class);
    target.mNslInvoiceDetailTrip = Utils.findRequiredViewAsType(source, R.id.nsl_invoice_detail_trip, "field 'mNslInvoiceDetailTrip'", NoScrollListView.class);
    target.mTvInvoiceDetailMore = Utils.findRequiredViewAsType(source, R.id.tv_invoice_detail_more, "field 'mTvInvoiceDetailMore'", TextView.class);
    target.mIvInvoiceDetailMore = Utils.findRequiredViewAsType(source, R.id.iv_invoice_detail_more, "field 'mIvInvoiceDetailMore'", ImageView.class);
    // Both rows share one handler, and onViewClicked tells them apart by view id. A debounced
    // listener ignores further debounced clicks until the main thread has handled the current one.
    view = Utils.findRequiredView(source, R.id.ll_invoice_detail_more, "field 'mLlInvoiceDetailMore' and method 'onViewClicked'");
    target.mLlInvoiceDetailMore = Utils.castView(view, R.id.ll_invoice_detail_more, "field 'mLlInvoiceDetailMore'", LinearLayout.class);
    viewLlInvoiceDetailMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlInvoiceDetailMoreMsg = Utils.findRequiredViewAsType(source, R.id.ll_invoice_detail_more_msg, "field 'mLlInvoiceDetailMoreMsg'", LinearLayout.class);
    // This row has no field on the activity, so the message names only the method and no cast is
    // done.
    view = Utils.findRequiredView(source, R.id.rl_invoice_detail_trip, "method 'onViewClicked'");
    viewRlInvoiceDetailTrip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second call throw IllegalStateException before any field is
    // touched.
    InvoiceHistoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding its views after unbind. Activity
    // code that runs later sees null in each of these fields.
    target.mTvInvoiceDetailType = null;
    target.mTvInvoiceDetailStatus = null;
    target.mTvInvoiceDetailOrganizeName = null;
    target.mTvInvoiceDetailIdentifyNum = null;
    target.mTvInvoiceDetailAmount = null;
    target.mTvInvoiceDetailAddressee = null;
    target.mTvInvoiceDetailPhone = null;
    target.mTvInvoiceDetailEmail = null;
    target.mTvInvoiceDetailTime = null;
    target.mTvInvoiceDetailTrip = null;
    target.mIvInvoiceDetailTrip = null;
    target.mNslInvoiceDetailTrip = null;
    target.mTvInvoiceDetailMore = null;
    target.mIvInvoiceDetailMore = null;
    target.mLlInvoiceDetailMore = null;
    target.mLlInvoiceDetailMoreMsg = null;

    // The listeners hold the activity, so detaching them stops onViewClicked from being called
    // after unbind.
    viewLlInvoiceDetailMore.setOnClickListener(null);
    viewLlInvoiceDetailMore = null;
    viewRlInvoiceDetailTrip.setOnClickListener(null);
    viewRlInvoiceDetailTrip = null;
  }
}
