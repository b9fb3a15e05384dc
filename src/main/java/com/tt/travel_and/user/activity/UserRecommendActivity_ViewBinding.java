/*
 * Binds the recommend screen's image and text views into the activity's fields and routes
 * save-button clicks to onViewClicked through a debouncing listener. unbind clears those fields
 * and the listener, and may run only once.
 */
package com.tt.travel_and.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class UserRecommendActivity_ViewBinding implements Unbinder {
  private UserRecommendActivity target;

  private View viewSave;

  @UiThread
  public UserRecommendActivity_ViewBinding(UserRecommendActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRecommendActivity_ViewBinding(final UserRecommendActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent from the layout or the view has the wrong type.
    target.mIvUserRecommend = Utils.findRequiredViewAsType(source, R.id.iv_user_recommend, "field 'mIvUserRecommend'", ImageView.class);
    target.mTvUserRecommend = Utils.findRequiredViewAsType(source, R.id.tv_user_recommend_num, "field 'mTvUserRecommend'", TextView.class);
    // The save button is kept in viewSave only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_user_recommend_save, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRecommendActivity target = this.target;
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserRecommend = null;
    target.mTvUserRecommend = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
