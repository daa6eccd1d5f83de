/*
 * Binds JobTypeSecendActivity's back button and list into its fields and sends back-button clicks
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

public class JobTypeSecendActivity_ViewBinding implements Unbinder {
  private JobTypeSecendActivity target;

  private View jobtype2BackView;

  @UiThread
  public JobTypeSecendActivity_ViewBinding(JobTypeSecendActivity target) {
    // The decor view is the search root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobTypeSecendActivity_ViewBinding(final JobTypeSecendActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.jobtype2_back, "field 'jobtype2Back' and method 'onViewClicked'");
    target.jobtype2Back = Utils.castView(view, R.id.jobtype2_back, "field 'jobtype2Back'", ImageView.class);
    jobtype2BackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A single no-argument handler is used because the back button is the only clickable view
        // bound here.
        target.onViewClicked();
      }
    });
    target.jobtype2Rv = Utils.findRequiredViewAsType(source, R.id.jobtype2_rv, "field 'jobtype2Rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobTypeSecendActivity target = this.target;
    // Throws on a repeated unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jobtype2Back = null;
    target.jobtype2Rv = null;

    jobtype2BackView.setOnClickListener(null);
    jobtype2BackView = null;
  }
}
