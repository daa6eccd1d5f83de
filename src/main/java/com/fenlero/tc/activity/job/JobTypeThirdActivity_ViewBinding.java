/*
 * Binds JobTypeThirdActivity's back button and list into its fields and sends back-button clicks
 * to onViewClicked(). unbind may be called once. It nulls both fields and removes the click
 * listener.
 */
package com.fenlero.tc.activity.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class JobTypeThirdActivity_ViewBinding implements Unbinder {
  private JobTypeThirdActivity target;

  private View jobtype3BackView;

  @UiThread
  public JobTypeThirdActivity_ViewBinding(JobTypeThirdActivity target) {
    // Looks up views from the decor view, so the activity must have set its content view before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobTypeThirdActivity_ViewBinding(final JobTypeThirdActivity target, View source) {
    this.target = target;

    View view;
    // The field jobtype2Back is bound to the id jobtype3_back. Error messages name the field, not
    // the id.
    view = Utils.findRequiredView(source, R.id.jobtype3_back, "field 'jobtype2Back' and method 'onViewClicked'");
    target.jobtype2Back = Utils.castView(view, R.id.jobtype3_back, "field 'jobtype2Back'", ImageView.class);
    jobtype3BackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument handler is used because the back button is the only clickable view here.
        target.onViewClicked();
      }
    });
    target.jobtype3Rv = Utils.findRequiredViewAsType(source, R.id.jobtype3_rv, "field 'jobtype3Rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobTypeThirdActivity target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jobtype2Back = null;
    target.jobtype3Rv = null;

    jobtype3BackView.setOnClickListener(null);
    jobtype3BackView = null;
  }
}
