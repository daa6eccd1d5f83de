/*
 * Fills JobDetailActivity's display fields from its layout: twelve TextViews, one ImageView and
 * the skills RecyclerView. It hooks five action views (close, edit, delete, back and place-top) to
 * the single onViewClicked(View) handler. Lookups run in source order, and the first missing or
 * mistyped id aborts construction with an IllegalStateException, so later fields stay unset. Each
 * listener captures the final target parameter, so unbind must detach the listeners as well as
 * null the fields.
 */
package com.fenlero.zdw.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class JobDetailActivity_ViewBinding implements Unbinder {
  private JobDetailActivity target;

  /**
   * The five clickable-view fields exist only so unbind can reach those views; the activity gets
   * no reference to them.
   */
  private View viewTvClose;

  private View viewIvEdit;

  private View viewIvDelete;

  private View viewIvBack;

  private View viewTvPlaceTop;

  @UiThread
  public JobDetailActivity_ViewBinding(JobDetailActivity target) {
    // Delegates with the decor view as root; before setContentView the content is empty, so the
    // first required lookup would throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobDetailActivity_ViewBinding(final JobDetailActivity target, View source) {
    this.target = target;

    target.mTvConversationNum = Utils.findRequiredViewAsType(source, R.id.tv_conversation_num, "field 'mTvConversationNum'", TextView.class);
    target.mTvLookNum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'mTvLookNum'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mRvSkills = Utils.findRequiredViewAsType(source, R.id.rv_skills, "field 'mRvSkills'", RecyclerView.class);
    target.mTvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'mTvEducation'", TextView.class);
    target.mTvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'mTvExperience'", TextView.class);
    target.mTvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'mTvJobName'", TextView.class);
    target.mTvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'mTvSalary'", TextView.class);
    target.mTvBossName = Utils.findRequiredViewAsType(source, R.id.tv_boss_name, "field 'mTvBossName'", TextView.class);
    target.mTvBossPosition = Utils.findRequiredViewAsType(source, R.id.tv_boss_position, "field 'mTvBossPosition'", TextView.class);
    // mIvBossHead is the only ImageView here. If the layout puts another view type on this id, the
    // cast step throws.
    target.mIvBossHead = Utils.findRequiredViewAsType(source, R.id.iv_boss_head, "field 'mIvBossHead'", ImageView.class);
    target.mTvCompanyOverview = Utils.findRequiredViewAsType(source, R.id.tv_company_overview, "field 'mTvCompanyOverview'", TextView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mJobAddress = Utils.findRequiredViewAsType(source, R.id.job_address, "field 'mJobAddress'", TextView.class);
    View view;
    // All click views pass through one local variable, and each is stored in its own field before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    viewTvClose = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself through a
    // post to the main thread. Rapid repeated taps on edit or delete therefore reach the activity
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onViewClicked'");
    viewIvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_place_top, "method 'onViewClicked'");
    viewTvPlaceTop = view;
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
    // target is copied to a local before the field is nulled, so the rest of unbind can still
    // write into the activity.
    JobDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvConversationNum = null;
    target.mTvLookNum = null;
    target.mTvDetail = null;
    target.mRvSkills = null;
    target.mTvEducation = null;
    target.mTvExperience = null;
    target.mTvJobName = null;
    target.mTvSalary = null;
    target.mTvBossName = null;
    target.mTvBossPosition = null;
    target.mIvBossHead = null;
    target.mTvCompanyOverview = null;
    target.mTvCompanyName = null;
    target.mJobAddress = null;

    // Each view must be detached before its field is nulled, because that field is the only
    // reference this binding keeps.
    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
    viewIvEdit.setOnClickListener(null);
    viewIvEdit = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvPlaceTop.setOnClickListener(null);
    viewTvPlaceTop = null;
  }
}
