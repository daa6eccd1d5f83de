/*
 * Wires a ComQuanchengActivity to its layout by finding the back, save, edit and counter views
 * under a source view. It fails at once when any of them is missing or of the wrong type. Back and
 * save clicks go to onViewClicked, which picks its branch by view id. unbind clears those four
 * fields and detaches both listeners, and a second call throws.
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

public class ComQuanchengActivity_ViewBinding implements Unbinder {
  private ComQuanchengActivity target;

  private View view2131297322;

  private View view2131297324;

  @UiThread
  public ComQuanchengActivity_ViewBinding(ComQuanchengActivity target) {
    // The decor view is the search root, so binding must come after the layout is set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComQuanchengActivity_ViewBinding(final ComQuanchengActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.quancheng_back, "field 'quanchengBack' and method 'onViewClicked'");
    target.quanchengBack = Utils.castView(view, R.id.quancheng_back, "field 'quanchengBack'", ImageView.class);
    view2131297322 = view;
    // Debouncing drops a repeat click that arrives before the first one has been handled, so one
    // tap on save sets the result and finishes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quancheng_save, "field 'quanchengSave' and method 'onViewClicked'");
    target.quanchengSave = Utils.castView(view, R.id.quancheng_save, "field 'quanchengSave'", TextView.class);
    view2131297324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views have no click handler, so a typed lookup is enough and no view is kept for
    // unbind.
    target.quanchengEd = Utils.findRequiredViewAsType(source, R.id.quancheng_ed, "field 'quanchengEd'", EditText.class);
    target.quanchengTextnum = Utils.findRequiredViewAsType(source, R.id.quancheng_textnum, "field 'quanchengTextnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComQuanchengActivity target = this.target;
    // Repeat unbind calls are caught here, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quanchengBack = null;
    target.quanchengSave = null;
    target.quanchengEd = null;
    target.quanchengTextnum = null;

    // Detaching the listeners releases the activity, which each listener captures through the
    // final target parameter.
    view2131297322.setOnClickListener(null);
    view2131297322 = null;
    view2131297324.setOnClickListener(null);
    view2131297324 = null;
  }
}
