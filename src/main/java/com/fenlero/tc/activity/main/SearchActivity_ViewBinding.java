/*
 * Looks up SearchActivity's search bar, history list and city label and keeps them in the
 * activity's fields for as long as the binding lives. Three of the views also get debounced click
 * listeners; the input field, the history RecyclerView and the city name text are only stored.
 * Binding must follow setContentView, and unbind() reverses everything exactly once.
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

/**
 * Binds SearchActivity's views. The city row, the cancel/search text and the delete-history icon
 * share onViewClicked, which dispatches on the view id.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept so unbind can still reach the clickable views after it has nulled the matching target
   * fields.
   */
  private View searchCityView;

  private View searchCancleView;

  private View searchDeletehisView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The decor view covers the whole window, so any id in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_city, "field 'searchCity' and method 'onViewClicked'");
    target.searchCity = Utils.castView(view, R.id.search_city, "field 'searchCity'", LinearLayout.class);
    searchCityView = view;
    // The listener holds target, so it has to be removed in unbind to stop the view from keeping
    // the activity reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // search_input_ed gets no listener here; only the three views wired in this constructor reach
    // onViewClicked.
    target.searchInputEd = Utils.findRequiredViewAsType(source, R.id.search_input_ed, "field 'searchInputEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_cancle, "field 'searchCancle' and method 'onViewClicked'");
    target.searchCancle = Utils.castView(view, R.id.search_cancle, "field 'searchCancle'", TextView.class);
    searchCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_deletehis, "field 'searchDeletehis' and method 'onViewClicked'");
    target.searchDeletehis = Utils.castView(view, R.id.search_deletehis, "field 'searchDeletehis'", ImageView.class);
    searchDeletehisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchHistoryRv = Utils.findRequiredViewAsType(source, R.id.search_history_rv, "field 'searchHistoryRv'", RecyclerView.class);
    target.searchCityname = Utils.findRequiredViewAsType(source, R.id.search_cityname, "field 'searchCityname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Fails with IllegalStateException on a second unbind, since target is cleared right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchCity = null;
    target.searchInputEd = null;
    target.searchCancle = null;
    target.searchDeletehis = null;
    target.searchHistoryRv = null;
    target.searchCityname = null;

    // Listeners come off last, through the saved view references rather than the already-null
    // target fields.
    searchCityView.setOnClickListener(null);
    searchCityView = null;
    searchCancleView.setOnClickListener(null);
    searchCancleView = null;
    searchDeletehisView.setOnClickListener(null);
    searchDeletehisView = null;
  }
}
