/*
 * Binds the ticket row, the cost row and the pay type RecyclerView of a UserWalletActivity found
 * under a source view. Clicks on either row go to the same onViewClicked, which receives the
 * clicked view so the activity can switch on its id. Each clickable row is also kept in a field of
 * its own, so unbind can remove its listener after the activity's fields are nulled. unbind may
 * run only once; a second call throws.
 */
package com.tt.travel_and.user.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class UserWalletActivity_ViewBinding implements Unbinder {
  private UserWalletActivity target;

  private View ticketView;

  private View costView;

  @UiThread
  public UserWalletActivity_ViewBinding(UserWalletActivity target) {
    // Searching from the decor view covers the whole window, so the activity's layout must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserWalletActivity_ViewBinding(final UserWalletActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_wallet_ticket, "field 'mRlWalletTicket' and method 'onViewClicked'");
    target.mRlWalletTicket = Utils.castView(view, R.id.rl_wallet_ticket, "field 'mRlWalletTicket'", RelativeLayout.class);
    ticketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the row that was tapped, which lets the activity tell the ticket row from the cost
        // row.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wallet_cost, "field 'mRlWalletCost' and method 'onViewClicked'");
    target.mRlWalletCost = Utils.castView(view, R.id.rl_wallet_cost, "field 'mRlWalletCost'", RelativeLayout.class);
    costView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list gets no listener here; the activity sets up its item clicks through its adapter.
    target.mRvPayType = Utils.findRequiredViewAsType(source, R.id.rv_pay_type, "field 'mRvPayType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlWalletTicket = null;
    target.mRlWalletCost = null;
    target.mRvPayType = null;

    ticketView.setOnClickListener(null);
    ticketView = null;
    costView.setOnClickListener(null);
    costView = null;
  }
}
