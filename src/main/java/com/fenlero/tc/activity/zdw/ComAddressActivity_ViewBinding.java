/*
 * Connects ComAddressActivity's annotated fields to views found by id under a root view, and sends
 * clicks on the back icon and the save text to onViewClicked. The two clickable views are kept in
 * fields so unbind can remove their listeners. unbind nulls the activity's fields and may run only
 * once.
 */
package com.fenlero.tc.activity.zdw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class ComAddressActivity_ViewBinding implements Unbinder {
  private ComAddressActivity target;

  private View comaddressBackView;

  private View comaddressSaveView;

  @UiThread
  public ComAddressActivity_ViewBinding(ComAddressActivity target) {
    // The window's decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComAddressActivity_ViewBinding(final ComAddressActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the field and method names in its message when the layout has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.comaddress_back, "field 'comaddressBack' and method 'onViewClicked'");
    target.comaddressBack = Utils.castView(view, R.id.comaddress_back, "field 'comaddressBack'", ImageView.class);
    comaddressBackView = view;
    // Clicks in quick succession are dropped, so a double tap on save does not call onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comaddress_save, "field 'comaddressSave' and method 'onViewClicked'");
    target.comaddressSave = Utils.castView(view, R.id.comaddress_save, "field 'comaddressSave'", TextView.class);
    comaddressSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The editor and counter get no listener here; the activity adds its text watcher itself in
    // createView.
    target.comaddressEd = Utils.findRequiredViewAsType(source, R.id.comaddress_ed, "field 'comaddressEd'", EditText.class);
    target.comaddressTextnum = Utils.findRequiredViewAsType(source, R.id.comaddress_textnum, "field 'comaddressTextnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComAddressActivity target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comaddressBack = null;
    target.comaddressSave = null;
    target.comaddressEd = null;
    target.comaddressTextnum = null;

    // Listeners are detached so the views stop referring to the activity.
    comaddressBackView.setOnClickListener(null);
    comaddressBackView = null;
    comaddressSaveView.setOnClickListener(null);
    comaddressSaveView = null;
  }
}
