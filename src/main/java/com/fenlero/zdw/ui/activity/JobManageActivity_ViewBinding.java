/*
 * Binds JobManageActivity's RecyclerView and title view, and sends debounced clicks on the add
 * button to the no-argument onViewClicked. The title id comes from com.caltavik.basic.R rather
 * than the app's R, so the layout must use that library's id.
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
import com.fenlero.zdw.ui.view.JobManagerTitle;

public class JobManageActivity_ViewBinding implements Unbinder {
  private JobManageActivity target;

  private View viewBtnAdd;

  @UiThread
  public JobManageActivity_ViewBinding(JobManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobManageActivity_ViewBinding(final JobManageActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // The view is cast to JobManagerTitle, so the view with this id must be that class or a
    // subclass, or construction throws.
    target.mTitle = Utils.findRequiredViewAsType(source, com.caltavik.basic.R.id.title, "field 'mTitle'", JobManagerTitle.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed on, so this handler can only serve the add button.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTitle = null;

    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}
