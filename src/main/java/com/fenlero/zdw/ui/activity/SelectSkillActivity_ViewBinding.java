/*
 * Binds SelectSkillActivity's RecyclerView and routes debounced clicks from the back and save
 * views to onViewClicked(View). The two-argument constructor binds against any root that holds
 * these ids, and the one-argument form uses the activity window.
 */
package com.fenlero.zdw.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class SelectSkillActivity_ViewBinding implements Unbinder {
  private SelectSkillActivity target;

  private View viewIvBack;

  private View viewTvSave;

  @UiThread
  public SelectSkillActivity_ViewBinding(SelectSkillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSkillActivity_ViewBinding(final SelectSkillActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Save and back share one handler, and the view passed as p0 is what tells them apart.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewTvSave = view;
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
    SelectSkillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    // Removing each listener drops the captured activity reference that the view would otherwise
    // keep.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
