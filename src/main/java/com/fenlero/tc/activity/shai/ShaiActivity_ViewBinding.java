/*
 * Wires ShaiActivity's layout into its fields and click handler. The constructor looks up each
 * view by id, casts it to the field's type and stores it on the activity. It also attaches
 * debounced click listeners to the close, back and submit views, and each listener forwards to
 * onViewClicked. unbind clears those fields and detaches the listeners, and it may be called only
 * once.
 */
package com.fenlero.tc.activity.shai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class ShaiActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and the guard in unbind relies on that.
   */
  private ShaiActivity target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View ivCloseView;
  private View shaiBtnBackView;
  private View shaiBtnSubmitView;

  @UiThread
  public ShaiActivity_ViewBinding(ShaiActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShaiActivity_ViewBinding(final ShaiActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field and the method if the layout
    // lacks the id. This catches a missing view at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on submit reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shaiXueli = Utils.findRequiredViewAsType(source, R.id.shai_xueli, "field 'shaiXueli'", RecyclerView.class);
    target.shaiMoney = Utils.findRequiredViewAsType(source, R.id.shai_money, "field 'shaiMoney'", RecyclerView.class);
    target.shaiEx = Utils.findRequiredViewAsType(source, R.id.shai_ex, "field 'shaiEx'", RecyclerView.class);
    target.shaiHangye = Utils.findRequiredViewAsType(source, R.id.shai_hangye, "field 'shaiHangye'", RecyclerView.class);
    target.shaiGuimo = Utils.findRequiredViewAsType(source, R.id.shai_guimo, "field 'shaiGuimo'", RecyclerView.class);
    target.shaiRongzi = Utils.findRequiredViewAsType(source, R.id.shai_rongzi, "field 'shaiRongzi'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shai_btn_back, "field 'shaiBtnBack' and method 'onViewClicked'");
    target.shaiBtnBack = Utils.castView(view, R.id.shai_btn_back, "field 'shaiBtnBack'", Button.class);
    shaiBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shai_btn_submit, "field 'shaiBtnSubmit' and method 'onViewClicked'");
    target.shaiBtnSubmit = Utils.castView(view, R.id.shai_btn_submit, "field 'shaiBtnSubmit'", Button.class);
    shaiBtnSubmitView = view;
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
    ShaiActivity target = this.target;
    // A second call to unbind throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.shaiXueli = null;
    target.shaiMoney = null;
    target.shaiEx = null;
    target.shaiHangye = null;
    target.shaiGuimo = null;
    target.shaiRongzi = null;
    target.shaiBtnBack = null;
    target.shaiBtnSubmit = null;

    // Detaching the listeners drops their references to the activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    shaiBtnBackView.setOnClickListener(null);
    shaiBtnBackView = null;
    shaiBtnSubmitView.setOnClickListener(null);
    shaiBtnSubmitView = null;
  }
}
