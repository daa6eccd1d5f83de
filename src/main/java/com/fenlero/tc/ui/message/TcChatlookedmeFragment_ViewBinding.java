/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout fields to views looked up by id in the
 * inflated layout, and clears them again on unbind.
 */
package com.fenlero.tc.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class TcChatlookedmeFragment_ViewBinding implements Unbinder {
  private TcChatlookedmeFragment target;

  @UiThread
  public TcChatlookedmeFragment_ViewBinding(TcChatlookedmeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent from source or has another type, so the layout must
    // contain both ids.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.tclookeeme_rv, "field 'mRv'", RecyclerView.class);
    target.mvSwipeLayout = Utils.findRequiredViewAsType(source, R.id.tclookeeme_swipeLayout, "field 'mvSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TcChatlookedmeFragment target = this.target;
    // A second unbind is an error rather than a no-op. The target is dropped before its view
    // fields are set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mvSwipeLayout = null;
  }
}
