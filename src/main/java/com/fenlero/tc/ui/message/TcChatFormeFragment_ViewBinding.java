/*
 * Connects TcChatFormeFragment's list and swipe layout fields to views in the inflated layout by
 * id, failing if either is absent or of the wrong type. unbind nulls both fields and may run only
 * once.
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

public class TcChatFormeFragment_ViewBinding implements Unbinder {
  private TcChatFormeFragment target;

  @UiThread
  public TcChatFormeFragment_ViewBinding(TcChatFormeFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.tcchatforme_rv, "field 'mRv'", RecyclerView.class);
    target.mvSwipeLayout = Utils.findRequiredViewAsType(source, R.id.tcchatforme_swipeLayout, "field 'mvSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TcChatFormeFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mvSwipeLayout = null;
  }
}
