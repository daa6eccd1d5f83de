/*
 * Wires WorkContentActivity's annotated fields and its click handler to views found under a source
 * view, and undoes that wiring on unbind. The constructor looks up each required view and casts it
 * to the field's type. Clicks on the back and save views are routed through debouncing listeners
 * to onViewClicked. Those two views are kept in fields so unbind can clear their listeners; unbind
 * also nulls the activity's fields and may run only once.
 */
package com.fenlero.tc.activity.mine;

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

public class WorkContentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private WorkContentActivity target;

  /**
   * Kept only so unbind can remove the back view's click listener.
   */
  private View view2131297936;

  /**
   * Kept only so unbind can remove the save view's click listener.
   */
  private View view2131297938;

  @UiThread
  public WorkContentActivity_ViewBinding(WorkContentActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkContentActivity_ViewBinding(final WorkContentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the view is absent; the description string names the field and
    // method for that failure.
    view = Utils.findRequiredView(source, R.id.workcontent_back, "field 'workcontentBack' and method 'onViewClicked'");
    target.workcontentBack = Utils.castView(view, R.id.workcontent_back, "field 'workcontentBack'", ImageView.class);
    view2131297936 = view;
    // Forwards the click to onViewClicked, which decides what to do by switching on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.workcontent_save, "field 'workcontentSave' and method 'onViewClicked'");
    target.workcontentSave = Utils.castView(view, R.id.workcontent_save, "field 'workcontentSave'", TextView.class);
    view2131297938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.workcontentContentEd = Utils.findRequiredViewAsType(source, R.id.workcontent_content_ed, "field 'workcontentContentEd'", EditText.class);
    target.workcontentTextnum = Utils.findRequiredViewAsType(source, R.id.workcontent_textnum, "field 'workcontentTextnum'", TextView.class);
    target.textmax = Utils.findRequiredViewAsType(source, R.id.textmax, "field 'textmax'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkContentActivity target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workcontentBack = null;
    target.workcontentSave = null;
    target.workcontentContentEd = null;
    target.workcontentTextnum = null;
    target.textmax = null;

    // Removes the listeners so the views no longer call back into the released activity.
    view2131297936.setOnClickListener(null);
    view2131297936 = null;
    view2131297938.setOnClickListener(null);
    view2131297938 = null;
  }
}
