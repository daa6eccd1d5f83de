/*
 * Binds CompanyInfoActivity's annotated fields to views found in the layout and sends clicks on
 * the back button and the logo image to its onViewClicked. The constructor does all the lookups
 * and sets up the listeners. unbind undoes this by setting the activity's fields to null and
 * removing both click listeners, and it works once per binding.
 */
package com.fenlero.tc.activity.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.fenlero.tc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CompanyInfoActivity_ViewBinding implements Unbinder {
  private CompanyInfoActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View cominfoBackView;

  private View cominfoHeadIvView;

  @UiThread
  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyInfoActivity_ViewBinding(final CompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.cominfo_back, "field 'cominfoBack' and method 'onViewClicked'");
    target.cominfoBack = Utils.castView(view, R.id.cominfo_back, "field 'cominfoBack'", ImageView.class);
    cominfoBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before an earlier click has finished
    // being handled, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cominfoName = Utils.findRequiredViewAsType(source, R.id.cominfo_name, "field 'cominfoName'", TextView.class);
    target.cominfoGuimo = Utils.findRequiredViewAsType(source, R.id.cominfo_guimo, "field 'cominfoGuimo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cominfo_head_iv, "field 'cominfoHeadIv' and method 'onViewClicked'");
    target.cominfoHeadIv = Utils.castView(view, R.id.cominfo_head_iv, "field 'cominfoHeadIv'", CircleImageView.class);
    cominfoHeadIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cominfoDemo = Utils.findRequiredViewAsType(source, R.id.cominfo_demo, "field 'cominfoDemo'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.cominfo_map, "field 'mapView'", MapView.class);
    target.cominfoJobnum = Utils.findRequiredViewAsType(source, R.id.cominfo_jobnum, "field 'cominfoJobnum'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.cominfo_joblist_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyInfoActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cominfoBack = null;
    target.cominfoName = null;
    target.cominfoGuimo = null;
    target.cominfoHeadIv = null;
    target.cominfoDemo = null;
    target.mapView = null;
    target.cominfoJobnum = null;
    target.mRv = null;

    // Removing the listeners drops their references to the activity they capture.
    cominfoBackView.setOnClickListener(null);
    cominfoBackView = null;
    cominfoHeadIvView.setOnClickListener(null);
    cominfoHeadIvView = null;
  }
}
