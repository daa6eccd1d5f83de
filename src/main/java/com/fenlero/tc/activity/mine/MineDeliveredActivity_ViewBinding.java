/*
 * Binds MineDeliveredActivity's back button and RecyclerView fields from a root view and sends
 * back-button taps to the activity's onViewClicked. unbind nulls both fields and removes the back
 * button's listener. A second unbind throws, because the target is cleared on the first.
 */
package com.fenlero.tc.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class MineDeliveredActivity_ViewBinding implements Unbinder {
  private MineDeliveredActivity target;

  /**
   * Holds the back button so that unbind can remove its click listener.
   */
  private View view2131297123;

  @UiThread
  public MineDeliveredActivity_ViewBinding(MineDeliveredActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineDeliveredActivity_ViewBinding(final MineDeliveredActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is missing from the layout, so a bad layout fails at
    // bind time.
    view = Utils.findRequiredView(source, R.id.mine_delivered_back, "field 'mineDeliveredBack' and method 'onViewClicked'");
    target.mineDeliveredBack = Utils.castView(view, R.id.mine_delivered_back, "field 'mineDeliveredBack'", ImageView.class);
    view2131297123 = view;
    // The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mineDeliveredRv = Utils.findRequiredViewAsType(source, R.id.mine_delivered_rv, "field 'mineDeliveredRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDeliveredActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineDeliveredBack = null;
    target.mineDeliveredRv = null;

    // Clearing the listener releases its reference to the activity.
    view2131297123.setOnClickListener(null);
    view2131297123 = null;
  }
}
