/*
 * Butter Knife binding for AddHangyeActivity. The constructor finds the back button and the
 * industry list in the activity's view tree and assigns them to the activity's fields. It also
 * routes back-button clicks to onViewClicked. unbind clears those fields and removes the click
 * listener, and it can run only once.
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

public class AddHangyeActivity_ViewBinding implements Unbinder {
  private AddHangyeActivity target;

  private View addhangyeBackView;

  @UiThread
  public AddHangyeActivity_ViewBinding(AddHangyeActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHangyeActivity_ViewBinding(final AddHangyeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout, so a
    // renamed view fails at bind time.
    view = Utils.findRequiredView(source, R.id.addhangye_back, "field 'addhangyeBack' and method 'onViewClicked'");
    target.addhangyeBack = Utils.castView(view, R.id.addhangye_back, "field 'addhangyeBack'", ImageView.class);
    addhangyeBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so the back action
    // runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.addhangyeRv = Utils.findRequiredViewAsType(source, R.id.addhangye_rv, "field 'addhangyeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHangyeActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addhangyeBack = null;
    target.addhangyeRv = null;

    // Removing the listener stops the view from keeping this binding and its activity reachable.
    addhangyeBackView.setOnClickListener(null);
    addhangyeBackView = null;
  }
}
