/*
 * Binds the views of MrAddHisProActivity's layout to that activity's fields with ButterKnife, and
 * sends clicks on eight of them to its single onViewClicked, which tells them apart by view id.
 * The two-argument constructor does every lookup against one root view. It also keeps each
 * clickable view in a field of its own, so that unbind can later detach that view's listener.
 * unbind clears the activity's sixteen view fields and those eight listeners, and it can succeed
 * only once per binding.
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

public class MrAddHisProActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private MrAddHisProActivity target;

  /**
   * Each of these eight fields holds one clickable view. It is kept only so that unbind can remove
   * the click listener the constructor set on that view.
   */
  private View view2131296356;

  private View view2131296369;

  private View view2131296370;

  private View view2131296358;

  private View view2131296362;

  private View view2131296367;

  private View view2131296364;

  private View view2131296357;

  @UiThread
  public MrAddHisProActivity_ViewBinding(MrAddHisProActivity target) {
    // Uses the window's decor view as the lookup root. The activity must therefore have set its
    // content view first, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MrAddHisProActivity_ViewBinding(final MrAddHisProActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source. The string names the
    // field and the method, and it is used in that error message.
    view = Utils.findRequiredView(source, R.id.addhispro_back, "field 'addhisproBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws, naming the field, if it is
    // some other type.
    target.addhisproBack = Utils.castView(view, R.id.addhispro_back, "field 'addhisproBack'", ImageView.class);
    view2131296356 = view;
    // DebouncingOnClickListener drops a tap that arrives before the main thread runs the re-enable
    // posted after the previous debounced click, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClicked with the tapped view, so
        // that method must switch on the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addhispro_save, "field 'addhisproSave' and method 'onViewClicked'");
    target.addhisproSave = Utils.castView(view, R.id.addhispro_save, "field 'addhisproSave'", TextView.class);
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views found with findRequiredViewAsType get a field but no listener. Their lookup and type
    // check throw in the same way as those for the clickable views.
    target.addhisproPronameEd = Utils.findRequiredViewAsType(source, R.id.addhispro_proname_ed, "field 'addhisproPronameEd'", EditText.class);
    target.addhisproJueseEd = Utils.findRequiredViewAsType(source, R.id.addhispro_juese_ed, "field 'addhisproJueseEd'", EditText.class);
    target.adduserworkHangyeClick = Utils.findRequiredViewAsType(source, R.id.addhispro_juese_click, "field 'adduserworkHangyeClick'", RelativeLayout.class);
    target.addhisproStartText = Utils.findRequiredViewAsType(source, R.id.addhispro_start_text, "field 'addhisproStartText'", TextView.class);
    // Clickable rows are found with findRequiredView first, because the same View object is needed
    // both for the cast field and for the listener.
    view = Utils.findRequiredView(source, R.id.addhispro_start_click, "field 'addhisproStartClick' and method 'onViewClicked'");
    target.addhisproStartClick = Utils.castView(view, R.id.addhispro_start_click, "field 'addhisproStartClick'", RelativeLayout.class);
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addhisproEndText = Utils.findRequiredViewAsType(source, R.id.addhispro_end_text, "field 'addhisproEndText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addhispro_end_click, "field 'addhisproEndClick' and method 'onViewClicked'");
    target.addhisproEndClick = Utils.castView(view, R.id.addhispro_end_click, "field 'addhisproEndClick'", RelativeLayout.class);
    view2131296358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addhisproProinfoText = Utils.findRequiredViewAsType(source, R.id.addhispro_proinfo_text, "field 'addhisproProinfoText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addhispro_proinfo_click, "field 'addhisproProinfoClick' and method 'onViewClicked'");
    target.addhisproProinfoClick = Utils.castView(view, R.id.addhispro_proinfo_click, "field 'addhisproProinfoClick'", RelativeLayout.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addhisproProyejiText = Utils.findRequiredViewAsType(source, R.id.addhispro_proyeji_text, "field 'addhisproProyejiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addhispro_proyeji_click, "field 'addhisproProyejiClick' and method 'onViewClicked'");
    target.addhisproProyejiClick = Utils.castView(view, R.id.addhispro_proyeji_click, "field 'addhisproProyejiClick'", RelativeLayout.class);
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addhisproProlianjieText = Utils.findRequiredViewAsType(source, R.id.addhispro_prolianjie_text, "field 'addhisproProlianjieText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addhispro_prolianjie_click, "field 'addhisproProlianjieClick' and method 'onViewClicked'");
    target.addhisproProlianjieClick = Utils.castView(view, R.id.addhispro_prolianjie_click, "field 'addhisproProlianjieClick'", RelativeLayout.class);
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addhispro_delete, "field 'addhisproDelete' and method 'onViewClicked'");
    target.addhisproDelete = Utils.castView(view, R.id.addhispro_delete, "field 'addhisproDelete'", TextView.class);
    view2131296357 = view;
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
    MrAddHisProActivity target = this.target;
    // A second unbind call fails here and does not touch the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so the check above rejects any later call.
    this.target = null;

    // Nulling the activity's view fields stops it from holding the old view tree after unbind. Any
    // code that reads these fields afterwards sees null.
    target.addhisproBack = null;
    target.addhisproSave = null;
    target.addhisproPronameEd = null;
    target.addhisproJueseEd = null;
    target.adduserworkHangyeClick = null;
    target.addhisproStartText = null;
    target.addhisproStartClick = null;
    target.addhisproEndText = null;
    target.addhisproEndClick = null;
    target.addhisproProinfoText = null;
    target.addhisproProinfoClick = null;
    target.addhisproProyejiText = null;
    target.addhisproProyejiClick = null;
    target.addhisproProlianjieText = null;
    target.addhisproProlianjieClick = null;
    target.addhisproDelete = null;

    // Removing each listener drops the anonymous listener, which holds target, from the view. The
    // stored view reference is then cleared too.
    view2131296356.setOnClickListener(null);
    view2131296356 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
  }
}
