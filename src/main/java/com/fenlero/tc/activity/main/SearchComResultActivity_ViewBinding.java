/*
 * Connects SearchComResultActivity to its layout. The constructor looks up the back button, the
 * list and the swipe layout by id, stores them in the activity's fields, and makes the back button
 * call onViewClicked. unbind releases those references and the click listener.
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

public class SearchComResultActivity_ViewBinding implements Unbinder {
  private SearchComResultActivity target;

  private View searchcomresultBackView;

  @UiThread
  public SearchComResultActivity_ViewBinding(SearchComResultActivity target) {
    // With no explicit root, views are searched in the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchComResultActivity_ViewBinding(final SearchComResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookup; the description string is used in the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.searchcomresult_back, "field 'searchcomresultBack' and method 'onViewClicked'");
    target.searchcomresultBack = Utils.castView(view, R.id.searchcomresult_back, "field 'searchcomresultBack'", ImageView.class);
    // Kept so unbind can detach the listener.
    searchcomresultBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.searchcomresult_rv, "field 'mRv'", RecyclerView.class);
    target.mvSwipeLayout = Utils.findRequiredViewAsType(source, R.id.searchcomresult_swipeLayout, "field 'mvSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchComResultActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchcomresultBack = null;
    target.mRv = null;
    target.mvSwipeLayout = null;

    searchcomresultBackView.setOnClickListener(null);
    searchcomresultBackView = null;
  }
}
