/*
 * Connects EmployeeRequireActivity to four RecyclerViews and three clickable views. The
 * two-argument constructor fills the activity's fields from the given root. It also registers
 * debounced listeners that pass clicks to onViewClicked(View), and the back view additionally
 * calls the no-argument overload. unbind reverses all of this and may run only once.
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

public class EmployeeRequireActivity_ViewBinding implements Unbinder {
  private EmployeeRequireActivity target;

  /**
   * Keeps the tv_filter_title view so unbind can remove the listener set on it.
   */
  private View view2131296451;

  private View viewBtnSubmit;

  private View view2131296862;

  @UiThread
  public EmployeeRequireActivity_ViewBinding(EmployeeRequireActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployeeRequireActivity_ViewBinding(final EmployeeRequireActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is not under source.
    // findRequiredViewAsType also fails if the view found is not a RecyclerView.
    target.mRvExperience = Utils.findRequiredViewAsType(source, R.id.rv_experience, "field 'mRvExperience'", RecyclerView.class);
    target.mRvEducation = Utils.findRequiredViewAsType(source, R.id.rv_education, "field 'mRvEducation'", RecyclerView.class);
    target.mRvState = Utils.findRequiredViewAsType(source, R.id.rv_state, "field 'mRvState'", RecyclerView.class);
    target.mRvSalary = Utils.findRequiredViewAsType(source, R.id.rv_salary, "field 'mRvSalary'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_filter_title, "method 'onViewClicked'");
    view2131296451 = view;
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
    // The local view variable is reused for each clickable item, so only the fields keep each one.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked' and method 'onViewClicked'");
    view2131296862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One click on the back view runs both handlers in order: first onViewClicked(p0) with the
        // clicked view, then onViewClicked().
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeRequireActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvExperience = null;
    target.mRvEducation = null;
    target.mRvState = null;
    target.mRvSalary = null;

    // Each anonymous listener captures the final target, so a view that keeps its listener also
    // keeps the activity reachable.
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    view2131296862.setOnClickListener(null);
    view2131296862 = null;
  }
}
