/*
 * Binds MineCommunicatedActivity's back button, RecyclerView and SwipeRefreshLayout fields from a
 * root view. Taps on the back button go to the activity's no-argument onViewClicked. unbind clears
 * those fields and the back button's listener, and it may run only once.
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

public class MineCommunicatedActivity_ViewBinding implements Unbinder {
  private MineCommunicatedActivity target;

  /**
   * Holds the back button so that unbind can detach its click listener.
   */
  private View view2131297120;

  @UiThread
  public MineCommunicatedActivity_ViewBinding(MineCommunicatedActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCommunicatedActivity_ViewBinding(final MineCommunicatedActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the layout lacks the id, so a missing view
    // is caught at bind time.
    view = Utils.findRequiredView(source, R.id.mine_communicated_back, "field 'mineCommunicatedBack' and method 'onViewClicked'");
    target.mineCommunicatedBack = Utils.castView(view, R.id.mine_communicated_back, "field 'mineCommunicatedBack'", ImageView.class);
    view2131297120 = view;
    // The debouncing listener drops a tap that follows another too quickly, so one double tap
    // cannot call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mine_communicated_rv, "field 'mRv'", RecyclerView.class);
    target.mvSwipeLayout = Utils.findRequiredViewAsType(source, R.id.mine_communicated_swipeLayout, "field 'mvSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCommunicatedActivity target = this.target;
    // A second unbind throws here, because target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineCommunicatedBack = null;
    target.mRv = null;
    target.mvSwipeLayout = null;

    // Removing the listener drops its reference to the activity.
    view2131297120.setOnClickListener(null);
    view2131297120 = null;
  }
}
