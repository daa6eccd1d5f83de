/*
 * Binds MrAddEduActivity's edit form. Seven views, addedu_back, addedu_save, addedu_delete, the
 * xueli and jingli click rows and the start and end texts, send debounced clicks to
 * onViewClicked(View), which is handed the clicked view so it can branch on its id. The school
 * name and zhuanye edit texts and the xueli and jingli texts are only stored. unbind() nulls all
 * eleven fields, then detaches the seven listeners, and throws if the binding was cleared before.
 */
package com.fenlero.tc.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class MrAddEduActivity_ViewBinding implements Unbinder {
  private MrAddEduActivity target;

  /**
   * One saved reference per clickable view, used by unbind after the target fields are gone.
   */
  private View addeduBackView;

  private View addeduSaveView;

  private View addeduDeleteView;

  private View addeduXueliClickView;

  private View addeduStartTextView;

  private View addeduEndTextView;

  private View addeduJingliClickView;

  @UiThread
  public MrAddEduActivity_ViewBinding(MrAddEduActivity target) {
    // Searches the decor view, so it must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MrAddEduActivity_ViewBinding(final MrAddEduActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if the layout has no addedu_back.
    view = Utils.findRequiredView(source, R.id.addedu_back, "field 'addeduBack' and method 'onViewClicked'");
    target.addeduBack = Utils.castView(view, R.id.addedu_back, "field 'addeduBack'", ImageView.class);
    addeduBackView = view;
    // The anonymous listener holds the final target; the debounce skips a click that comes before
    // the previous debounced one has been re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addedu_save, "field 'addeduSave' and method 'onViewClicked'");
    target.addeduSave = Utils.castView(view, R.id.addedu_save, "field 'addeduSave'", TextView.class);
    addeduSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addedu_delete, "field 'addeduDelete' and method 'onViewClicked'");
    target.addeduDelete = Utils.castView(view, R.id.addedu_delete, "field 'addeduDelete'", TextView.class);
    addeduDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addeduSchoolnameEd = Utils.findRequiredViewAsType(source, R.id.addedu_schoolname_ed, "field 'addeduSchoolnameEd'", EditText.class);
    // The xueli text and its click row are separate views: the text is stored only, the row gets
    // the listener.
    target.addeduXueliText = Utils.findRequiredViewAsType(source, R.id.addedu_xueli_text, "field 'addeduXueliText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addedu_xueli_click, "field 'addeduXueliClick' and method 'onViewClicked'");
    target.addeduXueliClick = Utils.castView(view, R.id.addedu_xueli_click, "field 'addeduXueliClick'", RelativeLayout.class);
    addeduXueliClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addeduZhuanyeEd = Utils.findRequiredViewAsType(source, R.id.addedu_zhuanye_ed, "field 'addeduZhuanyeEd'", EditText.class);
    // Unlike the xueli and jingli pairs, the start and end texts are themselves clickable.
    view = Utils.findRequiredView(source, R.id.addedu_start_text, "field 'addeduStartText' and method 'onViewClicked'");
    target.addeduStartText = Utils.castView(view, R.id.addedu_start_text, "field 'addeduStartText'", TextView.class);
    addeduStartTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addedu_end_text, "field 'addeduEndText' and method 'onViewClicked'");
    target.addeduEndText = Utils.castView(view, R.id.addedu_end_text, "field 'addeduEndText'", TextView.class);
    addeduEndTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same split as xueli: the text is stored here and its click row is wired next.
    target.addeduJingliText = Utils.findRequiredViewAsType(source, R.id.addedu_jingli_text, "field 'addeduJingliText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addedu_jingli_click, "field 'addeduJingliClick' and method 'onViewClicked'");
    target.addeduJingliClick = Utils.castView(view, R.id.addedu_jingli_click, "field 'addeduJingliClick'", RelativeLayout.class);
    addeduJingliClickView = view;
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
    MrAddEduActivity target = this.target;
    // Without this check a second call would fail on the null target below; with it, the error
    // says the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addeduBack = null;
    target.addeduSave = null;
    target.addeduDelete = null;
    target.addeduSchoolnameEd = null;
    target.addeduXueliText = null;
    target.addeduXueliClick = null;
    target.addeduZhuanyeEd = null;
    target.addeduStartText = null;
    target.addeduEndText = null;
    target.addeduJingliText = null;
    // From here on every view field of the activity is null, so code in it that runs after unbind
    // must not read them.
    target.addeduJingliClick = null;

    // Listeners are removed through the saved views, which also releases each listener's hold on
    // the activity.
    addeduBackView.setOnClickListener(null);
    addeduBackView = null;
    addeduSaveView.setOnClickListener(null);
    addeduSaveView = null;
    addeduDeleteView.setOnClickListener(null);
    addeduDeleteView = null;
    addeduXueliClickView.setOnClickListener(null);
    addeduXueliClickView = null;
    addeduStartTextView.setOnClickListener(null);
    addeduStartTextView = null;
    addeduEndTextView.setOnClickListener(null);
    addeduEndTextView = null;
    addeduJingliClickView.setOnClickListener(null);
    addeduJingliClickView = null;
  }
}
