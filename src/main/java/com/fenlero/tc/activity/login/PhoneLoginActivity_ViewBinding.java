/*
 * Binds the views of PhoneLoginActivity's layout onto its fields and clears them again. The
 * constructor looks up six views by id under a root view and casts each one to its field's type.
 * unbind nulls those same fields so the activity no longer holds them. The activity is kept in
 * target, and a second unbind call fails because target is then null.
 */
package com.fenlero.tc.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target, View source) {
    this.target = target;

    target.phoneloginPhonearea = Utils.findRequiredViewAsType(source, R.id.phonelogin_phonearea, "field 'phoneloginPhonearea'", LinearLayout.class);
    target.phoneloginPhonenumber = Utils.findRequiredViewAsType(source, R.id.phonelogin_phonenumber, "field 'phoneloginPhonenumber'", EditText.class);
    target.phoneloginNext = Utils.findRequiredViewAsType(source, R.id.phonelogin_next, "field 'phoneloginNext'", AppCompatButton.class);
    target.phoneloginNumberlogin = Utils.findRequiredViewAsType(source, R.id.phonelogin_numberlogin, "field 'phoneloginNumberlogin'", TextView.class);
    target.phoneloginRes = Utils.findRequiredViewAsType(source, R.id.phonelogin_res, "field 'phoneloginRes'", TextView.class);
    target.phoneloginarea = Utils.findRequiredViewAsType(source, R.id.phonelogin_area, "field 'phoneloginarea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // Clearing target first makes a second call throw here instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneloginPhonearea = null;
    target.phoneloginPhonenumber = null;
    target.phoneloginNext = null;
    target.phoneloginNumberlogin = null;
    target.phoneloginRes = null;
    target.phoneloginarea = null;
  }
}
