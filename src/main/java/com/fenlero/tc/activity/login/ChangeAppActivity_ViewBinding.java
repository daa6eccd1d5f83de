/*
 * Binds ChangeAppActivity's three rows, changeapp_findjobbutton, changeapp_findpersonbutton and
 * changeapp_outlogin, as RelativeLayouts and sends each one's debounced click to
 * onViewClicked(View), passing the clicked view so one handler can tell the rows apart by id.
 * unbind() nulls the three fields and removes the three listeners, and throws if the binding is
 * already cleared.
 */
package com.fenlero.tc.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class ChangeAppActivity_ViewBinding implements Unbinder {
  private ChangeAppActivity target;

  /**
   * The clickable views are held here as well because unbind clears the target's fields before it
   * removes the listeners.
   */
  private View changeappFindjobbuttonView;

  private View changeappFindpersonbuttonView;

  private View changeappOutloginView;

  @UiThread
  public ChangeAppActivity_ViewBinding(ChangeAppActivity target) {
    // Binds against the decor view, so it must be called after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeAppActivity_ViewBinding(final ChangeAppActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException here, and a view that is not a RelativeLayout
    // throws in castView.
    view = Utils.findRequiredView(source, R.id.changeapp_findjobbutton, "field 'changeappFindjobbutton' and method 'onViewClicked'");
    target.changeappFindjobbutton = Utils.castView(view, R.id.changeapp_findjobbutton, "field 'changeappFindjobbutton'", RelativeLayout.class);
    changeappFindjobbuttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changeapp_findpersonbutton, "field 'changeappFindpersonbutton' and method 'onViewClicked'");
    target.changeappFindpersonbutton = Utils.castView(view, R.id.changeapp_findpersonbutton, "field 'changeappFindpersonbutton'", RelativeLayout.class);
    changeappFindpersonbuttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changeapp_outlogin, "field 'changeappOutlogin' and method 'onViewClicked'");
    target.changeappOutlogin = Utils.castView(view, R.id.changeapp_outlogin, "field 'changeappOutlogin'", RelativeLayout.class);
    changeappOutloginView = view;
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
    ChangeAppActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the check above instead of touching
    // already-null fields.
    this.target = null;

    target.changeappFindjobbutton = null;
    target.changeappFindpersonbutton = null;
    target.changeappOutlogin = null;

    // Removing the listeners releases their captured activity reference.
    changeappFindjobbuttonView.setOnClickListener(null);
    changeappFindjobbuttonView = null;
    changeappFindpersonbuttonView.setOnClickListener(null);
    changeappFindpersonbuttonView = null;
    changeappOutloginView.setOnClickListener(null);
    changeappOutloginView = null;
  }
}
