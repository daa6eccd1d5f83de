/*
 * Binds SecondFragment's views. Each required view is looked up by id, cast to its field type and
 * written straight into the fragment's fields. The search and filter images are wired to
 * onViewClicked through debouncing click listeners. unbind undoes this by nulling the fields and
 * click listeners, and may run only once.
 */
package com.fenlero.tc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class SecondFragment_ViewBinding implements Unbinder {
  private SecondFragment target;

  /**
   * Kept so that unbind can remove the click listeners from these exact views.
   */
  private View companySearchView;
  private View companyShaixuanView;

  @UiThread
  public SecondFragment_ViewBinding(final SecondFragment target, View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup throw, with this description naming the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.company_search, "field 'companySearch' and method 'onViewClicked'");
    target.companySearch = Utils.castView(view, R.id.company_search, "field 'companySearch'", ImageView.class);
    companySearchView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after an accepted one, so
    // rapid taps do not open the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_shaixuan, "field 'companyShaixuan' and method 'onViewClicked'");
    target.companyShaixuan = Utils.castView(view, R.id.company_shaixuan, "field 'companyShaixuan'", ImageView.class);
    companyShaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looks up and casts in one step, throwing if the id is missing or the view has another type.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.company_rv, "field 'mRv'", RecyclerView.class);
    target.mvSwipeLayout = Utils.findRequiredViewAsType(source, R.id.company_swipeLayout, "field 'mvSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companySearch = null;
    target.companyShaixuan = null;
    target.mRv = null;
    target.mvSwipeLayout = null;

    companySearchView.setOnClickListener(null);
    companySearchView = null;
    companyShaixuanView.setOnClickListener(null);
    companyShaixuanView = null;
  }
}
