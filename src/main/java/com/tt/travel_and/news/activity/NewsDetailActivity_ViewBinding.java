/*
 * Assigns NewsDetailActivity's title and message TextView fields from the views with ids
 * tv_new_detail_title and tv_new_detail_msg, and sets them back to null on unbind.
 */
package com.tt.travel_and.news.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails instead of returning null when the id is absent or the view is
    // not a TextView; the quoted field name is used in that failure message.
    target.mTvNewDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_detail_title, "field 'mTvNewDetailTitle'", TextView.class);
    target.mTvNewDetailMsg = Utils.findRequiredViewAsType(source, R.id.tv_new_detail_msg, "field 'mTvNewDetailMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNewDetailTitle = null;
    target.mTvNewDetailMsg = null;
  }
}
