/*
 * Binds ProYejiContentActivity's four annotated fields to views found under a root view and routes
 * clicks on back and save to its onViewClicked. Only the two clickable views are kept in fields,
 * so unbind can detach their listeners. unbind then clears all four activity fields, and calling
 * it twice throws.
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

public class ProYejiContentActivity_ViewBinding implements Unbinder {
  private ProYejiContentActivity target;

  private View view2131297304;

  private View view2131297306;

  @UiThread
  public ProYejiContentActivity_ViewBinding(ProYejiContentActivity target) {
    // Uses the activity's decor view as the root, which requires setContentView to have run
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProYejiContentActivity_ViewBinding(final ProYejiContentActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, with a message naming both the field and the
    // click method that need it.
    view = Utils.findRequiredView(source, R.id.proyejicontent_back, "field 'proyejicontentBack' and method 'onViewClicked'");
    target.proyejicontentBack = Utils.castView(view, R.id.proyejicontent_back, "field 'proyejicontentBack'", ImageView.class);
    view2131297304 = view;
    // Debounced forwarding: after a click, further clicks are ignored until the next main-thread
    // pass. onViewClicked then tells back and save apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.proyejicontent_save, "field 'proyejicontentSave' and method 'onViewClicked'");
    target.proyejicontentSave = Utils.castView(view, R.id.proyejicontent_save, "field 'proyejicontentSave'", TextView.class);
    view2131297306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The editor and the counter get no listener here; the activity adds its own text watcher in
    // createView.
    target.proyejicontentContentEd = Utils.findRequiredViewAsType(source, R.id.proyejicontent_content_ed, "field 'proyejicontentContentEd'", EditText.class);
    target.proyejicontentTextnum = Utils.findRequiredViewAsType(source, R.id.proyejicontent_textnum, "field 'proyejicontentTextnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProYejiContentActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proyejicontentBack = null;
    target.proyejicontentSave = null;
    target.proyejicontentContentEd = null;
    target.proyejicontentTextnum = null;

    // Listeners are removed before the stored references are dropped, so views that outlive the
    // activity no longer call into it.
    view2131297304.setOnClickListener(null);
    view2131297304 = null;
    view2131297306.setOnClickListener(null);
    view2131297306 = null;
  }
}
