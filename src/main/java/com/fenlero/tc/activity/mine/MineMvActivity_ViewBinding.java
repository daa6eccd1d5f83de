/*
 * Connects MineMvActivity to its layout. The constructor finds the back button, the list and the
 * swipe layout in the given root view, stores them in the activity's fields, and routes
 * back-button clicks to onViewClicked. unbind later clears them all.
 */
package com.fenlero.tc.activity.mine;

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

public class MineMvActivity_ViewBinding implements Unbinder {
  private MineMvActivity target;

  private View mineMvBackView;

  @UiThread
  public MineMvActivity_ViewBinding(MineMvActivity target) {
    // With no root view given, the search uses the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineMvActivity_ViewBinding(final MineMvActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws at bind time if the id is missing from the layout. The text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.mine_mv_back, "field 'mineMvBack' and method 'onViewClicked'");
    target.mineMvBack = Utils.castView(view, R.id.mine_mv_back, "field 'mineMvBack'", ImageView.class);
    mineMvBackView = view;
    // The debouncing listener ignores extra clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mine_mv_rv, "field 'mRv'", RecyclerView.class);
    target.mvSwipeLayout = Utils.findRequiredViewAsType(source, R.id.mine_mv_swipeLayout, "field 'mvSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMvActivity target = this.target;
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineMvBack = null;
    target.mRv = null;
    target.mvSwipeLayout = null;

    // Removing the listener drops the inner class's reference to the activity.
    mineMvBackView.setOnClickListener(null);
    mineMvBackView = null;
  }
}
