/*
 * Connects TestInTwoFragment's three annotated view fields to views in the inflated layout, and
 * clears them again on unbind. The constructor looks up each view by id and casts it to the
 * field's type, failing if a required view is absent. unbind nulls the fields and may run only
 * once.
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

public class TestInTwoFragment_ViewBinding implements Unbinder {
  private TestInTwoFragment target;

  @UiThread
  public TestInTwoFragment_ViewBinding(TestInTwoFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.mainvpsecond_rv, "field 'mRv'", RecyclerView.class);
    target.mvSwipeLayout = Utils.findRequiredViewAsType(source, R.id.mainvpsecond_rv_swipeLayout, "field 'mvSwipeLayout'", SwipeRefreshLayout.class);
    target.text2param = Utils.findRequiredViewAsType(source, R.id.mainvpsecond_tv, "field 'text2param'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestInTwoFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mvSwipeLayout = null;
    target.text2param = null;
  }
}
