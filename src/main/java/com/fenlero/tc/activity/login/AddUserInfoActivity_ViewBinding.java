/*
 * Binds AddUserInfoActivity's form. The back icon, avatar, born row, job time row and next button
 * are each stored in a field and routed to the single onViewClicked(View), which receives the
 * clicked view so it can tell them apart by id. The username field, the two gender check boxes and
 * the two info text views are only looked up. The constructor must run after the content view is
 * set, and unbind() clears the fields, then the listeners, and throws if called a second time.
 */
package com.fenlero.tc.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddUserInfoActivity_ViewBinding implements Unbinder {
  private AddUserInfoActivity target;

  /**
   * Private copies of the five clickable views; unbind needs them to detach listeners after the
   * matching target fields are already null.
   */
  private View adduserinfoBackView;

  private View adduserinfoImageView;

  private View adduserinfoBornView;

  private View adduserinfoJobtimeView;

  private View adduserinfoNextView;

  @UiThread
  public AddUserInfoActivity_ViewBinding(AddUserInfoActivity target) {
    // Searches from the window's decor view, so the whole activity layout is in scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddUserInfoActivity_ViewBinding(final AddUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method when the id is
    // missing from the layout, so a layout change shows up at bind time rather than as a later
    // null.
    view = Utils.findRequiredView(source, R.id.adduserinfo_back, "field 'adduserinfoBack' and method 'onViewClicked'");
    target.adduserinfoBack = Utils.castView(view, R.id.adduserinfo_back, "field 'adduserinfoBack'", ImageView.class);
    adduserinfoBackView = view;
    // Each listener captures target; the debounce drops a click that arrives before the previous
    // debounced click has been re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adduserinfo_image, "field 'adduserinfoImage' and method 'onViewClicked'");
    target.adduserinfoImage = Utils.castView(view, R.id.adduserinfo_image, "field 'adduserinfoImage'", CircleImageView.class);
    adduserinfoImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.adduserinfoUsername = Utils.findRequiredViewAsType(source, R.id.adduserinfo_username, "field 'adduserinfoUsername'", EditText.class);
    view = Utils.findRequiredView(source, R.id.adduserinfo_born, "field 'adduserinfoBorn' and method 'onViewClicked'");
    target.adduserinfoBorn = Utils.castView(view, R.id.adduserinfo_born, "field 'adduserinfoBorn'", RelativeLayout.class);
    adduserinfoBornView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both check boxes are bound without listeners, so taps on them never reach onViewClicked
    // through this binding.
    target.adduserinfoCkmale = Utils.findRequiredViewAsType(source, R.id.adduserinfo_ckmale, "field 'adduserinfoCkmale'", CheckBox.class);
    target.adduserinfoCkfemale = Utils.findRequiredViewAsType(source, R.id.adduserinfo_ckfemale, "field 'adduserinfoCkfemale'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.adduserinfo_jobtime, "field 'adduserinfoJobtime' and method 'onViewClicked'");
    target.adduserinfoJobtime = Utils.castView(view, R.id.adduserinfo_jobtime, "field 'adduserinfoJobtime'", RelativeLayout.class);
    adduserinfoJobtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adduserinfo_next, "field 'adduserinfoNext' and method 'onViewClicked'");
    target.adduserinfoNext = Utils.castView(view, R.id.adduserinfo_next, "field 'adduserinfoNext'", LinearLayout.class);
    adduserinfoNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two text views use the ids adduserinfo_borninfo and adduserinfo_jobtimeinfo, not ids
    // that match their field names.
    target.borntext = Utils.findRequiredViewAsType(source, R.id.adduserinfo_borninfo, "field 'borntext'", TextView.class);
    target.jobtimetext = Utils.findRequiredViewAsType(source, R.id.adduserinfo_jobtimeinfo, "field 'jobtimetext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUserInfoActivity target = this.target;
    // A second unbind finds target already null and throws, since this.target is cleared before
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adduserinfoBack = null;
    target.adduserinfoImage = null;
    target.adduserinfoUsername = null;
    target.adduserinfoBorn = null;
    target.adduserinfoCkmale = null;
    target.adduserinfoCkfemale = null;
    target.adduserinfoJobtime = null;
    target.adduserinfoNext = null;
    target.borntext = null;
    target.jobtimetext = null;

    // Detaching the listeners drops their captured reference to the activity, so the views no
    // longer keep it reachable.
    adduserinfoBackView.setOnClickListener(null);
    adduserinfoBackView = null;
    adduserinfoImageView.setOnClickListener(null);
    adduserinfoImageView = null;
    adduserinfoBornView.setOnClickListener(null);
    adduserinfoBornView = null;
    adduserinfoJobtimeView.setOnClickListener(null);
    adduserinfoJobtimeView = null;
    adduserinfoNextView.setOnClickListener(null);
    adduserinfoNextView = null;
  }
}
