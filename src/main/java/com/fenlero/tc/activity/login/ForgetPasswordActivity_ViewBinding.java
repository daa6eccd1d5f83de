/*
 * Binds ForgetPasswordActivity's reset form. The forget_area row, the forget_getsms text and the
 * forget_next button each go to onViewClicked(View) with the clicked view, so one handler serves
 * all three; listAdd, the phone and sms fields and both password fields are only stored. Binding
 * must follow setting the content view, and unbind() clears every field and then detaches the
 * three listeners, failing on a second call.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Separate copies of the three clickable views, needed because unbind nulls target.forgetArea
   * and the others before it removes their listeners.
   */
  private View forgetAreaView;

  private View forgetGetsmsView;

  private View forgetNextView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.forget_area, "field 'forgetArea' and method 'onViewClicked'");
    target.forgetArea = Utils.castView(view, R.id.forget_area, "field 'forgetArea'", LinearLayout.class);
    forgetAreaView = view;
    // A second tap landing before the debounce re-enables clicks is ignored, so onViewClicked is
    // not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups like this one throw at bind time when the id is missing or the view is not a
    // TextView.
    target.listAdd = Utils.findRequiredViewAsType(source, R.id.list_add, "field 'listAdd'", TextView.class);
    target.forgetPhonenumber = Utils.findRequiredViewAsType(source, R.id.forget_phonenumber, "field 'forgetPhonenumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_getsms, "field 'forgetGetsms' and method 'onViewClicked'");
    target.forgetGetsms = Utils.castView(view, R.id.forget_getsms, "field 'forgetGetsms'", TextView.class);
    forgetGetsmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forgetSmsnumber = Utils.findRequiredViewAsType(source, R.id.forget_smsnumber, "field 'forgetSmsnumber'", EditText.class);
    target.forgetPassword = Utils.findRequiredViewAsType(source, R.id.forget_password, "field 'forgetPassword'", EditText.class);
    target.forgetPasswordAgain = Utils.findRequiredViewAsType(source, R.id.forget_password_again, "field 'forgetPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_next, "field 'forgetNext' and method 'onViewClicked'");
    target.forgetNext = Utils.castView(view, R.id.forget_next, "field 'forgetNext'", LinearLayout.class);
    forgetNextView = view;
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
    ForgetPasswordActivity target = this.target;
    // Throws once the binding has been cleared, so unbind must be called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetArea = null;
    target.listAdd = null;
    target.forgetPhonenumber = null;
    target.forgetGetsms = null;
    target.forgetSmsnumber = null;
    target.forgetPassword = null;
    target.forgetPasswordAgain = null;
    target.forgetNext = null;

    // Each clickable view drops its listener, and with it the listener's reference to the
    // activity.
    forgetAreaView.setOnClickListener(null);
    forgetAreaView = null;
    forgetGetsmsView.setOnClickListener(null);
    forgetGetsmsView = null;
    forgetNextView.setOnClickListener(null);
    forgetNextView = null;
  }
}
