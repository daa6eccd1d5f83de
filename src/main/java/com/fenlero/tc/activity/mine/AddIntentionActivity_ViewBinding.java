/*
 * Binds AddIntentionActivity's views, found under a root view, into its fields and sends clicks on
 * six of them to the activity's single onViewClicked method, which tells them apart by view id.
 * The constructor must run on the UI thread once the layout is in place, because every lookup is
 * required and fails at once if a view is missing or of the wrong type. Each clickable view is
 * also kept in a private field so that unbind, which may run only once, can detach its listener.
 * unbind clears the activity's view fields.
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

public class AddIntentionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; unbind uses null here to detect that bindings were
   * already cleared.
   */
  private AddIntentionActivity target;

  /**
   * Each view2131296… field keeps one clickable view only so that unbind can remove its click
   * listener. Display-only views get no such field.
   */
  private View view2131296372;

  private View view2131296381;

  private View view2131296376;

  private View view2131296374;

  private View view2131296378;

  private View view2131296379;

  @UiThread
  public AddIntentionActivity_ViewBinding(AddIntentionActivity target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddIntentionActivity_ViewBinding(final AddIntentionActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception thrown when the view is not found or
    // cannot be cast, naming both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.addintent_back, "field 'addintentBack' and method 'onViewClicked'");
    target.addintentBack = Utils.castView(view, R.id.addintent_back, "field 'addintentBack'", ImageView.class);
    view2131296372 = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-arms, so a fast double
    // tap reaches onViewClicked once. Every listener here forwards to the same method, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A display-only TextView is looked up and cast in one call. It gets no listener and no
    // private field, so unbind only clears it on the activity.
    target.addintentZhiwei = Utils.findRequiredViewAsType(source, R.id.addintent_zhiwei, "field 'addintentZhiwei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addintent_zhiweiclick, "field 'addintentZhiweiclick' and method 'onViewClicked'");
    target.addintentZhiweiclick = Utils.castView(view, R.id.addintent_zhiweiclick, "field 'addintentZhiweiclick'", RelativeLayout.class);
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addintentHangye = Utils.findRequiredViewAsType(source, R.id.addintent_hangye, "field 'addintentHangye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addintent_hangyeclick, "field 'addintentHangyeclick' and method 'onViewClicked'");
    target.addintentHangyeclick = Utils.castView(view, R.id.addintent_hangyeclick, "field 'addintentHangyeclick'", RelativeLayout.class);
    view2131296376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addintentCity = Utils.findRequiredViewAsType(source, R.id.addintent_city, "field 'addintentCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addintent_cityclick, "field 'addintentCityclick' and method 'onViewClicked'");
    target.addintentCityclick = Utils.castView(view, R.id.addintent_cityclick, "field 'addintentCityclick'", RelativeLayout.class);
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addintentMoney = Utils.findRequiredViewAsType(source, R.id.addintent_money, "field 'addintentMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addintent_moneyclick, "field 'addintentMoneyclick' and method 'onViewClicked'");
    target.addintentMoneyclick = Utils.castView(view, R.id.addintent_moneyclick, "field 'addintentMoneyclick'", RelativeLayout.class);
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm view is bound as a TextView rather than a RelativeLayout like the other
    // clickable rows, so the cast type must match the layout.
    view = Utils.findRequiredView(source, R.id.addintent_ok, "field 'addintentOk' and method 'onViewClicked'");
    target.addintentOk = Utils.castView(view, R.id.addintent_ok, "field 'addintentOk'", TextView.class);
    view2131296379 = view;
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
    AddIntentionActivity target = this.target;
    // A second call to unbind fails here instead of silently passing, because target was set to
    // null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the shared reference first makes any later unbind call hit the check above, even
    // though the local copy is still used below.
    this.target = null;

    target.addintentBack = null;
    target.addintentZhiwei = null;
    target.addintentZhiweiclick = null;
    target.addintentHangye = null;
    target.addintentHangyeclick = null;
    target.addintentCity = null;
    target.addintentCityclick = null;
    target.addintentMoney = null;
    target.addintentMoneyclick = null;
    target.addintentOk = null;

    // Removing each listener drops the anonymous listener objects, which capture the activity,
    // from views that may outlive it.
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
  }
}
