/*
 * Connects an InSchoolActivity to its layout views. The constructor looks up four required views
 * under the source view and stores them in the activity's fields. Taps on the back and save views
 * go to the activity's onViewClicked, which receives the tapped view. unbind reverses this by
 * nulling those fields and detaching both click listeners, and it may run only once per binding.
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

public class InSchoolActivity_ViewBinding implements Unbinder {
  private InSchoolActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back view later.
   */
  private View view2131296700;

  private View view2131296702;

  @UiThread
  public InSchoolActivity_ViewBinding(InSchoolActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InSchoolActivity_ViewBinding(final InSchoolActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this field and method description if the layout has no view with this id, so a
    // missing id fails at bind time.
    view = Utils.findRequiredView(source, R.id.eduinschool_back, "field 'eduinschoolBack' and method 'onViewClicked'");
    target.eduinschoolBack = Utils.castView(view, R.id.eduinschool_back, "field 'eduinschoolBack'", ImageView.class);
    view2131296700 = view;
    // The debouncing listener ignores a tap that comes right after another, so a quick double tap
    // does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back and save share one handler, and the activity tells them apart by the view passed
        // in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eduinschool_save, "field 'eduinschoolSave' and method 'onViewClicked'");
    target.eduinschoolSave = Utils.castView(view, R.id.eduinschool_save, "field 'eduinschoolSave'", TextView.class);
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduinschoolContentEd = Utils.findRequiredViewAsType(source, R.id.eduinschool_content_ed, "field 'eduinschoolContentEd'", EditText.class);
    target.eduinschoolTextnum = Utils.findRequiredViewAsType(source, R.id.eduinschool_textnum, "field 'eduinschoolTextnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InSchoolActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eduinschoolBack = null;
    target.eduinschoolSave = null;
    target.eduinschoolContentEd = null;
    target.eduinschoolTextnum = null;

    // Detaching the listeners drops the anonymous listeners, which hold a reference to the
    // activity.
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
  }
}
