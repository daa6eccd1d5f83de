/*
 * Binds MineIntereedActivity's back button, RecyclerView and SwipeRefreshLayout fields from a root
 * view. Taps on the back button go to the activity's no-argument onViewClicked. unbind nulls those
 * fields and removes the back button's listener, and it throws if called a second time.
 */
package com.fenlero.tc.activity.mine;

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

public class MineIntereedActivity_ViewBinding implements Unbinder {
  private MineIntereedActivity target;

  /**
   * Holds the back button so that unbind can take its click listener off.
   */
  private View view2131297135;

  @UiThread
  public MineIntereedActivity_ViewBinding(MineIntereedActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineIntereedActivity_ViewBinding(final MineIntereedActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this field and method description when the layout lacks the id, so a missing
    // view fails during binding.
    view = Utils.findRequiredView(source, R.id.mine_interested_back, "field 'mineinterestedBack' and method 'onViewClicked'");
    target.mineinterestedBack = Utils.castView(view, R.id.mine_interested_back, "field 'mineinterestedBack'", ImageView.class);
    view2131297135 = view;
    // The debouncing listener ignores a second tap arriving too soon after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mine_interested_rv, "field 'mRv'", RecyclerView.class);
    target.mvSwipeLayout = Utils.findRequiredViewAsType(source, R.id.mine_interested_swipeLayout, "field 'mvSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineIntereedActivity target = this.target;
    // target becomes null after the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineinterestedBack = null;
    target.mRv = null;
    target.mvSwipeLayout = null;

    // Detaching the listener drops its reference to the activity.
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
  }
}
