/*
 * Connects JobIntentionActivity's annotated fields to views found under a root view, and routes
 * taps on seven views (back, the five selection rows and next) to its onViewClicked. Each required
 * lookup fails with the quoted field description if the id is absent or the view has the wrong
 * type. unbind reverses the wiring once: it clears the target's fields and detaches the stored
 * listeners, and a second call throws.
 */
package com.fenlero.tc.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class JobIntentionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the binding as cleared.
   */
  private JobIntentionActivity target;

  /**
   * These view references are kept only so unbind can remove the listeners attached in the
   * constructor.
   */
  private View backView;
  private View zhuangtaiclickView;
  private View zhiweiclickView;
  private View hangyeclickView;
  private View cityclickView;
  private View moneyclickView;
  private View nextView;

  @UiThread
  public JobIntentionActivity_ViewBinding(JobIntentionActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobIntentionActivity_ViewBinding(final JobIntentionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if no view has the id.
    // castView does the same when the view is not of the requested type.
    view = Utils.findRequiredView(source, R.id.job_intention_back, "field 'jobIntentionBack' and method 'onViewClicked'");
    target.jobIntentionBack = Utils.castView(view, R.id.job_intention_back, "field 'jobIntentionBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one. This keeps one quick double tap from opening two screens or posting the upload
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display labels are bound without listeners. Only the surrounding rows forward taps.
    target.jobIntentionZhuangtai = Utils.findRequiredViewAsType(source, R.id.job_intention_zhuangtai, "field 'jobIntentionZhuangtai'", TextView.class);
    view = Utils.findRequiredView(source, R.id.job_intention_zhuangtaiclick, "field 'jobIntentionZhuangtaiclick' and method 'onViewClicked'");
    target.jobIntentionZhuangtaiclick = Utils.castView(view, R.id.job_intention_zhuangtaiclick, "field 'jobIntentionZhuangtaiclick'", RelativeLayout.class);
    zhuangtaiclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jobIntentionZhiwei = Utils.findRequiredViewAsType(source, R.id.job_intention_zhiwei, "field 'jobIntentionZhiwei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.job_intention_zhiweiclick, "field 'jobIntentionZhiweiclick' and method 'onViewClicked'");
    target.jobIntentionZhiweiclick = Utils.castView(view, R.id.job_intention_zhiweiclick, "field 'jobIntentionZhiweiclick'", RelativeLayout.class);
    zhiweiclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jobIntentionHangye = Utils.findRequiredViewAsType(source, R.id.job_intention_hangye, "field 'jobIntentionHangye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.job_intention_hangyeclick, "field 'jobIntentionHangyeclick' and method 'onViewClicked'");
    target.jobIntentionHangyeclick = Utils.castView(view, R.id.job_intention_hangyeclick, "field 'jobIntentionHangyeclick'", RelativeLayout.class);
    hangyeclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jobIntentionCity = Utils.findRequiredViewAsType(source, R.id.job_intention_city, "field 'jobIntentionCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.job_intention_cityclick, "field 'jobIntentionCityclick' and method 'onViewClicked'");
    target.jobIntentionCityclick = Utils.castView(view, R.id.job_intention_cityclick, "field 'jobIntentionCityclick'", RelativeLayout.class);
    cityclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jobIntentionMoney = Utils.findRequiredViewAsType(source, R.id.job_intention_money, "field 'jobIntentionMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.job_intention_moneyclick, "field 'jobIntentionMoneyclick' and method 'onViewClicked'");
    target.jobIntentionMoneyclick = Utils.castView(view, R.id.job_intention_moneyclick, "field 'jobIntentionMoneyclick'", RelativeLayout.class);
    moneyclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next control is a LinearLayout that acts as the button, so it receives the same
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.job_intention_next, "field 'jobIntentionNext' and method 'onViewClicked'");
    target.jobIntentionNext = Utils.castView(view, R.id.job_intention_next, "field 'jobIntentionNext'", LinearLayout.class);
    nextView = view;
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
    // The target is copied to a local so the field can be cleared first. Any repeat call then sees
    // null and hits the exception.
    JobIntentionActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clears every view field so the activity holds no views after unbinding.
    target.jobIntentionBack = null;
    target.jobIntentionZhuangtai = null;
    target.jobIntentionZhuangtaiclick = null;
    target.jobIntentionZhiwei = null;
    target.jobIntentionZhiweiclick = null;
    target.jobIntentionHangye = null;
    target.jobIntentionHangyeclick = null;
    target.jobIntentionCity = null;
    target.jobIntentionCityclick = null;
    target.jobIntentionMoney = null;
    target.jobIntentionMoneyclick = null;
    target.jobIntentionNext = null;

    // Listener removal goes through the stored views, because the target's fields have just been
    // cleared.
    backView.setOnClickListener(null);
    backView = null;
    zhuangtaiclickView.setOnClickListener(null);
    zhuangtaiclickView = null;
    zhiweiclickView.setOnClickListener(null);
    zhiweiclickView = null;
    hangyeclickView.setOnClickListener(null);
    hangyeclickView = null;
    cityclickView.setOnClickListener(null);
    cityclickView = null;
    moneyclickView.setOnClickListener(null);
    moneyclickView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
