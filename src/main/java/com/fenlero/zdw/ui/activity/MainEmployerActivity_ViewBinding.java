/*
 * Looks up the ViewPager and BottomBarLayout for MainEmployerActivity. No click handlers are set,
 * so unbind only has to clear these two fields.
 */
package com.fenlero.zdw.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaychan.library.BottomBarLayout;
import com.fenlero.tc.R;

public class MainEmployerActivity_ViewBinding implements Unbinder {
  private MainEmployerActivity target;

  @UiThread
  public MainEmployerActivity_ViewBinding(MainEmployerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is not final here because no anonymous listener needs to capture it.
   */
  @UiThread
  public MainEmployerActivity_ViewBinding(MainEmployerActivity target, View source) {
    this.target = target;

    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    target.mBbl = Utils.findRequiredViewAsType(source, R.id.bbl, "field 'mBbl'", BottomBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainEmployerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, because the first one left target null.
    this.target = null;

    target.mVp = null;
    target.mBbl = null;
  }
}
