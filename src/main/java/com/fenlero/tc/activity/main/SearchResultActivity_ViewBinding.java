/*
 * Stores three views of the search result screen in SearchResultActivity's fields and clears them
 * again in unbind(); a missing id or a wrong view type makes the constructor throw.
 */
package com.fenlero.tc.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

/**
 * Binds the job search result screen's list, refresh layout and back button; the back button's
 * click goes to onViewClicked.
 */
public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  /**
   * The back view is saved here because unbind nulls target.searchresultBack before it removes the
   * listener.
   */
  private View searchresultBackView;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Uses the decor view as the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.searchresult_back, "field 'searchresultBack' and method 'onViewClicked'");
    target.searchresultBack = Utils.castView(view, R.id.searchresult_back, "field 'searchresultBack'", ImageView.class);
    searchresultBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, since this is the only clickable view bound here.
        target.onViewClicked();
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.searchresult_rv, "field 'mRv'", RecyclerView.class);
    target.mvSwipeLayout = Utils.findRequiredViewAsType(source, R.id.searchresult_swipeLayout, "field 'mvSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind throws above.
    this.target = null;

    target.searchresultBack = null;
    target.mRv = null;
    target.mvSwipeLayout = null;

    // Removing the listener drops its captured activity reference.
    searchresultBackView.setOnClickListener(null);
    searchresultBackView = null;
  }
}
