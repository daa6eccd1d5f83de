/*
 * Binds EmployeeFragment's tab layout and two RecyclerViews from the given view and sets them back
 * to null on unbind; it is the Unbinder that ButterKnife.bind returns for that fragment.
 */
package com.fenlero.zdw.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.tc.R;
import com.fenlero.zdw.ui.view.PersonTabLayout;

public class EmployeeFragment_ViewBinding implements Unbinder {
  private EmployeeFragment target;

  @UiThread
  public EmployeeFragment_ViewBinding(EmployeeFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or has another type, so a
    // layout without these views breaks binding.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", PersonTabLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mRvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'mRvTitle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mRv = null;
    target.mRvTitle = null;
  }
}
