/*
 * Binds RechargeActivity's coin text and three clickable views (back, detail and recharge), each
 * forwarding the tapped view to onViewClicked(View). Construction stops at the first missing id.
 * unbind nulls mTvCoin, detaches all three listeners and refuses a second call.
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

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View viewIvBack;

  private View viewTvDetail;

  private View viewTvRecharge;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    // mTvCoin is looked up before any listener is attached, so a missing coin view fails before
    // any click wiring.
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_detail is bound only for its listener and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onViewClicked'");
    viewTvDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
    viewTvRecharge = view;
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
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling mTvCoin stops the activity from holding a view from the unbound layout.
    target.mTvCoin = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;
    viewTvRecharge.setOnClickListener(null);
    viewTvRecharge = null;
  }
}
