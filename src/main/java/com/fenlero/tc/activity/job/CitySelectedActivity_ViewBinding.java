/*
 * Wires CitySelectedActivity's four view fields to the views with matching ids under a root view,
 * and sets them back to null on unbind. The one-argument constructor uses the window's decor view
 * as that root, so the layout must be set before it runs.
 */
package com.fenlero.tc.activity.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.tc.R;
import com.fenlero.tc.ui.view.FastIndexBar;

public class CitySelectedActivity_ViewBinding implements Unbinder {
  private CitySelectedActivity target;

  @UiThread
  public CitySelectedActivity_ViewBinding(CitySelectedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CitySelectedActivity_ViewBinding(CitySelectedActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.cityListviewSelected = Utils.findRequiredViewAsType(source, R.id.city_listview_selected, "field 'cityListviewSelected'", ListView.class);
    target.cityQuickIndexBarSelected = Utils.findRequiredViewAsType(source, R.id.city_quickIndexBar_selected, "field 'cityQuickIndexBarSelected'", FastIndexBar.class);
    target.cityCurrentWordSelected = Utils.findRequiredViewAsType(source, R.id.city_currentWord_selected, "field 'cityCurrentWordSelected'", TextView.class);
    target.cityback = Utils.findRequiredViewAsType(source, R.id.city_back, "field 'cityback'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySelectedActivity target = this.target;
    // Unbinding works once; the target reference is cleared before the fields, so a second call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityListviewSelected = null;
    target.cityQuickIndexBarSelected = null;
    target.cityCurrentWordSelected = null;
    target.cityback = null;
  }
}
