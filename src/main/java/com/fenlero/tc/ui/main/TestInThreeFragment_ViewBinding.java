/*
 * Attaches a TestInThreeFragment to its inflated layout. The constructor resolves the list, the
 * swipe container and the text view by id into the fragment's fields. unbind sets those fields
 * back to null so the fragment lets the views go.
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

public class TestInThreeFragment_ViewBinding implements Unbinder {
  private TestInThreeFragment target;

  @UiThread
  public TestInThreeFragment_ViewBinding(TestInThreeFragment target, View source) {
    this.target = target;

    // Throws, with the field name in the message, if the id is absent or the view is of another
    // type.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mainvpthird_rv, "field 'mRv'", RecyclerView.class);
    target.mvSwipeLayout = Utils.findRequiredViewAsType(source, R.id.mainvpthird_rv_swipeLayout, "field 'mvSwipeLayout'", SwipeRefreshLayout.class);
    target.text3param = Utils.findRequiredViewAsType(source, R.id.mainvpthird_tv, "field 'text3param'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestInThreeFragment target = this.target;
    // The first call clears target, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mvSwipeLayout = null;
    target.text3param = null;
  }
}
