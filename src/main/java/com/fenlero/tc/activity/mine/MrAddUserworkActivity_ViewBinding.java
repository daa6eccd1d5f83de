/*
 * Binds the views of MrAddUserworkActivity's layout to that activity's fields with ButterKnife,
 * and routes clicks on ten of them to the activity's one onViewClicked, which must tell them apart
 * by view id. The two-argument constructor looks up every view under a single root and type-checks
 * it, then stores each clickable view a second time in a private field. unbind relies on those
 * private fields to remove the listeners. It also nulls all twenty of the activity's view fields
 * and refuses to run twice on the same binding.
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

public class MrAddUserworkActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is non-null from construction until the first unbind, and unbind
   * checks it to reject a repeat call.
   */
  private MrAddUserworkActivity target;

  /**
   * The ten View fields below each keep one view that received a click listener. Nothing else
   * reads them; they exist so that unbind can reach those views again.
   */
  private View view2131296392;

  private View view2131296404;

  private View view2131296360;

  private View view2131296405;

  private View view2131296396;

  private View view2131296402;

  private View view2131296407;

  private View view2131296409;

  private View view2131296399;

  private View view2131296395;

  @UiThread
  public MrAddUserworkActivity_ViewBinding(MrAddUserworkActivity target) {
    // Convenience form that looks up views under the window's decor view. It only works once the
    // activity's content view is in place, because every lookup here is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MrAddUserworkActivity_ViewBinding(final MrAddUserworkActivity target, View source) {
    this.target = target;

    View view;
    // If this id is missing under source, findRequiredView throws an exception whose message
    // includes the quoted field and method names.
    view = Utils.findRequiredView(source, R.id.adduserwork_back, "field 'adduserworkBack' and method 'onViewClicked'");
    target.adduserworkBack = Utils.castView(view, R.id.adduserwork_back, "field 'adduserworkBack'", ImageView.class);
    view2131296392 = view;
    // The debouncing listener lets through only the first of several rapid taps, checked across
    // all such listeners, until the main thread runs the re-enable it posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners forward to the same method, and each passes the tapped view so that
        // the activity can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adduserwork_save, "field 'adduserworkSave' and method 'onViewClicked'");
    // The save control is cast to TextView. A layout that declares this id as some other view type
    // makes binding throw here.
    target.adduserworkSave = Utils.castView(view, R.id.adduserwork_save, "field 'adduserworkSave'", TextView.class);
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text inputs and labels are bound as plain fields through findRequiredViewAsType, which finds
    // the view and type-checks it in one step and sets no listener.
    target.adduserworkCompanynameEd = Utils.findRequiredViewAsType(source, R.id.adduserwork_companyname_ed, "field 'adduserworkCompanynameEd'", EditText.class);
    target.adduserworkHangyetext = Utils.findRequiredViewAsType(source, R.id.adduserwork_hangyetext, "field 'adduserworkHangyetext'", TextView.class);
    // A clickable row needs the raw View for its listener, so it is looked up first and cast
    // separately, unlike the plain fields.
    view = Utils.findRequiredView(source, R.id.addhispro_juese_click, "field 'adduserworkHangyeClick' and method 'onViewClicked'");
    target.adduserworkHangyeClick = Utils.castView(view, R.id.addhispro_juese_click, "field 'adduserworkHangyeClick'", RelativeLayout.class);
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the row beside each label receives clicks; the label itself is bound without a
    // listener.
    target.adduserworkStartText = Utils.findRequiredViewAsType(source, R.id.adduserwork_start_text, "field 'adduserworkStartText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.adduserwork_start_click, "field 'adduserworkStartClick' and method 'onViewClicked'");
    target.adduserworkStartClick = Utils.castView(view, R.id.adduserwork_start_click, "field 'adduserworkStartClick'", RelativeLayout.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.adduserworkEndText = Utils.findRequiredViewAsType(source, R.id.adduserwork_end_text, "field 'adduserworkEndText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.adduserwork_end_click, "field 'adduserworkEndClick' and method 'onViewClicked'");
    target.adduserworkEndClick = Utils.castView(view, R.id.adduserwork_end_click, "field 'adduserworkEndClick'", RelativeLayout.class);
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.adduserworkJobtypeText = Utils.findRequiredViewAsType(source, R.id.adduserwork_jobtype_text, "field 'adduserworkJobtypeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.adduserwork_jobtype_click, "field 'adduserworkJobtypeClick' and method 'onViewClicked'");
    target.adduserworkJobtypeClick = Utils.castView(view, R.id.adduserwork_jobtype_click, "field 'adduserworkJobtypeClick'", RelativeLayout.class);
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.adduserworkJobnameEd = Utils.findRequiredViewAsType(source, R.id.adduserwork_jobname_ed, "field 'adduserworkJobnameEd'", EditText.class);
    target.adduserworkBumenEd = Utils.findRequiredViewAsType(source, R.id.adduserwork_bumen_ed, "field 'adduserworkBumenEd'", EditText.class);
    target.adduserworkWorkcontantText = Utils.findRequiredViewAsType(source, R.id.adduserwork_workcontant_text, "field 'adduserworkWorkcontantText'", TextView.class);
    // Same pattern as the other clickable rows: find the view, cast it into the activity's field,
    // remember it for unbind, then attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.adduserwork_workcontant_click, "field 'adduserworkWorkcontantClick' and method 'onViewClicked'");
    target.adduserworkWorkcontantClick = Utils.castView(view, R.id.adduserwork_workcontant_click, "field 'adduserworkWorkcontantClick'", RelativeLayout.class);
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.adduserworkWorkyejiEd = Utils.findRequiredViewAsType(source, R.id.adduserwork_workyeji_ed, "field 'adduserworkWorkyejiEd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.adduserwork_workyeji_click, "field 'adduserworkWorkyejiClick' and method 'onViewClicked'");
    target.adduserworkWorkyejiClick = Utils.castView(view, R.id.adduserwork_workyeji_click, "field 'adduserworkWorkyejiClick'", RelativeLayout.class);
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.adduserworkJinengText = Utils.findRequiredViewAsType(source, R.id.adduserwork_jineng_text, "field 'adduserworkJinengText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.adduserwork_jineng_click, "field 'adduserworkJinengClick' and method 'onViewClicked'");
    target.adduserworkJinengClick = Utils.castView(view, R.id.adduserwork_jineng_click, "field 'adduserworkJinengClick'", RelativeLayout.class);
    view2131296399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last clickable view bound; like every other, its taps land in onViewClicked.
    view = Utils.findRequiredView(source, R.id.adduserwork_delete, "field 'adduserworkDelete' and method 'onViewClicked'");
    target.adduserworkDelete = Utils.castView(view, R.id.adduserwork_delete, "field 'adduserworkDelete'", TextView.class);
    view2131296395 = view;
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
    MrAddUserworkActivity target = this.target;
    // Fails fast if the bindings were already cleared, instead of nulling fields or removing
    // listeners a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so even a partially finished unbind leaves the binding unable to run again.
    this.target = null;

    // Releasing the twenty view fields lets the activity stop referencing the destroyed view tree.
    // Code that runs after unbind must not read them.
    target.adduserworkBack = null;
    target.adduserworkSave = null;
    target.adduserworkCompanynameEd = null;
    target.adduserworkHangyetext = null;
    target.adduserworkHangyeClick = null;
    target.adduserworkStartText = null;
    target.adduserworkStartClick = null;
    target.adduserworkEndText = null;
    target.adduserworkEndClick = null;
    target.adduserworkJobtypeText = null;
    target.adduserworkJobtypeClick = null;
    target.adduserworkJobnameEd = null;
    target.adduserworkBumenEd = null;
    target.adduserworkWorkcontantText = null;
    target.adduserworkWorkcontantClick = null;
    target.adduserworkWorkyejiEd = null;
    target.adduserworkWorkyejiClick = null;
    target.adduserworkJinengText = null;
    target.adduserworkJinengClick = null;
    target.adduserworkDelete = null;

    // Each listener is removed before its stored view is dropped, so no view keeps a listener that
    // points back to the activity.
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
  }
}
