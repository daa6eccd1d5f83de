/*
 * Connects PersonDetailActivity's annotated fields and its submit click handler to views in a
 * layout, then disconnects them. The constructors look up every view by id, cast it and store it
 * on the activity. They wire btn_submit to onViewClicked through a listener that ignores rapid
 * repeat taps. unbind nulls the same fields and removes the listener, and may be called only once.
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

public class PersonDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means unbind has already run.
   */
  private PersonDetailActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View viewBtnSubmit;

  @UiThread
  public PersonDetailActivity_ViewBinding(PersonDetailActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonDetailActivity_ViewBinding(final PersonDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing or the view has a different type, ButterKnife
    // throws and names the field in its message.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvStateWork = Utils.findRequiredViewAsType(source, R.id.tv_state_work, "field 'mTvStateWork'", TextView.class);
    target.mTvStateOnline = Utils.findRequiredViewAsType(source, R.id.tv_state_online, "field 'mTvStateOnline'", TextView.class);
    target.mTvYears = Utils.findRequiredViewAsType(source, R.id.tv_years, "field 'mTvYears'", TextView.class);
    target.mTvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'mTvEducation'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mTvExpect = Utils.findRequiredViewAsType(source, R.id.tv_expect, "field 'mTvExpect'", TextView.class);
    target.mTvExpectJob = Utils.findRequiredViewAsType(source, R.id.tv_expect_job, "field 'mTvExpectJob'", TextView.class);
    target.mTvExpectContent = Utils.findRequiredViewAsType(source, R.id.tv_expect_content, "field 'mTvExpectContent'", TextView.class);
    target.mTvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'mTvExperience'", TextView.class);
    target.mTvPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_person_info, "field 'mTvPersonInfo'", TextView.class);
    target.mTvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'mTvSalary'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    // The string names the handler, so an error message points at onViewClicked when btn_submit is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    // DebouncingOnClickListener drops taps that come right after one already handled, so a double
    // tap starts only one chat check.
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
    PersonDetailActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets them be freed once the activity is done with them.
    target.mIvBack = null;
    target.mTvName = null;
    target.mTvDescribe = null;
    target.mIvHead = null;
    target.mTvStateWork = null;
    target.mTvStateOnline = null;
    target.mTvYears = null;
    target.mTvEducation = null;
    target.mTvAge = null;
    target.mTvExpect = null;
    target.mTvExpectJob = null;
    target.mTvExpectContent = null;
    target.mTvExperience = null;
    target.mTvPersonInfo = null;
    target.mTvSalary = null;
    target.mRv = null;

    // The listener is removed before the reference is dropped, so the button no longer holds the
    // activity through the handler.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
