/*
 * Connects a TestInOneFragment to its inflated layout. The constructor finds the list, the swipe
 * container and the text view by id and stores them in the fragment's fields. unbind clears those
 * fields so the fragment no longer holds the views.
 */
package com.fenlero.tc.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class TestInOneFragment_ViewBinding implements Unbinder {
  private TestInOneFragment target;

  @UiThread
  public TestInOneFragment_ViewBinding(TestInOneFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has a different
    // type.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mainvpfirst_rv, "field 'mRv'", RecyclerView.class);
    target.mvSwipeLayout = Utils.findRequiredViewAsType(source, R.id.mainvpfirst_rv_swipeLayout, "field 'mvSwipeLayout'", SwipeRefreshLayout.class);
    target.mainvpfirstTv = Utils.findRequiredViewAsType(source, R.id.mainvpfirst_tv, "field 'mainvpfirstTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestInOneFragment target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mvSwipeLayout = null;
    target.mainvpfirstTv = null;
  }
}
