/*
 * Binds the views of the shift selection screen into fields of SelectShiftActivity and wires five
 * clickable views to its onViewClicked method; unbind undoes all of it. The constructor looks each
 * view up once in the source tree and stores it in the activity field. For clickable views it also
 * keeps the raw View so the listener can be removed later. Binding must run after the activity's
 * layout is in place, and unbind may run only once. After unbind the activity fields are null, and
 * activity code must not touch them.
 */
package com.tt.travel_and.intercity.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.FlowLayout;

/**
 * 描述：ButterKnife
 */
public class SelectShiftActivity_ViewBinding implements Unbinder {
  /**
   * Bound target. It is set in the constructor and cleared first in unbind, so null marks bindings
   * that were already released.
   */
  private SelectShiftActivity activity;

  /**
   * Raw views that got click listeners, kept only so unbind can detach those listeners. Views
   * without listeners need no such handle.
   */
  private View ivTitleBackView;
  private View ivSelectShiftFerryCarCaculateView;
  private View llSelectShiftLastDateView;
  private View llSelectShiftDateView;
  private View llSelectShiftNextDateView;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run before this
   * call or the required lookups below fail.
   */
  @UiThread
  public SelectShiftActivity_ViewBinding(SelectShiftActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: ButterKnife throws an IllegalStateException carrying the
   * description string when an id is missing from the layout. Renaming an id or field means
   * changing it here too. Each cast type must match the layout's real view class or castView
   * fails.
   */
  @UiThread
  public SelectShiftActivity_ViewBinding(final SelectShiftActivity activity , View source) {
    this.activity = activity;

    View view;
    // Clickable views are first looked up as plain View and then cast, so the same instance can be
    // assigned to the activity and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    activity.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // dispatched, so a quick double tap reaches onViewClicked once. All five listeners call the
    // same method, which must tell the views apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvTitleStartPoint = Utils.findRequiredViewAsType(source, R.id.tv_title_start_point, "field 'tvTitleStartPoint'", TextView.class);
    activity.tvTitleEndPoint = Utils.findRequiredViewAsType(source, R.id.tv_title_end_point, "field 'tvTitleEndPoint'", TextView.class);
    activity.tvSelectShiftStartPoint = Utils.findRequiredViewAsType(source, R.id.tv_select_shift_start_point, "field 'tvSelectShiftStartPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_shift_ferry_car_caculate, "field 'ivSelectShiftFerryCarCaculate' and method 'onViewClicked'");
    activity.ivSelectShiftFerryCarCaculate = Utils.castView(view, R.id.iv_select_shift_ferry_car_caculate, "field 'ivSelectShiftFerryCarCaculate'", ImageView.class);
    ivSelectShiftFerryCarCaculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvSelectShiftStartFerryCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_select_shift_start_ferry_car_price, "field 'tvSelectShiftStartFerryCarPrice'", TextView.class);
    activity.tvSelectShiftEndPoint = Utils.findRequiredViewAsType(source, R.id.tv_select_shift_end_point, "field 'tvSelectShiftEndPoint'", TextView.class);
    activity.tvSelectShiftEndFerryCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_select_shift_end_ferry_car_price, "field 'tvSelectShiftEndFerryCarPrice'", TextView.class);
    // The three date containers llSelectShiftLastDate, llSelectShiftDate and llSelectShiftNextDate
    // are clickable. The TextViews inside them are bound as plain fields without listeners.
    view = Utils.findRequiredView(source, R.id.ll_select_shift_last_date, "field 'llSelectShiftLastDate' and method 'onViewClicked'");
    activity.llSelectShiftLastDate = Utils.castView(view, R.id.ll_select_shift_last_date, "field 'llSelectShiftLastDate'", LinearLayout.class);
    llSelectShiftLastDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvSelectShiftLastDate = Utils.findRequiredViewAsType(source, R.id.tv_select_shift_last_date, "field 'tvSelectShiftLastDate'", TextView.class);
    activity.tvSelectShiftData = Utils.findRequiredViewAsType(source, R.id.tv_select_shift_data, "field 'tvSelectShiftData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_shift_date, "field 'llSelectShiftDate' and method 'onViewClicked'");
    activity.llSelectShiftDate = Utils.castView(view, R.id.ll_select_shift_date, "field 'llSelectShiftDate'", LinearLayout.class);
    llSelectShiftDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_shift_next_date, "field 'llSelectShiftNextDate' and method 'onViewClicked'");
    activity.llSelectShiftNextDate = Utils.castView(view, R.id.ll_select_shift_next_date, "field 'llSelectShiftNextDate'", LinearLayout.class);
    llSelectShiftNextDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // The remaining views get no listener here, so any interaction they need must be wired up
    // outside this binding.
    activity.rlSelectShiftChooseDate = Utils.findRequiredViewAsType(source, R.id.rl_select_shift_choose_date, "field 'rlSelectShiftChooseDate'", RelativeLayout.class);
    activity.tvCommonSearchNoData = Utils.findRequiredViewAsType(source, R.id.tv_common_search_no_data, "field 'tvCommonSearchNoData'", TextView.class);
    activity.vgCommonSearchNoData = Utils.findRequiredViewAsType(source, R.id.vg_common_search_no_data, "field 'vgCommonSearchNoData'", LinearLayout.class);
    activity.rclvSelectShiftList = Utils.findRequiredViewAsType(source, R.id.rclv_select_shift_list, "field 'rclvSelectShiftList'", RecyclerView.class);
    activity.cbSelectShiftChooseStartYard = Utils.findRequiredViewAsType(source, R.id.cb_select_shift_choose_start_yard, "field 'cbSelectShiftChooseStartYard'", CheckBox.class);
    activity.llSelectShiftChooseStartYard = Utils.findRequiredViewAsType(source, R.id.ll_select_shift_choose_start_yard, "field 'llSelectShiftChooseStartYard'", LinearLayout.class);
    activity.cbSelectShiftChooseEndYard = Utils.findRequiredViewAsType(source, R.id.cb_select_shift_choose_end_yard, "field 'cbSelectShiftChooseEndYard'", CheckBox.class);
    activity.llSelectShiftChooseEndYard = Utils.findRequiredViewAsType(source, R.id.ll_select_shift_choose_end_yard, "field 'llSelectShiftChooseEndYard'", LinearLayout.class);
    activity.llSelectShiftEndFerry = Utils.findRequiredViewAsType(source, R.id.ll_select_shift_end_ferry, "field 'llSelectShiftEndFerry'", LinearLayout.class);
    activity.llSelectShiftStartFerry = Utils.findRequiredViewAsType(source, R.id.ll_select_shift_start_ferry, "field 'llSelectShiftStartFerry'", LinearLayout.class);
    activity.flowSelectShiftStartYardList = Utils.findRequiredViewAsType(source, R.id.flow_select_shift_start_yard_list, "field 'flowSelectShiftStartYardList'", FlowLayout.class);
    activity.flowSelectShiftEndYardList = Utils.findRequiredViewAsType(source, R.id.flow_select_shift_end_yard_list, "field 'flowSelectShiftEndYardList'", FlowLayout.class);
  }

  /**
   * Subclasses that override unbind must call super, because this method both clears the activity
   * fields and detaches the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelectShiftActivity target = activity;
    // Guards against a second unbind: activity is nulled on the first call, so a repeat call lands
    // here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;


    // Clearing the fields drops the activity's references to its view tree. Activity code that
    // runs after unbind sees null.
    target.ivTitleBack = null;
    target.tvTitleStartPoint = null;
    target.tvTitleEndPoint = null;
    target.tvSelectShiftStartPoint = null;
    target.ivSelectShiftFerryCarCaculate = null;
    target.tvSelectShiftStartFerryCarPrice = null;
    target.tvSelectShiftEndPoint = null;
    target.tvSelectShiftEndFerryCarPrice = null;
    target.llSelectShiftLastDate = null;
    target.tvSelectShiftLastDate = null;
    target.tvSelectShiftData = null;
    target.llSelectShiftDate = null;
    target.llSelectShiftNextDate = null;
    target.rlSelectShiftChooseDate = null;
    target.tvCommonSearchNoData = null;
    target.vgCommonSearchNoData = null;
    target.rclvSelectShiftList = null;
    target.cbSelectShiftChooseStartYard = null;
    target.llSelectShiftChooseStartYard = null;
    target.cbSelectShiftChooseEndYard = null;
    target.llSelectShiftChooseEndYard = null;
    target.llSelectShiftEndFerry = null;
    target.llSelectShiftStartFerry = null;
    target.flowSelectShiftStartYardList = null;
    target.flowSelectShiftEndYardList = null;

    // Detaches the listeners and nulls the handles, so the anonymous listeners, which capture the
    // activity, are no longer reachable from the views.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    ivSelectShiftFerryCarCaculateView.setOnClickListener(null);
    ivSelectShiftFerryCarCaculateView = null;
    llSelectShiftLastDateView.setOnClickListener(null);
    llSelectShiftLastDateView = null;
    llSelectShiftDateView.setOnClickListener(null);
    llSelectShiftDateView = null;
    llSelectShiftNextDateView.setOnClickListener(null);
    llSelectShiftNextDateView = null;
  }
}
