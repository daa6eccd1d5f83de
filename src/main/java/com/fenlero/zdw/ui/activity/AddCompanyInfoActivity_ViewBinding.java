/*
 * Binds the company-info screen: the constructor looks up each view by id, stores typed views in
 * the activity's fields, and routes taps from eleven views to the activity's single onViewClicked,
 * which tells them apart by the view it receives. unbind must be called once, at teardown, to null
 * those fields and detach the listeners; a second call throws.
 */
package com.fenlero.zdw.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

/**
 * As an Unbinder it lets the activity keep this one object and release all bindings through a
 * single call.
 */
public class AddCompanyInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is how a repeated unbind is detected.
   */
  private AddCompanyInfoActivity target;

  /**
   * Each tappable view is kept in its own field here, apart from the activity's fields, so unbind
   * can reach all eleven, including the rows the activity keeps no field for.
   */
  private View viewAddcominfoBack;

  private View viewLlAlbum;

  private View viewIvLogo;

  private View viewLlFullName;

  private View viewLlAddress;

  private View viewLlAbout;

  private View viewLlIndustry;

  private View viewLlCity;

  private View viewLlLocation;

  private View viewLlSize;

  private View viewSubmit;

  @UiThread
  public AddCompanyInfoActivity_ViewBinding(AddCompanyInfoActivity target) {
    // Searching from the decor view covers the whole window, so this must run after the activity's
    // content view is set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCompanyInfoActivity_ViewBinding(final AddCompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using this text to name the field and method, when the id is
    // missing from the layout, so a layout id change fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.addcominfo_back, "field 'addcominfoBack' and method 'onViewClicked'");
    // castView checks the view really is an ImageView and fails with the field name if not.
    target.addcominfoBack = Utils.castView(view, R.id.addcominfo_back, "field 'addcominfoBack'", ImageView.class);
    viewAddcominfoBack = view;
    // DebouncingOnClickListener drops a tap that comes before the main thread has run again after
    // the previous one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the tapped view, so onViewClicked must branch
        // on that view's id.
        target.onViewClicked(p0);
      }
    });
    // Display-only text: no listener is set, so no View field is kept for it.
    target.addcominfoVideoTv = Utils.findRequiredViewAsType(source, R.id.addcominfo_video_tv, "field 'addcominfoVideoTv'", TextView.class);
    // The album row is stored in the activity as addcominfoVideoClick, a LinearLayout, and also
    // gets a click listener.
    view = Utils.findRequiredView(source, R.id.ll_album, "field 'addcominfoVideoClick' and method 'onViewClicked'");
    target.addcominfoVideoClick = Utils.castView(view, R.id.ll_album, "field 'addcominfoVideoClick'", LinearLayout.class);
    viewLlAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'mIvLogo' and method 'onViewClicked'");
    target.mIvLogo = Utils.castView(view, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    viewIvLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text and edit fields are bound but not listened to; the taps for editing them come
    // through the ll_* rows bound below.
    target.mEtShortName = Utils.findRequiredViewAsType(source, R.id.et_short_name, "field 'mEtShortName'", EditText.class);
    target.mTvFullName = Utils.findRequiredViewAsType(source, R.id.tv_full_name, "field 'mTvFullName'", TextView.class);
    target.mTvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'mTvIndustry'", TextView.class);
    target.mTvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mTvSize'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'mTvAbout'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    // Bound for clicks only: the activity has no field for this row, so viewLlFullName is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.ll_full_name, "method 'onViewClicked'");
    viewLlFullName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    viewLlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onViewClicked'");
    viewLlAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_industry, "method 'onViewClicked'");
    viewLlIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onViewClicked'");
    viewLlCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
    viewLlLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_size, "method 'onViewClicked'");
    viewLlSize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button follows the same pattern and reaches onViewClicked like the rows.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    viewSubmit = view;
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
    // A local copy lets the null check and the clearing below work on one value after the field is
    // reset.
    AddCompanyInfoActivity target = this.target;
    // A second unbind finds target already null and throws here instead of touching dead views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent before the views are released.
    this.target = null;

    // Nulling the activity's view fields stops it holding views after its layout is gone.
    target.addcominfoBack = null;
    target.addcominfoVideoTv = null;
    target.addcominfoVideoClick = null;
    target.mIvLogo = null;
    target.mEtShortName = null;
    target.mTvFullName = null;
    target.mTvIndustry = null;
    target.mTvSize = null;
    target.mTvCity = null;
    target.mTvAddress = null;
    target.mTvAbout = null;
    target.mTvLocation = null;

    // Each listener is removed, since it holds the activity through target, and then the kept view
    // is dropped.
    viewAddcominfoBack.setOnClickListener(null);
    viewAddcominfoBack = null;
    viewLlAlbum.setOnClickListener(null);
    viewLlAlbum = null;
    viewIvLogo.setOnClickListener(null);
    viewIvLogo = null;
    viewLlFullName.setOnClickListener(null);
    viewLlFullName = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewLlAbout.setOnClickListener(null);
    viewLlAbout = null;
    viewLlIndustry.setOnClickListener(null);
    viewLlIndustry = null;
    viewLlCity.setOnClickListener(null);
    viewLlCity = null;
    viewLlLocation.setOnClickListener(null);
    viewLlLocation = null;
    viewLlSize.setOnClickListener(null);
    viewLlSize = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
