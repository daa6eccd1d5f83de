/*
 * Binds RechargePayActivity's list, input box, coin-count text and a select image that is both a
 * field and a click target, plus back and submit views. All three clickable views call
 * onViewClicked(View). Field lookups and listener setup are interleaved, so a missing id partway
 * through leaves later fields unset.
 */
package com.fenlero.zdw.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class RechargePayActivity_ViewBinding implements Unbinder {
  private RechargePayActivity target;

  private View viewIvSelect;

  private View viewIvBack;

  private View viewBtnSubmit;

  @UiThread
  public RechargePayActivity_ViewBinding(RechargePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargePayActivity_ViewBinding(final RechargePayActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    // The select image is found once as a plain View, then cast for the field and reused for the
    // listener; castView throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'mIvSelect' and method 'onViewClicked'");
    target.mIvSelect = Utils.castView(view, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
    // The same object is now held twice, as target.mIvSelect and viewIvSelect, and unbind clears
    // both.
    viewIvSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These plain fields are looked up after the select listener is attached, following source
    // order rather than type.
    target.mEt = Utils.findRequiredViewAsType(source, R.id.et, "field 'mEt'", EditText.class);
    target.mTvCoinNum = Utils.findRequiredViewAsType(source, R.id.tv_coin_num, "field 'mTvCoinNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    // Nulling mIvSelect does not remove its listener; the viewIvSelect step below does that.
    target.mIvSelect = null;
    target.mEt = null;
    target.mTvCoinNum = null;

    viewIvSelect.setOnClickListener(null);
    viewIvSelect = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
