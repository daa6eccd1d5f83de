/*
 * Binds ThirdFragment's tab layout and view pager by id, throwing if either view is missing or has
 * another type. unbind nulls both fields and may run only once.
 */
package com.fenlero.tc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class ThirdFragment_ViewBinding implements Unbinder {
  private ThirdFragment target;

  @UiThread
  public ThirdFragment_ViewBinding(ThirdFragment target, View source) {
    this.target = target;

    target.messageTab = Utils.findRequiredViewAsType(source, R.id.message_tab, "field 'messageTab'", TabLayout.class);
    target.messageViewpager = Utils.findRequiredViewAsType(source, R.id.message_viewpager, "field 'messageViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any later unbind call throw.
    this.target = null;

    target.messageTab = null;
    target.messageViewpager = null;
  }
}
