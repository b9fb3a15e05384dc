/*
 * Finds every view that HomeActivity uses inside a given root view, stores each one in a field of
 * the activity, and attaches click listeners that forward taps to the activity's handler methods.
 * All of the lookups happen in one pass in the two-argument constructor. The one-argument
 * constructor only picks the window's decor view as the root. Each view that gets a listener is
 * also kept in a private field here, so unbind can later detach exactly those listeners. unbind
 * first nulls the activity's view fields, then removes the listeners and drops its own references.
 * It works once per instance: a second call throws.
 */
package com.tt.travel_and.home.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.MarqueeTextView;

/**
 * Implements butterknife's Unbinder, so the activity can hold this object and call unbind when its
 * views are no longer needed. State is the target activity plus one reference for each view that
 * received a click listener; views bound only to a field need no reference here.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call. unbind sets it to null, and that null
   * is how a repeated unbind is detected.
   */
  private HomeActivity target;

  /**
   * This field and the View fields below each hold one view that had a listener set in the
   * constructor, so that unbind can call setOnClickListener(null) on it. Adding a new click
   * binding means adding a field here, setting it in the constructor and clearing it in unbind.
   */
  private View viewIvHomeMenu;

  private View viewBtnHomeLocation;

  private View viewIvHomeLocation;

  private View viewBtnHomeOrder;

  private View viewBtnHomePinOrder;

  private View viewBtnHomeInterCityOrder;

  private View viewIvHomeBack;

  private View viewBtnHomeMenuFastLineOrder;

  private View viewBtnHomeMenuFastLineNow;

  private View viewTvHomeMenuFastLineChooseDate;

  private View viewTvHomeMenuFastLineChooseedDate;

  private View viewLlHomeMenuFastLinePepoleNum;

  private View viewLlHomeMenuFastLineBehalf;

  private View viewLlHomeMenuFastLineLug;

  private View viewLlHomeChooseAir;

  private View viewLlHomeChooseStart;

  private View viewLlHomeChooseEnd;

  private View viewLlHomeMenuForm;

  private View viewLlHomeMenuFastLineBehalfOnly;

  private View viewBtnHomeMenuCompanyFastLineOrder;

  private View viewBtnHomeMenuCompanyFastLineNow;

  private View viewBtnHomeMenuCompanyFastLineTransfer;

  private View viewTvHomeMenuCompanyFastLineChooseDate;

  private View viewTvHomeMenuCompanyFastLineChooseedDate;

  private View viewLlHomeMenuCompanyFastLineBehalfOnly;

  private View viewLlHomeCompanyChooseAir;

  private View viewLlHomeCompanyChooseStart;

  private View viewLlHomeCompanyChooseMoreStart;

  private View viewLlHomeCompanyChooseEnd;

  private View viewLlHomeMenuCompanyFastLineChooseBehalfStart;

  private View viewLlHomeMenuCompanyFastLineChooseBehalfEnd;

  private View viewIvHomeBusinessIntroductionImageDown;

  private View viewRlHomeBusinessIntroductionMenu;

  private View viewLlHomeInterCityChooseCity;

  private View viewLlHomeInterCityChooseLine;

  private View viewTvHomeInterCityChooseStart;

  private View viewTvHomeInterCityChooseEnd;

  /**
   * Unlike most of the other listener fields, this one and the next have no matching field on the
   * activity. This object is the only place that keeps their views.
   */
  private View viewIvHomeSao;

  private View viewBtHomeInterCityChooseSearchShift;

  /**
   * Uses the activity's window decor view as the search root, so every id below is looked up
   * across the whole window. The layout must already be set on the activity, or the required
   * lookups fail.
   */
  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because the anonymous listeners below capture it and call its
   * methods at click time, long after the constructor has returned.
   */
  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener. The view is looked up once,
    // cast for the field, and then the same reference is stored and given its listener.
    View view;
    // findRequiredView throws if the id is not present under source. The description string names
    // the field and method it was meant for, so the failure points to the right binding.
    view = Utils.findRequiredView(source, R.id.iv_home_menu, "field 'mIvHomeMenu' and method 'clickHomeMenu'");
    // castView checks that the found view is an ImageView before assigning it. A layout change
    // that swaps the widget type fails here rather than at the later use of the field.
    target.mIvHomeMenu = Utils.castView(view, R.id.iv_home_menu, "field 'mIvHomeMenu'", ImageView.class);
    viewIvHomeMenu = view;
    // DebouncingOnClickListener wraps the call so that taps arriving in rapid succession are
    // dropped instead of each reaching the activity. The activity's handler is written in doClick
    // rather than onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through unchanged, so the handler receives the same view that
        // was found above.
        target.clickHomeMenu(v);
      }
    });
    // Views that only need a field use findRequiredViewAsType, which does the lookup and the type
    // check in one call. The map view here gets no listener, so it has no reference in this class.
    target.mMvHome = Utils.findRequiredViewAsType(source, R.id.mv_home, "field 'mMvHome'", MapView.class);
    target.mDlHome = Utils.findRequiredViewAsType(source, R.id.dl_home, "field 'mDlHome'", DrawerLayout.class);
    // The field is typed as a plain ViewGroup, so the layout can use any container class for this
    // id without changing this line.
    target.mVpHomeSearch = Utils.findRequiredViewAsType(source, R.id.vp_home_search, "field 'mVpHomeSearch'", ViewGroup.class);
    // The location button and the location image below are bound to two different handlers,
    // clickLocation and clickIvLocation. The activity can therefore react to them differently.
    view = Utils.findRequiredView(source, R.id.btn_home_location, "field 'mBtnHomeLocation' and method 'clickLocation'");
    target.mBtnHomeLocation = Utils.castView(view, R.id.btn_home_location, "field 'mBtnHomeLocation'", Button.class);
    viewBtnHomeLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLocation(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_location, "field 'getIvHomeLocation' and method 'clickIvLocation'");
    target.getIvHomeLocation = Utils.castView(view, R.id.iv_home_location, "field 'getIvHomeLocation'", ImageView.class);
    viewIvHomeLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIvLocation(v);
      }
    });
    // Each of the three order buttons that follow gets its own handler on the activity. None of
    // them shares a method, so no id check is needed in those handlers.
    view = Utils.findRequiredView(source, R.id.btn_home_order, "field 'mBtnHomeOrder' and method 'clickBtnOrder'");
    target.mBtnHomeOrder = Utils.castView(view, R.id.btn_home_order, "field 'mBtnHomeOrder'", Button.class);
    viewBtnHomeOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtnOrder(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_pin_order, "field 'mBtnHomePinOrder' and method 'clickBtnPinOrder'");
    target.mBtnHomePinOrder = Utils.castView(view, R.id.btn_home_pin_order, "field 'mBtnHomePinOrder'", Button.class);
    viewBtnHomePinOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtnPinOrder(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_inter_city_order, "field 'mBtnHomeInterCityOrder' and method 'clickBtnInterCityOrder'");
    target.mBtnHomeInterCityOrder = Utils.castView(view, R.id.btn_home_inter_city_order, "field 'mBtnHomeInterCityOrder'", Button.class);
    viewBtnHomeInterCityOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtnInterCityOrder(v);
      }
    });
    // Clicks on the back image go to clickHomeBack with the image as the argument.
    view = Utils.findRequiredView(source, R.id.iv_home_back, "field 'mIvHomeBack' and method 'clickHomeBack'");
    target.mIvHomeBack = Utils.castView(view, R.id.iv_home_back, "field 'mIvHomeBack'", ImageView.class);
    viewIvHomeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHomeBack(v);
      }
    });
    // The id ll_home_invite_code is stored in the field mVpHomeInviteCode and checked only as a
    // ViewGroup. Only the pairing set here links that field to that id.
    target.mVpHomeInviteCode = Utils.findRequiredViewAsType(source, R.id.ll_home_invite_code, "field 'mVpHomeInviteCode'", ViewGroup.class);
    target.mTvHomeChooseLocation = Utils.findRequiredViewAsType(source, R.id.tv_home_choose_location, "field 'mTvHomeChooseLocation'", TextView.class);
    target.mLlHomeChooseLocation = Utils.findRequiredViewAsType(source, R.id.ll_home_choose_location, "field 'mLlHomeChooseLocation'", ViewGroup.class);
    target.mIvHomePosition = Utils.findRequiredViewAsType(source, R.id.iv_home_position, "field 'mIvHomePosition'", ImageView.class);
    target.mTvHomePosition = Utils.findRequiredViewAsType(source, R.id.tv_home_position, "field 'mTvHomePosition'", TextView.class);
    target.mLlHomePosition = Utils.findRequiredViewAsType(source, R.id.ll_home_position, "field 'mLlHomePosition'", ViewGroup.class);
    // A RecyclerView is required under this id. Its adapter and layout manager are not set here,
    // so the activity must attach them before the list shows anything.
    target.mRlvHomeMenu = Utils.findRequiredViewAsType(source, R.id.rlv_home_menu, "field 'mRlvHomeMenu'", RecyclerView.class);
    target.mVpFragmentPartConTainer = Utils.findRequiredViewAsType(source, R.id.rl_fragment_part_container, "field 'mVpFragmentPartConTainer'", ViewGroup.class);
    target.mRlHomeMenu = Utils.findRequiredViewAsType(source, R.id.rl_home_menu, "field 'mRlHomeMenu'", ViewGroup.class);
    // These CheckBoxes are bound with setOnClickListener, not a checked-change listener.
    // onViewChecked therefore runs only on a user tap, after the box has already toggled its own
    // state, and a setChecked call from code does not reach it.
    view = Utils.findRequiredView(source, R.id.btn_home_menu_fast_line_order, "field 'mBtnHomeMenuFastLineOrder' and method 'onViewChecked'");
    target.mBtnHomeMenuFastLineOrder = Utils.castView(view, R.id.btn_home_menu_fast_line_order, "field 'mBtnHomeMenuFastLineOrder'", CheckBox.class);
    viewBtnHomeMenuFastLineOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewChecked(v);
      }
    });
    // Both fast-line CheckBoxes call the same onViewChecked. The handler can only tell them apart
    // through the view it receives, for example by its id.
    view = Utils.findRequiredView(source, R.id.btn_home_menu_fast_line_now, "field 'mBtnHomeMenuFastLineNow' and method 'onViewChecked'");
    target.mBtnHomeMenuFastLineNow = Utils.castView(view, R.id.btn_home_menu_fast_line_now, "field 'mBtnHomeMenuFastLineNow'", CheckBox.class);
    viewBtnHomeMenuFastLineNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewChecked(v);
      }
    });
    target.mVpHomeMenuFastAll = Utils.findRequiredViewAsType(source, R.id.ll_home_menu_fast_all, "field 'mVpHomeMenuFastAll'", ViewGroup.class);
    // onViewClicked(View) is shared by most of the clickable rows and text views from here on. Any
    // new view routed to it must also be handled wherever that method dispatches on the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.tv_home_menu_fast_line_choose_date, "field 'mTvHomeMenuFastLineChooseDate' and method 'onViewClicked'");
    target.mTvHomeMenuFastLineChooseDate = Utils.castView(view, R.id.tv_home_menu_fast_line_choose_date, "field 'mTvHomeMenuFastLineChooseDate'", TextView.class);
    viewTvHomeMenuFastLineChooseDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A second date text view with its own id is routed to the same handler as the one above. Each
    // one is cleared separately in unbind.
    view = Utils.findRequiredView(source, R.id.tv_home_menu_fast_line_chooseed_date, "field 'mTvHomeMenuFastLineChooseedDate' and method 'onViewClicked'");
    target.mTvHomeMenuFastLineChooseedDate = Utils.castView(view, R.id.tv_home_menu_fast_line_chooseed_date, "field 'mTvHomeMenuFastLineChooseedDate'", TextView.class);
    viewTvHomeMenuFastLineChooseedDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id ll_home_menu_fast_line_choose_date goes into the field mVpHomeMenuFastLineChooseData
    // as a ViewGroup. The names differ, so only this line links the two.
    target.mVpHomeMenuFastLineChooseData = Utils.findRequiredViewAsType(source, R.id.ll_home_menu_fast_line_choose_date, "field 'mVpHomeMenuFastLineChooseData'", ViewGroup.class);
    // The text view is bound without a listener, while its surrounding LinearLayout below takes
    // the clicks. A tap anywhere in the row reaches onViewClicked with the layout as the argument,
    // not the text view.
    target.mTvHomeMenuFastLinePepoleNum = Utils.findRequiredViewAsType(source, R.id.tv_home_menu_fast_line_pepole_num, "field 'mTvHomeMenuFastLinePepoleNum'", TextView.class);
    // castView requires a LinearLayout or a subclass here. Changing this row to another container
    // type in the layout would fail at this line.
    view = Utils.findRequiredView(source, R.id.ll_home_menu_fast_line_pepole_num, "field 'mLlHomeMenuFastLinePepoleNum' and method 'onViewClicked'");
    target.mLlHomeMenuFastLinePepoleNum = Utils.castView(view, R.id.ll_home_menu_fast_line_pepole_num, "field 'mLlHomeMenuFastLinePepoleNum'", LinearLayout.class);
    viewLlHomeMenuFastLinePepoleNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as the row above: the text view is only stored, and its container receives the
    // click.
    target.mTvHomeMenuFastLineBehalf = Utils.findRequiredViewAsType(source, R.id.tv_home_menu_fast_line_behalf, "field 'mTvHomeMenuFastLineBehalf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_menu_fast_line_behalf, "field 'mLlHomeMenuFastLineBehalf' and method 'onViewClicked'");
    target.mLlHomeMenuFastLineBehalf = Utils.castView(view, R.id.ll_home_menu_fast_line_behalf, "field 'mLlHomeMenuFastLineBehalf'", LinearLayout.class);
    viewLlHomeMenuFastLineBehalf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The lug row follows the same text-plus-clickable-container pattern.
    target.mTvHomeMenuFastLineLug = Utils.findRequiredViewAsType(source, R.id.tv_home_menu_fast_line_lug, "field 'mTvHomeMenuFastLineLug'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_menu_fast_line_lug, "field 'mLlHomeMenuFastLineLug' and method 'onViewClicked'");
    target.mLlHomeMenuFastLineLug = Utils.castView(view, R.id.ll_home_menu_fast_line_lug, "field 'mLlHomeMenuFastLineLug'", LinearLayout.class);
    viewLlHomeMenuFastLineLug = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These ids are checked only as TextView. Any TextView subclass in the layout, an EditText
    // included, passes the cast.
    target.mEtHomeChooseAir = Utils.findRequiredViewAsType(source, R.id.et_home_choose_air, "field 'mEtHomeChooseAir'", TextView.class);
    target.mEtHomeChooseAirMsg = Utils.findRequiredViewAsType(source, R.id.et_home_choose_air_msg, "field 'mEtHomeChooseAirMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_choose_air, "field 'mLlHomeChooseAir' and method 'onViewClicked'");
    target.mLlHomeChooseAir = Utils.castView(view, R.id.ll_home_choose_air, "field 'mLlHomeChooseAir'", LinearLayout.class);
    viewLlHomeChooseAir = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Start and end rows each pair a plain text field with a clickable LinearLayout that calls
    // onViewClicked.
    target.mEtHomeChooseStart = Utils.findRequiredViewAsType(source, R.id.et_home_choose_start, "field 'mEtHomeChooseStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_choose_start, "field 'mLlHomeChooseStart' and method 'onViewClicked'");
    target.mLlHomeChooseStart = Utils.castView(view, R.id.ll_home_choose_start, "field 'mLlHomeChooseStart'", LinearLayout.class);
    viewLlHomeChooseStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtHomeChooseEnd = Utils.findRequiredViewAsType(source, R.id.et_home_choose_end, "field 'mEtHomeChooseEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_choose_end, "field 'mLlHomeChooseEnd' and method 'onViewClicked'");
    target.mLlHomeChooseEnd = Utils.castView(view, R.id.ll_home_choose_end, "field 'mLlHomeChooseEnd'", LinearLayout.class);
    viewLlHomeChooseEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The form container itself is clickable and shares the onViewClicked handler with its child
    // rows.
    view = Utils.findRequiredView(source, R.id.ll_home_menu_form, "field 'mLlHomeMenuForm' and method 'onViewClicked'");
    target.mLlHomeMenuForm = Utils.castView(view, R.id.ll_home_menu_form, "field 'mLlHomeMenuForm'", LinearLayout.class);
    viewLlHomeMenuForm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The behalf-only text view is stored without a listener, and its row below takes the clicks.
    target.mTvHomeMenuFastLineBehalfOnly = Utils.findRequiredViewAsType(source, R.id.tv_home_menu_fast_line_behalf_only, "field 'mTvHomeMenuFastLineBehalfOnly'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_menu_fast_line_behalf_only, "field 'mLlHomeMenuFastLineBehalfOnly' and method 'onViewClicked'");
    target.mLlHomeMenuFastLineBehalfOnly = Utils.castView(view, R.id.ll_home_menu_fast_line_behalf_only, "field 'mLlHomeMenuFastLineBehalfOnly'", LinearLayout.class);
    viewLlHomeMenuFastLineBehalfOnly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only as a field and checked as a LinearLayout. It gets no listener, so it does not
    // appear in the listener cleanup in unbind.
    target.mLlHomeMenuFastLineChooseMsg = Utils.findRequiredViewAsType(source, R.id.ll_home_menu_fast_line_choose_msg, "field 'mLlHomeMenuFastLineChooseMsg'", LinearLayout.class);
    // Three company CheckBoxes share onViewChecked with the two fast-line boxes above, so that
    // handler serves five views in total.
    view = Utils.findRequiredView(source, R.id.btn_home_menu_company_fast_line_order, "field 'mBtnHomeMenuCompanyFastLineOrder' and method 'onViewChecked'");
    target.mBtnHomeMenuCompanyFastLineOrder = Utils.castView(view, R.id.btn_home_menu_company_fast_line_order, "field 'mBtnHomeMenuCompanyFastLineOrder'", CheckBox.class);
    viewBtnHomeMenuCompanyFastLineOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewChecked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_menu_company_fast_line_now, "field 'mBtnHomeMenuCompanyFastLineNow' and method 'onViewChecked'");
    target.mBtnHomeMenuCompanyFastLineNow = Utils.castView(view, R.id.btn_home_menu_company_fast_line_now, "field 'mBtnHomeMenuCompanyFastLineNow'", CheckBox.class);
    viewBtnHomeMenuCompanyFastLineNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewChecked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_menu_company_fast_line_transfer, "field 'mBtnHomeMenuCompanyFastLineTransfer' and method 'onViewChecked'");
    target.mBtnHomeMenuCompanyFastLineTransfer = Utils.castView(view, R.id.btn_home_menu_company_fast_line_transfer, "field 'mBtnHomeMenuCompanyFastLineTransfer'", CheckBox.class);
    viewBtnHomeMenuCompanyFastLineTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewChecked(v);
      }
    });
    // The company date views mirror the fast-line date views but use their own ids, and each one
    // is cleared separately in unbind.
    view = Utils.findRequiredView(source, R.id.tv_home_menu_company_fast_line_choose_date, "field 'mTvHomeMenuCompanyFastLineChooseDate' and method 'onViewClicked'");
    target.mTvHomeMenuCompanyFastLineChooseDate = Utils.castView(view, R.id.tv_home_menu_company_fast_line_choose_date, "field 'mTvHomeMenuCompanyFastLineChooseDate'", TextView.class);
    viewTvHomeMenuCompanyFastLineChooseDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_menu_company_fast_line_chooseed_date, "field 'mTvHomeMenuCompanyFastLineChooseedDate' and method 'onViewClicked'");
    target.mTvHomeMenuCompanyFastLineChooseedDate = Utils.castView(view, R.id.tv_home_menu_company_fast_line_chooseed_date, "field 'mTvHomeMenuCompanyFastLineChooseedDate'", TextView.class);
    viewTvHomeMenuCompanyFastLineChooseedDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two containers only need fields. They are checked as LinearLayout, unlike the
    // ViewGroup checks used for some similar containers above.
    target.mLlHomeMenuCompanyFastLineChooseDate = Utils.findRequiredViewAsType(source, R.id.ll_home_menu_company_fast_line_choose_date, "field 'mLlHomeMenuCompanyFastLineChooseDate'", LinearLayout.class);
    target.mLlHomeMenuCompanyFastAll = Utils.findRequiredViewAsType(source, R.id.ll_home_menu_company_fast_all, "field 'mLlHomeMenuCompanyFastAll'", LinearLayout.class);
    target.mTvHomeMenuCompanyFastLineBehalfOnly = Utils.findRequiredViewAsType(source, R.id.tv_home_menu_company_fast_line_behalf_only, "field 'mTvHomeMenuCompanyFastLineBehalfOnly'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_menu_company_fast_line_behalf_only, "field 'mLlHomeMenuCompanyFastLineBehalfOnly' and method 'onViewClicked'");
    target.mLlHomeMenuCompanyFastLineBehalfOnly = Utils.castView(view, R.id.ll_home_menu_company_fast_line_behalf_only, "field 'mLlHomeMenuCompanyFastLineBehalfOnly'", LinearLayout.class);
    viewLlHomeMenuCompanyFastLineBehalfOnly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlHomeMenuCompanyFastLineChooseMsg = Utils.findRequiredViewAsType(source, R.id.ll_home_menu_company_fast_line_choose_msg, "field 'mLlHomeMenuCompanyFastLineChooseMsg'", LinearLayout.class);
    // The company airport row follows the same text-plus-clickable-container pattern as the
    // non-company one.
    target.mEtHomeCompanyChooseAir = Utils.findRequiredViewAsType(source, R.id.et_home_company_choose_air, "field 'mEtHomeCompanyChooseAir'", TextView.class);
    target.mEtHomeCompanyChooseAirMsg = Utils.findRequiredViewAsType(source, R.id.et_home_company_choose_air_msg, "field 'mEtHomeCompanyChooseAirMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_company_choose_air, "field 'mLlHomeCompanyChooseAir' and method 'onViewClicked'");
    target.mLlHomeCompanyChooseAir = Utils.castView(view, R.id.ll_home_company_choose_air, "field 'mLlHomeCompanyChooseAir'", LinearLayout.class);
    viewLlHomeCompanyChooseAir = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtHomeCompanyChooseStart = Utils.findRequiredViewAsType(source, R.id.et_home_company_choose_start, "field 'mEtHomeCompanyChooseStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_company_choose_start, "field 'mLlHomeCompanyChooseStart' and method 'onViewClicked'");
    target.mLlHomeCompanyChooseStart = Utils.castView(view, R.id.ll_home_company_choose_start, "field 'mLlHomeCompanyChooseStart'", LinearLayout.class);
    viewLlHomeCompanyChooseStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The extra start row has its own text view and clickable container. Its clicks reach the same
    // onViewClicked handler.
    target.mEtHomeCompanyChooseMoreStart = Utils.findRequiredViewAsType(source, R.id.et_home_company_choose_more_start, "field 'mEtHomeCompanyChooseMoreStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_company_choose_more_start, "field 'mLlHomeCompanyChooseMoreStart' and method 'onViewClicked'");
    target.mLlHomeCompanyChooseMoreStart = Utils.castView(view, R.id.ll_home_company_choose_more_start, "field 'mLlHomeCompanyChooseMoreStart'", LinearLayout.class);
    viewLlHomeCompanyChooseMoreStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with findRequiredView, so no type check applies to this id or to the
    // next one.
    target.mVhomeCompanyChoose = Utils.findRequiredView(source, R.id.v_home_company_choose, "field 'mVhomeCompanyChoose'");
    target.mVhomeCompanyChooseBottom = Utils.findRequiredView(source, R.id.v_home_company_choose_bottom, "field 'mVhomeCompanyChooseBottom'");
    target.mEtHomeCompanyChooseEnd = Utils.findRequiredViewAsType(source, R.id.et_home_company_choose_end, "field 'mEtHomeCompanyChooseEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_company_choose_end, "field 'mLlHomeCompanyChooseEnd' and method 'onViewClicked'");
    target.mLlHomeCompanyChooseEnd = Utils.castView(view, R.id.ll_home_company_choose_end, "field 'mLlHomeCompanyChooseEnd'", LinearLayout.class);
    viewLlHomeCompanyChooseEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The company form container is stored without a listener. This differs from the non-company
    // form above, which is clickable.
    target.mLlHomeMenuCompanyForm = Utils.findRequiredViewAsType(source, R.id.ll_home_menu_company_form, "field 'mLlHomeMenuCompanyForm'", LinearLayout.class);
    // The behalf start and end rows that follow each pair a text view with a clickable container
    // routed to onViewClicked.
    target.mTvHomeMenuCompanyFastLineChooseBehalfStart = Utils.findRequiredViewAsType(source, R.id.tv_home_menu_company_fast_line_choose_behalf_start, "field 'mTvHomeMenuCompanyFastLineChooseBehalfStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_menu_company_fast_line_choose_behalf_start, "field 'mLlHomeMenuCompanyFastLineChooseBehalfStart' and method 'onViewClicked'");
    target.mLlHomeMenuCompanyFastLineChooseBehalfStart = Utils.castView(view, R.id.ll_home_menu_company_fast_line_choose_behalf_start, "field 'mLlHomeMenuCompanyFastLineChooseBehalfStart'", LinearLayout.class);
    viewLlHomeMenuCompanyFastLineChooseBehalfStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvHomeMenuCompanyFastLineChooseBehalfEnd = Utils.findRequiredViewAsType(source, R.id.tv_home_menu_company_fast_line_choose_behalf_end, "field 'mTvHomeMenuCompanyFastLineChooseBehalfEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_menu_company_fast_line_choose_behalf_end, "field 'mLlHomeMenuCompanyFastLineChooseBehalfEnd' and method 'onViewClicked'");
    target.mLlHomeMenuCompanyFastLineChooseBehalfEnd = Utils.castView(view, R.id.ll_home_menu_company_fast_line_choose_behalf_end, "field 'mLlHomeMenuCompanyFastLineChooseBehalfEnd'", LinearLayout.class);
    viewLlHomeMenuCompanyFastLineChooseBehalfEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlHomeMenuCompanyFastLineChooseBehalf = Utils.findRequiredViewAsType(source, R.id.ll_home_menu_company_fast_line_choose_behalf, "field 'mLlHomeMenuCompanyFastLineChooseBehalf'", LinearLayout.class);
    target.mIvHomeNews = Utils.findRequiredViewAsType(source, R.id.iv_home_news, "field 'mIvHomeNews'", ImageView.class);
    // The news strip requires a MarqueeView from the marqueeview library under this id. Neither it
    // nor its RelativeLayout gets a listener.
    target.mMvHomeNews = Utils.findRequiredViewAsType(source, R.id.mv_home_news, "field 'mMvHomeNews'", MarqueeView.class);
    target.mRlHomeNews = Utils.findRequiredViewAsType(source, R.id.rl_home_news, "field 'mRlHomeNews'", RelativeLayout.class);
    target.ivHomeBusinessIntroductionImage = Utils.findRequiredViewAsType(source, R.id.iv_home_business_introduction_image, "field 'ivHomeBusinessIntroductionImage'", ImageView.class);
    // The down arrow of the business introduction section has its own handler,
    // clickIvIntroductionImageDown, which receives the arrow view.
    view = Utils.findRequiredView(source, R.id.iv_home_business_introduction_image_down, "field 'ivHomeBusinessIntroductionImageDown' and method 'clickIvIntroductionImageDown'");
    target.ivHomeBusinessIntroductionImageDown = Utils.castView(view, R.id.iv_home_business_introduction_image_down, "field 'ivHomeBusinessIntroductionImageDown'", ImageView.class);
    viewIvHomeBusinessIntroductionImageDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIvIntroductionImageDown(v);
      }
    });
    // This id must hold the app's own MarqueeTextView, not just any TextView. A plain TextView
    // here fails the cast.
    target.tvHomeBusinessIntroductionContent = Utils.findRequiredViewAsType(source, R.id.tv_home_business_introduction_content, "field 'tvHomeBusinessIntroductionContent'", MarqueeTextView.class);
    // The description names onViewClicked, but the listener below calls the overload that takes no
    // argument.
    view = Utils.findRequiredView(source, R.id.rl_home_business_introduction_menu, "field 'rlHomeBusinessIntroductionMenu' and method 'onViewClicked'");
    target.rlHomeBusinessIntroductionMenu = Utils.castView(view, R.id.rl_home_business_introduction_menu, "field 'rlHomeBusinessIntroductionMenu'", RelativeLayout.class);
    viewRlHomeBusinessIntroductionMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No view is passed here, unlike every other onViewClicked call in this file. This is a
        // different method from onViewClicked(View), and it cannot tell which view was tapped.
        target.onViewClicked();
      }
    });
    target.rlHomeBusinessIntroduction = Utils.findRequiredViewAsType(source, R.id.rl_home_business_introduction, "field 'rlHomeBusinessIntroduction'", RelativeLayout.class);
    // The intercity block starts here. Its city and line rows follow the
    // text-plus-clickable-container pattern and use onViewClicked(View).
    target.tvHomeInterCityChooseCity = Utils.findRequiredViewAsType(source, R.id.tv_home_inter_city_choose_city, "field 'tvHomeInterCityChooseCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_inter_city_choose_city, "field 'llHomeInterCityChooseCity' and method 'onViewClicked'");
    target.llHomeInterCityChooseCity = Utils.castView(view, R.id.ll_home_inter_city_choose_city, "field 'llHomeInterCityChooseCity'", LinearLayout.class);
    viewLlHomeInterCityChooseCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHomeInterCityChooseLine = Utils.findRequiredViewAsType(source, R.id.tv_home_inter_city_choose_line, "field 'tvHomeInterCityChooseLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_inter_city_choose_line, "field 'llHomeInterCityChooseLine' and method 'onViewClicked'");
    target.llHomeInterCityChooseLine = Utils.castView(view, R.id.ll_home_inter_city_choose_line, "field 'llHomeInterCityChooseLine'", LinearLayout.class);
    viewLlHomeInterCityChooseLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The start and end labels, the next-arrow image and the message container of the chosen line
    // are fields only, with no listeners.
    target.tvHomeInterCityLineStart = Utils.findRequiredViewAsType(source, R.id.tv_home_inter_city_line_start, "field 'tvHomeInterCityLineStart'", TextView.class);
    target.tvHomeInterCityLineEnd = Utils.findRequiredViewAsType(source, R.id.tv_home_inter_city_line_end, "field 'tvHomeInterCityLineEnd'", TextView.class);
    target.ivHomeInterCityLineNext = Utils.findRequiredViewAsType(source, R.id.iv_home_inter_city_line_next, "field 'ivHomeInterCityLineNext'", ImageView.class);
    target.llHomeInterCityChooseLineMsg = Utils.findRequiredViewAsType(source, R.id.ll_home_inter_city_choose_line_msg, "field 'llHomeInterCityChooseLineMsg'", LinearLayout.class);
    // Here the text view itself is clickable, while its LinearLayout below is only stored. This is
    // the opposite of the row pattern used above.
    view = Utils.findRequiredView(source, R.id.tv_home_inter_city_choose_start, "field 'tvHomeInterCityChooseStart' and method 'onViewClicked'");
    target.tvHomeInterCityChooseStart = Utils.castView(view, R.id.tv_home_inter_city_choose_start, "field 'tvHomeInterCityChooseStart'", TextView.class);
    viewTvHomeInterCityChooseStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llHomeInterCityChooseStart = Utils.findRequiredViewAsType(source, R.id.ll_home_inter_city_choose_start, "field 'llHomeInterCityChooseStart'", LinearLayout.class);
    // The end text view is clickable and its container is field-only, matching the start pair just
    // above.
    view = Utils.findRequiredView(source, R.id.tv_home_inter_city_choose_end, "field 'tvHomeInterCityChooseEnd' and method 'onViewClicked'");
    target.tvHomeInterCityChooseEnd = Utils.castView(view, R.id.tv_home_inter_city_choose_end, "field 'tvHomeInterCityChooseEnd'", TextView.class);
    viewTvHomeInterCityChooseEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llHomeInterCityChooseEnd = Utils.findRequiredViewAsType(source, R.id.ll_home_inter_city_choose_end, "field 'llHomeInterCityChooseEnd'", LinearLayout.class);
    // Last field-only binding. Every binding after it sets a listener and no activity field.
    target.llHomeMenuIntercityForm = Utils.findRequiredViewAsType(source, R.id.ll_home_menu_intercity_form, "field 'llHomeMenuIntercityForm'", LinearLayout.class);
    // The description mentions only a method because no activity field receives this view. Only
    // viewIvHomeSao keeps it, which is why unbind can still detach it.
    view = Utils.findRequiredView(source, R.id.iv_home_sao, "method 'clikcHomeSao'");
    viewIvHomeSao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the handler with no argument, so clikcHomeSao gets no view reference from this
        // binding.
        target.clikcHomeSao();
      }
    });
    // The search button is bound only for its click. It shares onViewClicked(View), and the
    // handler receives this button as v.
    view = Utils.findRequiredView(source, R.id.bt_home_inter_city_choose_search_shift, "method 'onViewClicked'");
    viewBtHomeInterCityChooseSearchShift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the rest of the method can still reach the
    // activity through this local.
    HomeActivity target = this.target;
    // A second unbind call, or a call on an instance whose target was never set, throws here
    // before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind call hit the check above, even if
    // clearing the fields below fails partway.
    this.target = null;

    // Every activity field set in the constructor is nulled, so the activity stops holding these
    // views. Activity code that runs after unbind and reads one of these fields gets null.
    target.mIvHomeMenu = null;
    target.mMvHome = null;
    target.mDlHome = null;
    target.mVpHomeSearch = null;
    target.mBtnHomeLocation = null;
    target.getIvHomeLocation = null;
    target.mBtnHomeOrder = null;
    target.mBtnHomePinOrder = null;
    target.mBtnHomeInterCityOrder = null;
    target.mIvHomeBack = null;
    target.mVpHomeInviteCode = null;
    target.mTvHomeChooseLocation = null;
    target.mLlHomeChooseLocation = null;
    target.mIvHomePosition = null;
    target.mTvHomePosition = null;
    target.mLlHomePosition = null;
    target.mRlvHomeMenu = null;
    target.mVpFragmentPartConTainer = null;
    target.mRlHomeMenu = null;
    target.mBtnHomeMenuFastLineOrder = null;
    target.mBtnHomeMenuFastLineNow = null;
    target.mVpHomeMenuFastAll = null;
    target.mTvHomeMenuFastLineChooseDate = null;
    target.mTvHomeMenuFastLineChooseedDate = null;
    target.mVpHomeMenuFastLineChooseData = null;
    target.mTvHomeMenuFastLinePepoleNum = null;
    target.mLlHomeMenuFastLinePepoleNum = null;
    target.mTvHomeMenuFastLineBehalf = null;
    target.mLlHomeMenuFastLineBehalf = null;
    target.mTvHomeMenuFastLineLug = null;
    target.mLlHomeMenuFastLineLug = null;
    target.mEtHomeChooseAir = null;
    target.mEtHomeChooseAirMsg = null;
    target.mLlHomeChooseAir = null;
    target.mEtHomeChooseStart = null;
    target.mLlHomeChooseStart = null;
    target.mEtHomeChooseEnd = null;
    target.mLlHomeChooseEnd = null;
    target.mLlHomeMenuForm = null;
    target.mTvHomeMenuFastLineBehalfOnly = null;
    target.mLlHomeMenuFastLineBehalfOnly = null;
    target.mLlHomeMenuFastLineChooseMsg = null;
    target.mBtnHomeMenuCompanyFastLineOrder = null;
    target.mBtnHomeMenuCompanyFastLineNow = null;
    target.mBtnHomeMenuCompanyFastLineTransfer = null;
    target.mTvHomeMenuCompanyFastLineChooseDate = null;
    target.mTvHomeMenuCompanyFastLineChooseedDate = null;
    target.mLlHomeMenuCompanyFastLineChooseDate = null;
    target.mLlHomeMenuCompanyFastAll = null;
    target.mTvHomeMenuCompanyFastLineBehalfOnly = null;
    target.mLlHomeMenuCompanyFastLineBehalfOnly = null;
    target.mLlHomeMenuCompanyFastLineChooseMsg = null;
    target.mEtHomeCompanyChooseAir = null;
    target.mEtHomeCompanyChooseAirMsg = null;
    target.mLlHomeCompanyChooseAir = null;
    target.mEtHomeCompanyChooseStart = null;
    target.mLlHomeCompanyChooseStart = null;
    target.mEtHomeCompanyChooseMoreStart = null;
    target.mLlHomeCompanyChooseMoreStart = null;
    target.mVhomeCompanyChoose = null;
    target.mVhomeCompanyChooseBottom = null;
    target.mEtHomeCompanyChooseEnd = null;
    target.mLlHomeCompanyChooseEnd = null;
    target.mLlHomeMenuCompanyForm = null;
    target.mTvHomeMenuCompanyFastLineChooseBehalfStart = null;
    target.mLlHomeMenuCompanyFastLineChooseBehalfStart = null;
    target.mTvHomeMenuCompanyFastLineChooseBehalfEnd = null;
    target.mLlHomeMenuCompanyFastLineChooseBehalfEnd = null;
    target.mLlHomeMenuCompanyFastLineChooseBehalf = null;
    target.mIvHomeNews = null;
    target.mMvHomeNews = null;
    target.mRlHomeNews = null;
    target.ivHomeBusinessIntroductionImage = null;
    target.ivHomeBusinessIntroductionImageDown = null;
    target.tvHomeBusinessIntroductionContent = null;
    target.rlHomeBusinessIntroductionMenu = null;
    target.rlHomeBusinessIntroduction = null;
    target.tvHomeInterCityChooseCity = null;
    target.llHomeInterCityChooseCity = null;
    target.tvHomeInterCityChooseLine = null;
    target.llHomeInterCityChooseLine = null;
    target.tvHomeInterCityLineStart = null;
    target.tvHomeInterCityLineEnd = null;
    target.ivHomeInterCityLineNext = null;
    target.llHomeInterCityChooseLineMsg = null;
    target.tvHomeInterCityChooseStart = null;
    target.llHomeInterCityChooseStart = null;
    target.tvHomeInterCityChooseEnd = null;
    target.llHomeInterCityChooseEnd = null;
    target.llHomeMenuIntercityForm = null;

    // Each listener captured the activity, so removing it from its view breaks the
    // view-to-listener-to-activity chain. Dropping the stored reference then releases the view
    // from this object too. Only views that were given a listener are handled here.
    viewIvHomeMenu.setOnClickListener(null);
    viewIvHomeMenu = null;
    viewBtnHomeLocation.setOnClickListener(null);
    viewBtnHomeLocation = null;
    viewIvHomeLocation.setOnClickListener(null);
    viewIvHomeLocation = null;
    viewBtnHomeOrder.setOnClickListener(null);
    viewBtnHomeOrder = null;
    viewBtnHomePinOrder.setOnClickListener(null);
    viewBtnHomePinOrder = null;
    viewBtnHomeInterCityOrder.setOnClickListener(null);
    viewBtnHomeInterCityOrder = null;
    viewIvHomeBack.setOnClickListener(null);
    viewIvHomeBack = null;
    viewBtnHomeMenuFastLineOrder.setOnClickListener(null);
    viewBtnHomeMenuFastLineOrder = null;
    viewBtnHomeMenuFastLineNow.setOnClickListener(null);
    viewBtnHomeMenuFastLineNow = null;
    viewTvHomeMenuFastLineChooseDate.setOnClickListener(null);
    viewTvHomeMenuFastLineChooseDate = null;
    viewTvHomeMenuFastLineChooseedDate.setOnClickListener(null);
    viewTvHomeMenuFastLineChooseedDate = null;
    viewLlHomeMenuFastLinePepoleNum.setOnClickListener(null);
    viewLlHomeMenuFastLinePepoleNum = null;
    viewLlHomeMenuFastLineBehalf.setOnClickListener(null);
    viewLlHomeMenuFastLineBehalf = null;
    viewLlHomeMenuFastLineLug.setOnClickListener(null);
    viewLlHomeMenuFastLineLug = null;
    viewLlHomeChooseAir.setOnClickListener(null);
    viewLlHomeChooseAir = null;
    viewLlHomeChooseStart.setOnClickListener(null);
    viewLlHomeChooseStart = null;
    viewLlHomeChooseEnd.setOnClickListener(null);
    viewLlHomeChooseEnd = null;
    viewLlHomeMenuForm.setOnClickListener(null);
    viewLlHomeMenuForm = null;
    viewLlHomeMenuFastLineBehalfOnly.setOnClickListener(null);
    viewLlHomeMenuFastLineBehalfOnly = null;
    viewBtnHomeMenuCompanyFastLineOrder.setOnClickListener(null);
    viewBtnHomeMenuCompanyFastLineOrder = null;
    viewBtnHomeMenuCompanyFastLineNow.setOnClickListener(null);
    viewBtnHomeMenuCompanyFastLineNow = null;
    viewBtnHomeMenuCompanyFastLineTransfer.setOnClickListener(null);
    viewBtnHomeMenuCompanyFastLineTransfer = null;
    viewTvHomeMenuCompanyFastLineChooseDate.setOnClickListener(null);
    viewTvHomeMenuCompanyFastLineChooseDate = null;
    viewTvHomeMenuCompanyFastLineChooseedDate.setOnClickListener(null);
    viewTvHomeMenuCompanyFastLineChooseedDate = null;
    viewLlHomeMenuCompanyFastLineBehalfOnly.setOnClickListener(null);
    viewLlHomeMenuCompanyFastLineBehalfOnly = null;
    viewLlHomeCompanyChooseAir.setOnClickListener(null);
    viewLlHomeCompanyChooseAir = null;
    viewLlHomeCompanyChooseStart.setOnClickListener(null);
    viewLlHomeCompanyChooseStart = null;
    viewLlHomeCompanyChooseMoreStart.setOnClickListener(null);
    viewLlHomeCompanyChooseMoreStart = null;
    viewLlHomeCompanyChooseEnd.setOnClickListener(null);
    viewLlHomeCompanyChooseEnd = null;
    viewLlHomeMenuCompanyFastLineChooseBehalfStart.setOnClickListener(null);
    viewLlHomeMenuCompanyFastLineChooseBehalfStart = null;
    viewLlHomeMenuCompanyFastLineChooseBehalfEnd.setOnClickListener(null);
    viewLlHomeMenuCompanyFastLineChooseBehalfEnd = null;
    viewIvHomeBusinessIntroductionImageDown.setOnClickListener(null);
    viewIvHomeBusinessIntroductionImageDown = null;
    // Also detaches the listener that called the no-argument onViewClicked(), so that path is cut
    // off the same way as the others.
    viewRlHomeBusinessIntroductionMenu.setOnClickListener(null);
    viewRlHomeBusinessIntroductionMenu = null;
    viewLlHomeInterCityChooseCity.setOnClickListener(null);
    viewLlHomeInterCityChooseCity = null;
    viewLlHomeInterCityChooseLine.setOnClickListener(null);
    viewLlHomeInterCityChooseLine = null;
    viewTvHomeInterCityChooseStart.setOnClickListener(null);
    viewTvHomeInterCityChooseStart = null;
    viewTvHomeInterCityChooseEnd.setOnClickListener(null);
    viewTvHomeInterCityChooseEnd = null;
    // These last two views have no activity field, so this is the only place their listeners are
    // removed.
    viewIvHomeSao.setOnClickListener(null);
    viewIvHomeSao = null;
    // Last listener cleared. After this the binding holds no views and no activity, and any
    // further unbind call throws at the check above.
    viewBtHomeInterCityChooseSearchShift.setOnClickListener(null);
    viewBtHomeInterCityChooseSearchShift = null;
  }
}
