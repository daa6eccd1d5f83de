/*
 * Attaches a ZPCommunicatedActivity to its back button, list and swipe layout, found under a
 * source view. Back clicks go to the no-argument onViewClicked, which finishes the screen. unbind
 * nulls the three fields, removes the listener and must be called at most once.
 */
package com.fenlero.tc.activity.zdw.zdwmine;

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

public class ZPCommunicatedActivity_ViewBinding implements Unbinder {
  private ZPCommunicatedActivity target;

  private View view2131297965;

  @UiThread
  public ZPCommunicatedActivity_ViewBinding(ZPCommunicatedActivity target) {
    // The decor view is the search root, so the layout has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZPCommunicatedActivity_ViewBinding(final ZPCommunicatedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.zp_communicated_back, "field 'zpCommunicatedBack' and method 'onViewClicked'");
    target.zpCommunicatedBack = Utils.castView(view, R.id.zp_communicated_back, "field 'zpCommunicatedBack'", ImageView.class);
    view2131297965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the handler takes no argument.
        target.onViewClicked();
      }
    });
    // A missing or mistyped list or swipe view throws here, with a message naming the field.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.zp_communicated_rv, "field 'mRv'", RecyclerView.class);
    target.mvSwipeLayout = Utils.findRequiredViewAsType(source, R.id.zp_communicated_swipeLayout, "field 'mvSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZPCommunicatedActivity target = this.target;
    // A second unbind call fails fast here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zpCommunicatedBack = null;
    target.mRv = null;
    target.mvSwipeLayout = null;

    // Clearing the listener drops the anonymous class that holds the activity.
    view2131297965.setOnClickListener(null);
    view2131297965 = null;
  }
}
