/*
 * Binds EquityActivity's two text fields and routes clicks on the purchase and back views to
 * onViewClicked(View). Because the handler receives the clicked view, one method can serve both.
 * The one-argument constructor binds against the whole window, and unbind clears the fields and
 * listeners.
 */
package com.fenlero.zdw.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class EquityActivity_ViewBinding implements Unbinder {
  private EquityActivity target;

  private View viewBtnPurchase;

  private View viewIvBack;

  @UiThread
  public EquityActivity_ViewBinding(EquityActivity target) {
    // The decor view covers the activity's whole content, so this form works only after the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquityActivity_ViewBinding(final EquityActivity target, View source) {
    this.target = target;

    target.mTvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content_3, "field 'mTvContent3'", TextView.class);
    target.mTvContent4 = Utils.findRequiredViewAsType(source, R.id.tv_content_4, "field 'mTvContent4'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_purchase, "method 'onViewClicked'");
    viewBtnPurchase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the activity tell the purchase view apart from the back view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EquityActivity target = this.target;
    // After the first unbind, target is null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent3 = null;
    target.mTvContent4 = null;

    viewBtnPurchase.setOnClickListener(null);
    viewBtnPurchase = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
