/*
 * Binds JobTypeActivity's back button and list into its fields and sends back-button clicks to
 * onViewClicked(). unbind may be called once. It clears both fields and detaches the click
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

public class JobTypeActivity_ViewBinding implements Unbinder {
  private JobTypeActivity target;

  private View jobtypeBackView;

  @UiThread
  public JobTypeActivity_ViewBinding(JobTypeActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobTypeActivity_ViewBinding(final JobTypeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.jobtype_back, "field 'jobtypeBack' and method 'onViewClicked'");
    target.jobtypeBack = Utils.castView(view, R.id.jobtype_back, "field 'jobtypeBack'", ImageView.class);
    jobtypeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument handler fits here because the back button is the only clickable view.
        target.onViewClicked();
      }
    });
    target.jobtypeRv = Utils.findRequiredViewAsType(source, R.id.jobtype_rv, "field 'jobtypeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobTypeActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jobtypeBack = null;
    target.jobtypeRv = null;

    jobtypeBackView.setOnClickListener(null);
    jobtypeBackView = null;
  }
}
