/*
 * Connects MineUrlActivity to its layout. The constructor looks up the back and save buttons, the
 * text field and the counter in the given root, and fills the activity's fields. Clicks on both
 * buttons go to the single onViewClicked(View), which branches on the view id. unbind clears the
 * fields and detaches the listeners.
 */
package com.fenlero.tc.activity.mine;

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

public class MineUrlActivity_ViewBinding implements Unbinder {
  private MineUrlActivity target;

  /**
   * The views that hold listeners are kept so that unbind can detach them.
   */
  private View mineurlBackView;

  private View mineurlSaveView;

  @UiThread
  public MineUrlActivity_ViewBinding(MineUrlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineUrlActivity_ViewBinding(final MineUrlActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mineurl_back, "field 'mineurlBack' and method 'onViewClicked'");
    target.mineurlBack = Utils.castView(view, R.id.mineurl_back, "field 'mineurlBack'", ImageView.class);
    mineurlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity can tell back from save by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineurl_save, "field 'mineurlSave' and method 'onViewClicked'");
    target.mineurlSave = Utils.castView(view, R.id.mineurl_save, "field 'mineurlSave'", TextView.class);
    mineurlSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step. These two views get no click handling.
    target.mineurlEd = Utils.findRequiredViewAsType(source, R.id.mineurl_ed, "field 'mineurlEd'", EditText.class);
    target.mineurlTextnum = Utils.findRequiredViewAsType(source, R.id.mineurl_textnum, "field 'mineurlTextnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineUrlActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineurlBack = null;
    target.mineurlSave = null;
    target.mineurlEd = null;
    target.mineurlTextnum = null;

    // Detaching the listeners drops their references to the activity.
    mineurlBackView.setOnClickListener(null);
    mineurlBackView = null;
    mineurlSaveView.setOnClickListener(null);
    mineurlSaveView = null;
  }
}
