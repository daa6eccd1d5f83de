/*
 * Binds ChangeIntentionActivity's views, found under a root view, into its fields and sends clicks
 * on seven of them (back, four value rows, delete and confirm) to the activity's onViewClicked
 * method, which switches on the view id. Every lookup is required, so construction on the UI
 * thread fails if the layout lacks a view or has one of another type. Each clickable view is also
 * kept in a private field so unbind can detach its listener. unbind clears the activity's fields
 * and may be called only once.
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

public class ChangeIntentionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; unbind sets it to null and treats a null value as proof that
   * bindings were already cleared.
   */
  private ChangeIntentionActivity target;

  /**
   * Each view2131296… field keeps one clickable view only so unbind can remove its listener; the
   * four display-only TextViews have no such field.
   */
  private View view2131296303;

  private View view2131296308;

  private View view2131296305;

  private View view2131296313;

  private View view2131296310;

  private View view2131296306;

  private View view2131296311;

  @UiThread
  public ChangeIntentionActivity_ViewBinding(ChangeIntentionActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeIntentionActivity_ViewBinding(final ChangeIntentionActivity target, View source) {
    this.target = target;

    View view;
    // The description text appears only in the exception raised when the view is missing or cannot
    // be cast.
    view = Utils.findRequiredView(source, R.id.ac_intent_back, "field 'acIntentBack' and method 'onViewClicked'");
    target.acIntentBack = Utils.castView(view, R.id.ac_intent_back, "field 'acIntentBack'", ImageView.class);
    view2131296303 = view;
    // The debouncing listener drops clicks that arrive before it re-arms, so a quick double tap on
    // back or confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listener.
    target.acIntentZhiwei = Utils.findRequiredViewAsType(source, R.id.ac_intent_zhiwei, "field 'acIntentZhiwei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_intent_zhiweiclick, "field 'acIntentZhiweiclick' and method 'onViewClicked'");
    target.acIntentZhiweiclick = Utils.castView(view, R.id.ac_intent_zhiweiclick, "field 'acIntentZhiweiclick'", RelativeLayout.class);
    view2131296313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acIntentHangye = Utils.findRequiredViewAsType(source, R.id.ac_intent_hangye, "field 'acIntentHangye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_intent_hangyeclick, "field 'acIntentHangyeclick' and method 'onViewClicked'");
    target.acIntentHangyeclick = Utils.castView(view, R.id.ac_intent_hangyeclick, "field 'acIntentHangyeclick'", RelativeLayout.class);
    view2131296308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acIntentCity = Utils.findRequiredViewAsType(source, R.id.ac_intent_city, "field 'acIntentCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_intent_cityclick, "field 'acIntentCityclick' and method 'onViewClicked'");
    target.acIntentCityclick = Utils.castView(view, R.id.ac_intent_cityclick, "field 'acIntentCityclick'", RelativeLayout.class);
    view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acIntentMoney = Utils.findRequiredViewAsType(source, R.id.ac_intent_money, "field 'acIntentMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_intent_moneyclick, "field 'acIntentMoneyclick' and method 'onViewClicked'");
    target.acIntentMoneyclick = Utils.castView(view, R.id.ac_intent_moneyclick, "field 'acIntentMoneyclick'", RelativeLayout.class);
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete view is bound even when the activity later hides it; hiding does not remove it
    // from the layout, so the lookup still succeeds.
    view = Utils.findRequiredView(source, R.id.ac_intent_delete, "field 'acIntentDelete' and method 'onViewClicked'");
    target.acIntentDelete = Utils.castView(view, R.id.ac_intent_delete, "field 'acIntentDelete'", TextView.class);
    view2131296306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm, like delete, is a TextView, while the four value rows are RelativeLayouts; each
    // cast must match the layout's element type.
    view = Utils.findRequiredView(source, R.id.ac_intent_ok, "field 'acIntentOk' and method 'onViewClicked'");
    target.acIntentOk = Utils.castView(view, R.id.ac_intent_ok, "field 'acIntentOk'", TextView.class);
    view2131296311 = view;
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
    ChangeIntentionActivity target = this.target;
    // A repeat call fails here rather than nulling already-cleared fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling below so that a later call hits the check above.
    this.target = null;

    target.acIntentBack = null;
    target.acIntentZhiwei = null;
    target.acIntentZhiweiclick = null;
    target.acIntentHangye = null;
    target.acIntentHangyeclick = null;
    target.acIntentCity = null;
    target.acIntentCityclick = null;
    target.acIntentMoney = null;
    target.acIntentMoneyclick = null;
    target.acIntentDelete = null;
    target.acIntentOk = null;

    // Detaching each listener removes the anonymous listener objects, which capture the activity,
    // from the views.
    view2131296303.setOnClickListener(null);
    view2131296303 = null;
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
    view2131296308.setOnClickListener(null);
    view2131296308 = null;
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296306.setOnClickListener(null);
    view2131296306 = null;
    view2131296311.setOnClickListener(null);
    view2131296311 = null;
  }
}
