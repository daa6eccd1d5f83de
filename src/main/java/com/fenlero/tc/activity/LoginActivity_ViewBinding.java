/*
 * Binds LoginActivity's views into its fields by id and routes taps on seven of them to
 * target.onViewClicked; unbind undoes all of it. The constructor needs every view to be in the
 * layout and of the declared type. unbind may be called once, and it clears the fields and click
 * listeners so the views stop holding the activity.
 */
package com.fenlero.tc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View listAddView;

  private View quhaoView;

  private View shurutextView;

  private View forgetpasswordView;

  private View smsloginView;

  private View registerView;

  private View loginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With only the activity given, views are looked up from its window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used in the error thrown when the id is not in the layout; castView
    // fails the same way if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.list_add, "field 'listAdd' and method 'onViewClicked'");
    target.listAdd = Utils.castView(view, R.id.list_add, "field 'listAdd'", TextView.class);
    // The raw view is kept so unbind can remove its click listener.
    listAddView = view;
    // DebouncingOnClickListener drops a second click that arrives before the next frame, so a
    // double tap runs onViewClicked once; all seven listeners call that same method with the
    // tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quhao, "field 'quhao' and method 'onViewClicked'");
    target.quhao = Utils.castView(view, R.id.quhao, "field 'quhao'", LinearLayout.class);
    quhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shurutext, "field 'shurutext' and method 'onViewClicked'");
    target.shurutext = Utils.castView(view, R.id.shurutext, "field 'shurutext'", TextView.class);
    shurutextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views take no clicks, so they are looked up and cast in one step, and no view
    // reference is kept for them.
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", LinearLayout.class);
    target.xieyi = Utils.findRequiredViewAsType(source, R.id.xieyi, "field 'xieyi'", RelativeLayout.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_forgetpassword, "field 'forgetpassword' and method 'onViewClicked'");
    target.forgetpassword = Utils.castView(view, R.id.login_forgetpassword, "field 'forgetpassword'", TextView.class);
    forgetpasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_smslogin, "field 'smslogin' and method 'onViewClicked'");
    target.smslogin = Utils.castView(view, R.id.login_smslogin, "field 'smslogin'", TextView.class);
    smsloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_res, "field 'register' and method 'onViewClicked'");
    target.register = Utils.castView(view, R.id.login_res, "field 'register'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", LinearLayout.class);
    loginView = view;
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
    LoginActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer refers to the activity.
    this.target = null;

    target.listAdd = null;
    target.quhao = null;
    target.shurutext = null;
    target.tishi = null;
    target.xieyi = null;
    target.username = null;
    target.password = null;
    target.forgetpassword = null;
    target.smslogin = null;
    target.register = null;
    target.login = null;

    // Each anonymous listener holds the activity as target, so removing them stops the views from
    // keeping the activity reachable.
    listAddView.setOnClickListener(null);
    listAddView = null;
    quhaoView.setOnClickListener(null);
    quhaoView = null;
    shurutextView.setOnClickListener(null);
    shurutextView = null;
    forgetpasswordView.setOnClickListener(null);
    forgetpasswordView = null;
    smsloginView.setOnClickListener(null);
    smsloginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
