/*
 * Binds SettingActivity's back icon, huancun row, about-us row and unlogin text, and routes
 * debounced clicks on all four to onViewClicked(View), which receives the clicked view and so can
 * tell them apart by id. unbind() nulls the four fields and then removes the four listeners,
 * failing if it has already run.
 */
package com.fenlero.tc.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * The four clickable views are held again here because unbind nulls the target's fields before
   * it detaches listeners.
   */
  private View settingBackView;

  private View settingHuancunClickView;

  private View settingAboutusView;

  private View settingUnloginView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the root for every lookup, so this constructor needs the content view
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing setting_back id throws IllegalStateException now, naming both the field and
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.setting_back, "field 'settingBack' and method 'onViewClicked'");
    target.settingBack = Utils.castView(view, R.id.setting_back, "field 'settingBack'", ImageView.class);
    settingBackView = view;
    // Debounced: a tap that arrives before the previous debounced click has been re-enabled is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_huancun_click, "field 'settingHuancunClick' and method 'onViewClicked'");
    target.settingHuancunClick = Utils.castView(view, R.id.setting_huancun_click, "field 'settingHuancunClick'", RelativeLayout.class);
    settingHuancunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_aboutus, "field 'settingAboutus' and method 'onViewClicked'");
    target.settingAboutus = Utils.castView(view, R.id.setting_aboutus, "field 'settingAboutus'", RelativeLayout.class);
    settingAboutusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_unlogin, "field 'settingUnlogin' and method 'onViewClicked'");
    // The unlogin item is a TextView, unlike the two RelativeLayout rows above; a layout change to
    // another type would throw in castView.
    target.settingUnlogin = Utils.castView(view, R.id.setting_unlogin, "field 'settingUnlogin'", TextView.class);
    settingUnloginView = view;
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target up front turns a second unbind into the exception above.
    this.target = null;

    target.settingBack = null;
    target.settingHuancunClick = null;
    target.settingAboutus = null;
    target.settingUnlogin = null;

    settingBackView.setOnClickListener(null);
    settingBackView = null;
    settingHuancunClickView.setOnClickListener(null);
    settingHuancunClickView = null;
    settingAboutusView.setOnClickListener(null);
    settingAboutusView = null;
    settingUnloginView.setOnClickListener(null);
    settingUnloginView = null;
  }
}
