/*
 * Connects RegisterActivity's fields to its layout views and routes clicks on the area, get-code
 * and next views to onViewClicked. The constructor finds and casts each view by id. For the three
 * clickable views it also keeps the view in a field, so unbind can remove their listeners later.
 * unbind nulls every activity field and detaches those listeners, and a second call throws because
 * target is cleared first.
 */
package com.fenlero.tc.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity's own registerArea field is
   * nulled separately.
   */
  private View registerAreaView;

  private View registerGetsmsView;

  private View registerNextView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Roots the lookup at the decor view, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first, so the same reference can carry the listener and also be
    // cast into the field.
    view = Utils.findRequiredView(source, R.id.register_area, "field 'registerArea' and method 'onViewClicked'");
    target.registerArea = Utils.castView(view, R.id.register_area, "field 'registerArea'", LinearLayout.class);
    registerAreaView = view;
    // The debouncing listener passes the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerPhonenumber = Utils.findRequiredViewAsType(source, R.id.register_phonenumber, "field 'registerPhonenumber'", EditText.class);
    target.registerSmsnumber = Utils.findRequiredViewAsType(source, R.id.register_smsnumber, "field 'registerSmsnumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_getsms, "field 'registerGetsms' and method 'onViewClicked'");
    target.registerGetsms = Utils.castView(view, R.id.register_getsms, "field 'registerGetsms'", TextView.class);
    registerGetsmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerPassword = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'registerPassword'", EditText.class);
    target.registerPasswordAgain = Utils.findRequiredViewAsType(source, R.id.register_password_again, "field 'registerPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_next, "field 'registerNext' and method 'onViewClicked'");
    target.registerNext = Utils.castView(view, R.id.register_next, "field 'registerNext'", LinearLayout.class);
    registerNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listAdd = Utils.findRequiredViewAsType(source, R.id.list_add, "field 'listAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Fails on a second call, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerArea = null;
    target.registerPhonenumber = null;
    target.registerSmsnumber = null;
    target.registerGetsms = null;
    target.registerPassword = null;
    target.registerPasswordAgain = null;
    target.registerNext = null;
    target.listAdd = null;

    // Removing the listeners stops later clicks from reaching the detached activity.
    registerAreaView.setOnClickListener(null);
    registerAreaView = null;
    registerGetsmsView.setOnClickListener(null);
    registerGetsmsView = null;
    registerNextView.setOnClickListener(null);
    registerNextView = null;
  }
}
