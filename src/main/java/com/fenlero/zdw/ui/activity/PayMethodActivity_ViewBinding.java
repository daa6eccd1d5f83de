/*
 * Binds PayMethodActivity's two selection-mark images and four clickable views: back, the WeChat
 * row, the Alipay row and submit. Every listener calls onViewClicked(View) with the tapped view,
 * so the activity picks the action from that view. unbind detaches the listeners, nulls the images
 * and view fields, and throws if called twice.
 */
package com.fenlero.zdw.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class PayMethodActivity_ViewBinding implements Unbinder {
  private PayMethodActivity target;

  private View viewIvBack;

  private View viewClWechat;

  private View viewClAlipay;

  private View viewBtnSubmit;

  @UiThread
  public PayMethodActivity_ViewBinding(PayMethodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayMethodActivity_ViewBinding(final PayMethodActivity target, View source) {
    this.target = target;

    // Only the selection images become activity fields; the rows and buttons are kept only in this
    // binding.
    target.mIvSelectWeChat = Utils.findRequiredViewAsType(source, R.id.iv_select_wechat, "field 'mIvSelectWeChat'", ImageView.class);
    target.mIvSelectAliPay = Utils.findRequiredViewAsType(source, R.id.iv_select_alipay, "field 'mIvSelectAliPay'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WeChat and Alipay rows have separate listeners, although both end in the same handler.
    view = Utils.findRequiredView(source, R.id.cl_wechat, "method 'onViewClicked'");
    viewClWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_alipay, "method 'onViewClicked'");
    viewClAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debounce state is shared by all DebouncingOnClickListener instances. A tap on submit
        // that comes right after a row tap, before re-enabling, is dropped.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMethodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSelectWeChat = null;
    target.mIvSelectAliPay = null;

    // Each listener is cleared before its field is nulled, since the field is the only reference
    // held here.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewClWechat.setOnClickListener(null);
    viewClWechat = null;
    viewClAlipay.setOnClickListener(null);
    viewClAlipay = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
