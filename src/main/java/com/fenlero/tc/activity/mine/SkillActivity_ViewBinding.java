/*
 * Binds SkillActivity's back view, save view and RecyclerView to views found under a root, and
 * sends clicks on back and save to onViewClicked. The two clickable views are kept in fields so
 * unbind can detach their listeners before clearing the activity's three fields. Each binding can
 * be released once; a second unbind throws.
 */
package com.fenlero.tc.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class SkillActivity_ViewBinding implements Unbinder {
  private SkillActivity target;

  private View view2131296353;

  private View view2131297521;

  @UiThread
  public SkillActivity_ViewBinding(SkillActivity target) {
    // Searches from the decor view, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillActivity_ViewBinding(final SkillActivity target, View source) {
    this.target = target;

    View view;
    // Throws if addhangye_back is missing from the layout, so the activity never runs with a null
    // back view.
    view = Utils.findRequiredView(source, R.id.addhangye_back, "field 'addhangyeBack' and method 'onViewClicked'");
    target.addhangyeBack = Utils.castView(view, R.id.addhangye_back, "field 'addhangyeBack'", ImageView.class);
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skill_save, "field 'skillSave' and method 'onViewClicked'");
    target.skillSave = Utils.castView(view, R.id.skill_save, "field 'skillSave'", TextView.class);
    view2131297521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView is bound without a listener; its layout manager and adapter are set in
    // createView.
    target.skillRv = Utils.findRequiredViewAsType(source, R.id.skill_rv, "field 'skillRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillActivity target = this.target;
    // target is set to null before the fields are cleared, so a repeated call fails here instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addhangyeBack = null;
    target.skillSave = null;
    target.skillRv = null;

    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131297521.setOnClickListener(null);
    view2131297521 = null;
  }
}
