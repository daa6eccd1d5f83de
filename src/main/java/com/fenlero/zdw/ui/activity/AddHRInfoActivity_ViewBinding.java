/*
 * Binds the recruiter-info screen: the constructor finds each view by id in the given root, fills
 * the activity's view fields, and sends taps on the birth date text, head image, submit button and
 * back icon to the activity's onViewClicked. unbind clears those fields and listeners once;
 * calling it again throws.
 */
package com.fenlero.zdw.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

/**
 * Implements Unbinder so the activity can free every binding with one call.
 */
public class AddHRInfoActivity_ViewBinding implements Unbinder {
  private AddHRInfoActivity target;

  private View viewTvBirth;

  private View viewIvHead;

  private View viewBtnSubmit;

  private View viewIvBack;

  @UiThread
  public AddHRInfoActivity_ViewBinding(AddHRInfoActivity target) {
    // Uses the window's decor view as root, so it must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHRInfoActivity_ViewBinding(final AddHRInfoActivity target, View source) {
    this.target = target;

    // The two gender buttons and the RadioGroup below are bound as plain fields with no listener.
    target.mAdduserinfoCkmale = Utils.findRequiredViewAsType(source, R.id.adduserinfo_ckmale, "field 'mAdduserinfoCkmale'", RadioButton.class);
    target.mAdduserinfoCkfemale = Utils.findRequiredViewAsType(source, R.id.adduserinfo_ckfemale, "field 'mAdduserinfoCkfemale'", RadioButton.class);
    View view;
    // tv_birth is a TextView that works as a button; its taps go through the debounced listener
    // like the others.
    view = Utils.findRequiredView(source, R.id.tv_birth, "field 'mTvBirth' and method 'onViewClicked'");
    target.mTvBirth = Utils.castView(view, R.id.tv_birth, "field 'mTvBirth'", TextView.class);
    viewTvBirth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onViewClicked'");
    target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    viewIvHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'mEtPosition'", EditText.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRadioGroup'", RadioGroup.class);
    // btn_submit and iv_back have no activity field; the View fields here keep them only so unbind
    // can detach their listeners.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler serves all four tappable views, so it must tell them apart by the view it
        // gets.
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
    AddHRInfoActivity target = this.target;
    // target is null after a first unbind, so a repeat throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdduserinfoCkmale = null;
    target.mAdduserinfoCkfemale = null;
    target.mTvBirth = null;
    target.mIvHead = null;
    target.mEtName = null;
    target.mEtPosition = null;
    target.mRadioGroup = null;

    // Removing each listener ends the view's hold on the activity through that listener before the
    // view reference itself is dropped.
    viewTvBirth.setOnClickListener(null);
    viewTvBirth = null;
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
