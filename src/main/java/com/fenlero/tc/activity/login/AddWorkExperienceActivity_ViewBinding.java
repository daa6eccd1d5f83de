/*
 * Connects AddWorkExperienceActivity's annotated fields to views found under a root view, and
 * routes clicks on its five clickable views to onViewClicked. The one-argument constructor uses
 * the activity's window decor view as that root. Each clickable view is kept in its own field so
 * that unbind can remove its listener, after unbind has also nulled every field it set on the
 * activity.
 */
package com.fenlero.tc.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class AddWorkExperienceActivity_ViewBinding implements Unbinder {
  private AddWorkExperienceActivity target;

  private View view2131296731;

  private View view2131296740;

  private View view2131296733;

  private View view2131296736;

  private View view2131296738;

  @UiThread
  public AddWorkExperienceActivity_ViewBinding(AddWorkExperienceActivity target) {
    // Using the decor view makes the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWorkExperienceActivity_ViewBinding(final AddWorkExperienceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent. The description names
    // both the field and the click method, so the message shows what needs the view.
    view = Utils.findRequiredView(source, R.id.ex_back, "field 'exBack' and method 'onViewClicked'");
    target.exBack = Utils.castView(view, R.id.ex_back, "field 'exBack'", ImageView.class);
    view2131296731 = view;
    // DebouncingOnClickListener passes the click to doClick, which forwards the same view to
    // onViewClicked; the switch there tells the five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call. They are not kept here,
    // since there is no listener to remove later.
    target.exCompanynameEt = Utils.findRequiredViewAsType(source, R.id.ex_companyname_et, "field 'exCompanynameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ex_starttime, "field 'exStarttime' and method 'onViewClicked'");
    target.exStarttime = Utils.castView(view, R.id.ex_starttime, "field 'exStarttime'", TextView.class);
    view2131296740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ex_finishtime, "field 'exFinishtime' and method 'onViewClicked'");
    target.exFinishtime = Utils.castView(view, R.id.ex_finishtime, "field 'exFinishtime'", TextView.class);
    view2131296733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.exJobtypeText = Utils.findRequiredViewAsType(source, R.id.ex_jobtype_text, "field 'exJobtypeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ex_jobtype, "field 'exJobtype' and method 'onViewClicked'");
    target.exJobtype = Utils.castView(view, R.id.ex_jobtype, "field 'exJobtype'", RelativeLayout.class);
    view2131296736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ex_next, "field 'exNext' and method 'onViewClicked'");
    target.exNext = Utils.castView(view, R.id.ex_next, "field 'exNext'", LinearLayout.class);
    view2131296738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.exjobname = Utils.findRequiredViewAsType(source, R.id.ex_jobname, "field 'exjobname'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWorkExperienceActivity target = this.target;
    // Calling unbind a second time throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call reach the throw above.
    this.target = null;

    target.exBack = null;
    target.exCompanynameEt = null;
    target.exStarttime = null;
    target.exFinishtime = null;
    target.exJobtypeText = null;
    target.exJobtype = null;
    target.exNext = null;
    target.exjobname = null;

    // Removing the listeners means the views no longer hold references back to the activity
    // through the forwarding listeners.
    view2131296731.setOnClickListener(null);
    view2131296731 = null;
    view2131296740.setOnClickListener(null);
    view2131296740 = null;
    view2131296733.setOnClickListener(null);
    view2131296733 = null;
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
  }
}
