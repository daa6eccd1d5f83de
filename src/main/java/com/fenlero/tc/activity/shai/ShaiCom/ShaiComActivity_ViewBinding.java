/*
 * Connects ShaiComActivity's annotated fields to views found by id under a root view, and sends
 * clicks on the close icon, back button and submit button to onViewClicked. The constructor looks
 * up each required view, casts it, and keeps the three clickable views in its own fields so unbind
 * can detach their listeners. unbind clears the activity's fields and those views, and may run
 * only once.
 */
package com.fenlero.tc.activity.shai.ShaiCom;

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

public class ShaiComActivity_ViewBinding implements Unbinder {
  private ShaiComActivity target;

  private View shaicomIvCloseView;

  private View shaicomBtnBackView;

  private View shaicomBtnSubmitView;

  @UiThread
  public ShaiComActivity_ViewBinding(ShaiComActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShaiComActivity_ViewBinding(final ShaiComActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so a layout lacking the
    // view fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.shaicom_iv_close, "field 'shaicomIvClose' and method 'onViewClicked'");
    target.shaicomIvClose = Utils.castView(view, R.id.shaicom_iv_close, "field 'shaicomIvClose'", ImageView.class);
    shaicomIvCloseView = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a fast
    // double tap on submit reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three grids get no listener, so no reference to them is kept for unbind.
    target.shaicomHangye = Utils.findRequiredViewAsType(source, R.id.shaicom_hangye, "field 'shaicomHangye'", RecyclerView.class);
    target.shaicomGuimo = Utils.findRequiredViewAsType(source, R.id.shaicom_guimo, "field 'shaicomGuimo'", RecyclerView.class);
    target.shaicomRongzi = Utils.findRequiredViewAsType(source, R.id.shaicom_rongzi, "field 'shaicomRongzi'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shaicom_btn_back, "field 'shaicomBtnBack' and method 'onViewClicked'");
    target.shaicomBtnBack = Utils.castView(view, R.id.shaicom_btn_back, "field 'shaicomBtnBack'", Button.class);
    shaicomBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shaicom_btn_submit, "field 'shaicomBtnSubmit' and method 'onViewClicked'");
    target.shaicomBtnSubmit = Utils.castView(view, R.id.shaicom_btn_submit, "field 'shaicomBtnSubmit'", Button.class);
    shaicomBtnSubmitView = view;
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
    ShaiComActivity target = this.target;
    // A second unbind throws because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shaicomIvClose = null;
    target.shaicomHangye = null;
    target.shaicomGuimo = null;
    target.shaicomRongzi = null;
    target.shaicomBtnBack = null;
    target.shaicomBtnSubmit = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity.
    shaicomIvCloseView.setOnClickListener(null);
    shaicomIvCloseView = null;
    shaicomBtnBackView.setOnClickListener(null);
    shaicomBtnBackView = null;
    shaicomBtnSubmitView.setOnClickListener(null);
    shaicomBtnSubmitView = null;
  }
}
