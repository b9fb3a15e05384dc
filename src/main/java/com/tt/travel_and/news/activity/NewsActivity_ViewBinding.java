/*
 * Binds NewsActivity's list field to the view with id xrv_news_list and clears it again on unbind.
 */
package com.tt.travel_and.news.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.XRecyclerView;

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target) {
    // With no view given, the lookup searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target, View source) {
    this.target = target;

    target.mXrvNewsList = Utils.findRequiredViewAsType(source, R.id.xrv_news_list, "field 'mXrvNewsList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsActivity target = this.target;
    // A second unbind call throws, because target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXrvNewsList = null;
  }
}
