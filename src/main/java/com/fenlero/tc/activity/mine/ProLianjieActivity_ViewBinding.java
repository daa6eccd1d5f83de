/*
 * Connects ProLianjieActivity's annotated fields and click handler to views in its layout, and
 * removes those connections on unbind. The constructor finds each required view under the given
 * root and assigns it to the activity's field. The back and save views also get a debouncing
 * listener that forwards to onViewClicked. unbind clears the fields and listeners and may be
 * called only once.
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

public class ProLianjieActivity_ViewBinding implements Unbinder {
  private ProLianjieActivity target;

  private View view2131297299;

  private View view2131297301;

  @UiThread
  public ProLianjieActivity_ViewBinding(ProLianjieActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProLianjieActivity_ViewBinding(final ProLianjieActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView throws an exception naming the field
    // and method instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.prolianjie_back, "field 'prolianjieBack' and method 'onViewClicked'");
    target.prolianjieBack = Utils.castView(view, R.id.prolianjie_back, "field 'prolianjieBack'", ImageView.class);
    // The view is kept so that unbind can later remove the listener from this exact view.
    view2131297299 = view;
    // After one click, the debouncing listener ignores further clicks until it re-enables itself
    // on the next main-thread pass, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prolianjie_save, "field 'prolianjieSave' and method 'onViewClicked'");
    target.prolianjieSave = Utils.castView(view, R.id.prolianjie_save, "field 'prolianjieSave'", TextView.class);
    view2131297301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.prolianjieContentEd = Utils.findRequiredViewAsType(source, R.id.prolianjie_content_ed, "field 'prolianjieContentEd'", EditText.class);
    target.prolianjieTextnum = Utils.findRequiredViewAsType(source, R.id.prolianjie_textnum, "field 'prolianjieTextnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProLianjieActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prolianjieBack = null;
    target.prolianjieSave = null;
    target.prolianjieContentEd = null;
    target.prolianjieTextnum = null;

    view2131297299.setOnClickListener(null);
    view2131297299 = null;
    view2131297301.setOnClickListener(null);
    view2131297301 = null;
  }
}
