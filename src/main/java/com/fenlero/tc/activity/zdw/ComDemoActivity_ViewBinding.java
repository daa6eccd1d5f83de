/*
 * Binds a ComDemoActivity to views found under a source view, stores four of them in its fields,
 * and sends clicks on the back and save views to its onViewClicked. The constructor does every
 * lookup and sets both listeners in one pass. unbind reverses that work, and it may run only once
 * for each binding.
 */
package com.fenlero.tc.activity.zdw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class ComDemoActivity_ViewBinding implements Unbinder {
  private ComDemoActivity target;

  /**
   * This view is kept only so that unbind can detach the click listener set on it; the next field
   * has the same role.
   */
  private View view2131296577;

  private View view2131296579;

  @UiThread
  public ComDemoActivity_ViewBinding(ComDemoActivity target) {
    // With no source given, the search starts at the window's decor view, so the content view must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComDemoActivity_ViewBinding(final ComDemoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.comdemo_back, "field 'comdemoBack' and method 'onViewClicked'");
    target.comdemoBack = Utils.castView(view, R.id.comdemo_back, "field 'comdemoBack'", ImageView.class);
    view2131296577 = view;
    // The debounced listener passes the clicked view along, so one handler serves both the back
    // and save views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comdemo_save, "field 'comdemoSave' and method 'onViewClicked'");
    target.comdemoSave = Utils.castView(view, R.id.comdemo_save, "field 'comdemoSave'", TextView.class);
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.comdemoEd = Utils.findRequiredViewAsType(source, R.id.comdemo_ed, "field 'comdemoEd'", EditText.class);
    target.comdemoTextnum = Utils.findRequiredViewAsType(source, R.id.comdemo_textnum, "field 'comdemoTextnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComDemoActivity target = this.target;
    // target is read and then nulled, so a second unbind call fails here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comdemoBack = null;
    target.comdemoSave = null;
    target.comdemoEd = null;
    target.comdemoTextnum = null;

    // Removing the listeners drops the anonymous classes, which still hold the activity through
    // the final target parameter.
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
  }
}
