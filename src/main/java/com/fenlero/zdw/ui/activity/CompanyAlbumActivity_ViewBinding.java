/*
 * Wires CompanyAlbumActivity to its layout: it looks up the RecyclerView for mRv and the back
 * view, and gives the back view a debounced click listener that calls the no-argument
 * onViewClicked. It keeps the back view in a field so unbind can detach that listener. The binding
 * needs the activity's content view to exist already, and unbind can run only once.
 */
package com.fenlero.zdw.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class CompanyAlbumActivity_ViewBinding implements Unbinder {
  private CompanyAlbumActivity target;

  private View viewIvBack;

  @UiThread
  public CompanyAlbumActivity_ViewBinding(CompanyAlbumActivity target) {
    // The window's decor view is the search root, so every view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyAlbumActivity_ViewBinding(final CompanyAlbumActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyAlbumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
