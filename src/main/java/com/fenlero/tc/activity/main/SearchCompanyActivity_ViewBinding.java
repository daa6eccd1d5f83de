/*
 * Connects SearchCompanyActivity to its layout. The constructor finds the city row, input field,
 * action button, delete icon, history list and city label by id and assigns them to the activity's
 * fields. The city row, action button and delete icon each get a debounced click listener that
 * calls onViewClicked with the clicked view. unbind clears the fields, detaches those three
 * listeners and forbids a second call.
 */
package com.fenlero.tc.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class SearchCompanyActivity_ViewBinding implements Unbinder {
  private SearchCompanyActivity target;

  private View searchComCityView;

  private View searchComCancleView;

  private View searchComDeletehisView;

  @UiThread
  public SearchCompanyActivity_ViewBinding(SearchCompanyActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the layout
    // must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCompanyActivity_ViewBinding(final SearchCompanyActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookup; the message names the field and method so a missing id is easy to trace.
    view = Utils.findRequiredView(source, R.id.search_com_city, "field 'searchComCity' and method 'onViewClicked'");
    target.searchComCity = Utils.castView(view, R.id.search_com_city, "field 'searchComCity'", LinearLayout.class);
    // Each clickable view is stored so unbind can remove its listener later.
    searchComCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so onViewClicked can switch on its id to tell the three views
        // apart.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only looked up and cast, with no reference kept here.
    target.searchComInputEd = Utils.findRequiredViewAsType(source, R.id.search_com_input_ed, "field 'searchComInputEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_com_cancle, "field 'searchComCancle' and method 'onViewClicked'");
    target.searchComCancle = Utils.castView(view, R.id.search_com_cancle, "field 'searchComCancle'", TextView.class);
    searchComCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_com_deletehis, "field 'searchComDeletehis' and method 'onViewClicked'");
    target.searchComDeletehis = Utils.castView(view, R.id.search_com_deletehis, "field 'searchComDeletehis'", ImageView.class);
    searchComDeletehisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchComHistoryRv = Utils.findRequiredViewAsType(source, R.id.search_com_history_rv, "field 'searchComHistoryRv'", RecyclerView.class);
    target.search_com_cityname = Utils.findRequiredViewAsType(source, R.id.search_com_cityname, "field 'search_com_cityname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCompanyActivity target = this.target;
    // Throws if unbind was already called, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchComCity = null;
    target.searchComInputEd = null;
    target.searchComCancle = null;
    target.searchComDeletehis = null;
    target.searchComHistoryRv = null;
    target.search_com_cityname = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    searchComCityView.setOnClickListener(null);
    searchComCityView = null;
    searchComCancleView.setOnClickListener(null);
    searchComCancleView = null;
    searchComDeletehisView.setOnClickListener(null);
    searchComDeletehisView = null;
  }
}
