/*
 * Connects YejiContentActivity's annotated fields and click handler to views located under a
 * source view, and reverses that on unbind. The constructor finds each required view and casts it
 * to the field's type. It also routes clicks on the back and save views to onViewClicked through
 * debouncing listeners. Those two views are kept so unbind can detach their listeners after
 * nulling the activity's fields; unbind is allowed only once.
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

public class YejiContentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private YejiContentActivity target;

  /**
   * Retained solely to clear the back view's listener in unbind.
   */
  private View view2131297951;

  /**
   * Retained solely to clear the save view's listener in unbind.
   */
  private View view2131297953;

  @UiThread
  public YejiContentActivity_ViewBinding(YejiContentActivity target) {
    // Looks up views from the window's decor view, which requires the layout to be in place
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YejiContentActivity_ViewBinding(final YejiContentActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes findRequiredView fail, and the description string identifies the field
    // and method in that failure.
    view = Utils.findRequiredView(source, R.id.yejicontent_back, "field 'yejicontentBack' and method 'onViewClicked'");
    target.yejicontentBack = Utils.castView(view, R.id.yejicontent_back, "field 'yejicontentBack'", ImageView.class);
    view2131297951 = view;
    // Sends the click on to onViewClicked, which picks the action from the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yejicontent_save, "field 'yejicontentSave' and method 'onViewClicked'");
    target.yejicontentSave = Utils.castView(view, R.id.yejicontent_save, "field 'yejicontentSave'", TextView.class);
    view2131297953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yejicontentContentEd = Utils.findRequiredViewAsType(source, R.id.yejicontent_content_ed, "field 'yejicontentContentEd'", EditText.class);
    target.yejicontentTextnum = Utils.findRequiredViewAsType(source, R.id.yejicontent_textnum, "field 'yejicontentTextnum'", TextView.class);
    target.textmax = Utils.findRequiredViewAsType(source, R.id.textmax, "field 'textmax'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YejiContentActivity target = this.target;
    // Calling unbind again throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yejicontentBack = null;
    target.yejicontentSave = null;
    target.yejicontentContentEd = null;
    target.yejicontentTextnum = null;
    target.textmax = null;

    // Detaching the listeners stops the views from calling into the released activity.
    view2131297951.setOnClickListener(null);
    view2131297951 = null;
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
  }
}
