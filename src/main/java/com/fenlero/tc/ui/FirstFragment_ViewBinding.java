/*
 * At construction it looks up each of FirstFragment's views in the given root view and stores them
 * in the fragment's fields. It wires the five clickable ones to the single onViewClicked, which
 * receives the clicked view and must tell the five apart by id. It keeps its own reference to each
 * clickable view so that unbind can detach the listeners later. unbind may run only once, and a
 * second call throws.
 */
package com.fenlero.tc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;
import com.fenlero.tc.ui.view.tablayout.CustomSlidingTablayout;

/**
 * Binds FirstFragment's views by id and sends the sort, filter, city and search clicks to
 * onViewClicked. findRequiredView throws if the layout lacks one of the ids.
 */
public class FirstFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  private FirstFragment target;

  /**
   * There is one field per click-wired view. The tab strip and the pager have no listener, so they
   * need no field here.
   */
  private View firstRecommendView;

  private View firstNewestView;

  private View firstCityView;

  private View firstSiftView;

  private View searchView;

  /**
   * source is the root view searched for every id. castView throws if the view under an id is not
   * of the expected type, and names the field in its message.
   */
  @UiThread
  public FirstFragment_ViewBinding(final FirstFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.first_recommend, "field 'firstRecommend' and method 'onViewClicked'");
    target.firstRecommend = Utils.castView(view, R.id.first_recommend, "field 'firstRecommend'", TextView.class);
    firstRecommendView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on one it accepted, so a
    // burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_newest, "field 'firstNewest' and method 'onViewClicked'");
    target.firstNewest = Utils.castView(view, R.id.first_newest, "field 'firstNewest'", TextView.class);
    firstNewestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab strip and the pager are bound only as references and get no listener.
    target.firstTab = Utils.findRequiredViewAsType(source, R.id.first_tab, "field 'firstTab'", CustomSlidingTablayout.class);
    target.firstTabViewpager = Utils.findRequiredViewAsType(source, R.id.first_tab_viewpager, "field 'firstTabViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.first_city, "field 'firstCity' and method 'onViewClicked'");
    target.firstCity = Utils.castView(view, R.id.first_city, "field 'firstCity'", TextView.class);
    firstCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_sift, "field 'firstSift' and method 'onViewClicked'");
    target.firstSift = Utils.castView(view, R.id.first_sift, "field 'firstSift'", TextView.class);
    firstSiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search icon is bound from company_search, so the id and the field name differ.
    view = Utils.findRequiredView(source, R.id.company_search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.company_search, "field 'search'", ImageView.class);
    searchView = view;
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
    // target is copied to a local first, so the instance field can be cleared before the
    // fragment's fields are nulled through the local.
    FirstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its hold on these views.
    target.firstRecommend = null;
    target.firstNewest = null;
    target.firstTab = null;
    target.firstTabViewpager = null;
    target.firstCity = null;
    target.firstSift = null;
    target.search = null;

    // Removing each listener drops the view's reference back to the fragment, which it held
    // through the anonymous listener.
    firstRecommendView.setOnClickListener(null);
    firstRecommendView = null;
    firstNewestView.setOnClickListener(null);
    firstNewestView = null;
    firstCityView.setOnClickListener(null);
    firstCityView = null;
    firstSiftView.setOnClickListener(null);
    firstSiftView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
