/*
 * Connects TcChatFragment's tab layout and view pager fields to views in the inflated layout by
 * id, failing if either is missing or of the wrong type. unbind nulls both fields and may run only
 * once.
 */
package com.fenlero.tc.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class TcChatFragment_ViewBinding implements Unbinder {
  private TcChatFragment target;

  @UiThread
  public TcChatFragment_ViewBinding(TcChatFragment target, View source) {
    this.target = target;

    target.tcchatTab = Utils.findRequiredViewAsType(source, R.id.tcchat_tab, "field 'tcchatTab'", TabLayout.class);
    target.tcchatViewpager = Utils.findRequiredViewAsType(source, R.id.tcchat_viewpager, "field 'tcchatViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TcChatFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tcchatTab = null;
    target.tcchatViewpager = null;
  }
}
