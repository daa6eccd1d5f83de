/*
 * Connects the fragment's annotated fields to views in its inflated layout and routes clicks from
 * fourteen of them to onViewClicked. The constructor finds each view by id, casts it to the
 * field's declared type and stores it on the target. Clickable views are also kept in private
 * fields so unbind can detach their listeners. After unbind, the target's nineteen view fields are
 * null and the clickable views carry no listener.
 */
package com.fenlero.tc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder so whoever holds this object can release the bindings through unbind.
 */
public class FouthFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind clears it, and a null here means the bindings were already
   * released.
   */
  private FouthFragment target;

  /**
   * Clickable views are kept only so unbind can remove their listeners. Each of these fields
   * matches one click id in the constructor.
   */
  private View view2131297139;

  private View view2131297140;

  private View view2131297138;

  private View view2131297156;

  private View view2131297132;

  private View view2131297154;

  private View view2131297160;

  private View view2131297131;

  private View view2131297159;

  private View view2131297153;

  private View view2131297157;

  private View view2131297152;

  private View view2131297141;

  private View view2131297151;

  /**
   * Must be called on the UI thread with source as the root of the fragment's layout.
   * findRequiredView throws if an id is missing from source, so every id below must exist there.
   */
  @UiThread
  public FouthFragment_ViewBinding(final FouthFragment target, View source) {
    this.target = target;

    View view;
    // The description names the field and the method; it appears in the error message if the
    // lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.mine_iv_saoma, "field 'mineIvSaoma' and method 'onViewClicked'");
    // castView checks the found view against the field type, here ImageView, before assigning it.
    target.mineIvSaoma = Utils.castView(view, R.id.mine_iv_saoma, "field 'mineIvSaoma'", ImageView.class);
    view2131297139 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener forwards the clicked view to the same handler, which branches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_iv_setting, "field 'mineIvSetting' and method 'onViewClicked'");
    target.mineIvSetting = Utils.castView(view, R.id.mine_iv_setting, "field 'mineIvSetting'", ImageView.class);
    view2131297140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_iv_myicon, "field 'mineIvMyicon' and method 'onViewClicked'");
    // The avatar is cast to CircleImageView, so the layout must use that view class for this id.
    target.mineIvMyicon = Utils.castView(view, R.id.mine_iv_myicon, "field 'mineIvMyicon'", CircleImageView.class);
    view2131297138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call. They are not kept here because they get
    // no listener to remove.
    target.mineUsername = Utils.findRequiredViewAsType(source, R.id.mine_username, "field 'mineUsername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_tomyinfo, "field 'mineTomyinfo' and method 'onViewClicked'");
    target.mineTomyinfo = Utils.castView(view, R.id.mine_tomyinfo, "field 'mineTomyinfo'", RelativeLayout.class);
    view2131297156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The count text views are bound the same way, with no listener.
    target.mineGtgNumber = Utils.findRequiredViewAsType(source, R.id.mine_gtg_number, "field 'mineGtgNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_goutongguo, "field 'mineGoutongguo' and method 'onViewClicked'");
    target.mineGoutongguo = Utils.castView(view, R.id.mine_goutongguo, "field 'mineGoutongguo'", LinearLayout.class);
    view2131297132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineSpmsNumber = Utils.findRequiredViewAsType(source, R.id.mine_spms_number, "field 'mineSpmsNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_shipinmianshi, "field 'mineShipinmianshi' and method 'onViewClicked'");
    target.mineShipinmianshi = Utils.castView(view, R.id.mine_shipinmianshi, "field 'mineShipinmianshi'", LinearLayout.class);
    view2131297154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineYtdNumber = Utils.findRequiredViewAsType(source, R.id.mine_ytd_number, "field 'mineYtdNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_yitoudi, "field 'mineYitoudi' and method 'onViewClicked'");
    target.mineYitoudi = Utils.castView(view, R.id.mine_yitoudi, "field 'mineYitoudi'", LinearLayout.class);
    view2131297160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineGxqNumber = Utils.findRequiredViewAsType(source, R.id.mine_gxq_number, "field 'mineGxqNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_ganxingqu, "field 'mineGanxingqu' and method 'onViewClicked'");
    target.mineGanxingqu = Utils.castView(view, R.id.mine_ganxingqu, "field 'mineGanxingqu'", LinearLayout.class);
    view2131297131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wjl, "field 'mineWjl' and method 'onViewClicked'");
    target.mineWjl = Utils.castView(view, R.id.mine_wjl, "field 'mineWjl'", LinearLayout.class);
    view2131297159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_qzyx, "field 'mineQzyx' and method 'onViewClicked'");
    target.mineQzyx = Utils.castView(view, R.id.mine_qzyx, "field 'mineQzyx'", LinearLayout.class);
    view2131297153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tousu, "field 'mineTousu' and method 'onViewClicked'");
    target.mineTousu = Utils.castView(view, R.id.mine_tousu, "field 'mineTousu'", LinearLayout.class);
    view2131297157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_qzjb, "field 'mineQzjb' and method 'onViewClicked'");
    target.mineQzjb = Utils.castView(view, R.id.mine_qzjb, "field 'mineQzjb'", LinearLayout.class);
    view2131297152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The quick-send entry is bound and wired like the others, so its taps also reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.mine_kuaisu, "field 'mineKuaisu' and method 'onViewClicked'");
    target.mineKuaisu = Utils.castView(view, R.id.mine_kuaisu, "field 'mineKuaisu'", LinearLayout.class);
    view2131297141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch entry is bound last; its click opens the confirmation dialog through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.mine_qiehuan, "field 'mineQiehuan' and method 'onViewClicked'");
    target.mineQiehuan = Utils.castView(view, R.id.mine_qiehuan, "field 'mineQiehuan'", LinearLayout.class);
    view2131297151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases in a fixed order. It clears target first so a second call fails, nulls all nineteen
   * fragment view fields, then removes the fourteen click listeners and drops the held views.
   */
  @Override
  @CallSuper
  public void unbind() {
    FouthFragment target = this.target;
    // A second call throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any access from the fragment to these fields sees null.
    target.mineIvSaoma = null;
    target.mineIvSetting = null;
    target.mineIvMyicon = null;
    target.mineUsername = null;
    target.mineTomyinfo = null;
    target.mineGtgNumber = null;
    target.mineGoutongguo = null;
    target.mineSpmsNumber = null;
    target.mineShipinmianshi = null;
    target.mineYtdNumber = null;
    target.mineYitoudi = null;
    target.mineGxqNumber = null;
    target.mineGanxingqu = null;
    target.mineWjl = null;
    target.mineQzyx = null;
    target.mineTousu = null;
    target.mineQzjb = null;
    target.mineKuaisu = null;
    target.mineQiehuan = null;

    // Each removed listener held target, so clearing it cuts the link from the view back to the
    // fragment.
    view2131297139.setOnClickListener(null);
    view2131297139 = null;
    view2131297140.setOnClickListener(null);
    view2131297140 = null;
    view2131297138.setOnClickListener(null);
    view2131297138 = null;
    view2131297156.setOnClickListener(null);
    view2131297156 = null;
    view2131297132.setOnClickListener(null);
    view2131297132 = null;
    view2131297154.setOnClickListener(null);
    view2131297154 = null;
    view2131297160.setOnClickListener(null);
    view2131297160 = null;
    view2131297131.setOnClickListener(null);
    view2131297131 = null;
    view2131297159.setOnClickListener(null);
    view2131297159 = null;
    view2131297153.setOnClickListener(null);
    view2131297153 = null;
    view2131297157.setOnClickListener(null);
    view2131297157 = null;
    view2131297152.setOnClickListener(null);
    view2131297152 = null;
    view2131297141.setOnClickListener(null);
    view2131297141 = null;
    view2131297151.setOnClickListener(null);
    view2131297151 = null;
  }
}
